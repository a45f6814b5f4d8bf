/*
 * Declares an empty final class with no fields or methods.
 */
package face;

public final class FaceOptionsHolder {
}
