/*
 * Immutable pair of the matrix a detection searched and the point arrays it found there; both
 * references are kept exactly as passed in.
 */
package barcode.detector;

import java.util.List;

import Ce.b_2;
import we.t_2;

public final class DetectionResult {
    public final List<t_2[]> points;
    public final b_2 bitMatrix;

    public DetectionResult(b_2 bitMatrix, List<t_2[]> points) {
        this.bitMatrix = bitMatrix;
        this.points = points;
    }

    public b_2 getBitMatrix() {
        return this.bitMatrix;
    }

    public List<t_2[]> getPoints() {
        return this.points;
    }
}
