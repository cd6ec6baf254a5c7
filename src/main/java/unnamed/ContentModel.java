/*
 * The model a content holder shows.
 */
package unnamed;

public class ContentModel {
}
