/*
 * Declares an empty final class that has no fields or methods.
 */
package face;

public final class FaceContourHolder {
}
