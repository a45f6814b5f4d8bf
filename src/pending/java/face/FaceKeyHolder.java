/*
 * Declares a final class whose only members override equals and hashCode.
 */
package face;

public final class FaceKeyHolder {
    @Override
    public final boolean equals(@annotation.Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
