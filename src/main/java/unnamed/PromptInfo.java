/*
 * What a biometric prompt shows and asks. The kind tags its use, as ComponentHolder's kind does.
 */
package unnamed;

public final class PromptInfo {

    public final int kind;
    public final String negativeText;
    public final String title;
    public final boolean confirmationRequired;

    public PromptInfo(int kind, String negativeText, String title, boolean confirmationRequired) {
        this.kind = kind;
        this.negativeText = negativeText;
        this.title = title;
        this.confirmationRequired = confirmationRequired;
    }
}
