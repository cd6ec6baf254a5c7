/*
 * Hears the outcome of a biometric prompt; given by the caller.
 */
package unnamed;

public interface AuthCallback {
}
