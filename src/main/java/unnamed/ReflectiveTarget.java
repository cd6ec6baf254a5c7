/*
 * The object that a reflective holder calls methods on.
 */
package unnamed;

public class ReflectiveTarget {
}
