/*
 * Which authenticator combinations a biometric prompt takes.
 */
package unnamed;

public final class AuthenticatorUtils {

    static final int BIOMETRIC_STRONG = 0x0F;
    static final int BIOMETRIC_WEAK = 0xFF;

    private AuthenticatorUtils() {
    }

    // 0 is the default combination; otherwise one biometric strength alone.
    public static boolean isSupported(int authenticators) {
        return authenticators == 0 || authenticators == BIOMETRIC_STRONG || authenticators == BIOMETRIC_WEAK;
    }
}
