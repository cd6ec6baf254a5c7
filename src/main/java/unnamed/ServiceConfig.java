/*
 * The configuration a service instance is built with.
 */
package unnamed;

public class ServiceConfig {
}
