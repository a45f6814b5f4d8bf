/*
 * Class with no members other than a shared INSTANCE and two empty constructors.
 */
package app.splitinstall;

public final class NoOpHolder {
    public static final NoOpHolder INSTANCE = new NoOpHolder(0);

    public NoOpHolder() {
    }

    public NoOpHolder(int i) {
    }
}
