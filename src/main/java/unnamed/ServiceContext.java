/*
 * The context a service instance runs in.
 */
package unnamed;

public class ServiceContext {
}
