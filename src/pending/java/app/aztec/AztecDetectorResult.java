/*
 * Holds an Aztec symbol's sampled bit matrix and points, plus its compact flag, layer count and
 * data-block count, readable through public final fields or getters.
 */
package app.aztec;

import common.BitMatrix;
import common.DetectorResult;

import we.ResultPoint;

/**
 * Detector result extended with the Aztec-specific fields.
 */
public final class AztecDetectorResult extends DetectorResult {

    public final boolean compact;
    public final int nbLayers;
    public final int nbDatablocks;

    public AztecDetectorResult(BitMatrix bits, ResultPoint[] points, boolean compact, int nbLayers, int nbDatablocks) {
        super(bits, points);
        this.compact = compact;
        this.nbLayers = nbLayers;
        this.nbDatablocks = nbDatablocks;
    }

    public int getLayers() {
        return nbLayers;
    }

    /**
     * Returns nbDatablocks, the data-block count passed to the constructor.
     */
    public int getWordSize() {
        return nbDatablocks;
    }

    public boolean isCompact() {
        return compact;
    }
}
