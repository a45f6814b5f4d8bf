/*
 * Exposes one static entry point, warmUp, which takes no arguments and returns nothing.
 */
package notifications;

public final class Preloader
{
    public static void warmUp() {
    }
}
