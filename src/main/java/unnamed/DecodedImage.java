/*
 * The base type of decoded images; kinds other than StaticBitmapImage go to the drawable factories.
 */
package unnamed;

public class DecodedImage {
}
