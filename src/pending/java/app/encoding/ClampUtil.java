/*
 * Raises value to at least lower, then caps it at Integer.MAX_VALUE >> 1.
 */
package app.encoding;

public final class ClampUtil extends ClampBase {
  public static int clamp(int value, int lower, int dummy) {
    return Math.min(Math.max(value, lower), Integer.MAX_VALUE >> 1);
  }
}
