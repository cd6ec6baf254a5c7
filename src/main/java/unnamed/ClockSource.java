/*
 * The clock a service instance is built with.
 */
package unnamed;

public final class ClockSource {
}
