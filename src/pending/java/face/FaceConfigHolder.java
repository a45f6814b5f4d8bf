/*
 * Declares an empty final class with no fields or methods of its own.
 */
package face;

public final class FaceConfigHolder {
}
