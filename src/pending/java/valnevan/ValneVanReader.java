/*
 * Runs MultiDetector over the image and turns each detected set of three finder patterns into a
 * DetectorResult with the inherited processFinderPatternInfo. Sets that fail processing are
 * dropped, so the result may hold fewer entries than were detected.
 */
package valnevan;

import common.BitMatrix;
import common.DetectorResult;

import detector.Detector;
import detector.FinderPatternInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import zxing.DecodeHintType;
import zxing.NotFoundException;
import zxing.ReaderException;
import zxing.ResultPointCallback;

public final class ValneVanReader extends Detector {
    public static final DetectorResult[] EMPTY_RESULTS = new DetectorResult[0];

    public ValneVanReader(BitMatrix image) {
        super(image);
    }

    public DetectorResult[] decodeMultiple(Map<DecodeHintType, ?> hints) throws NotFoundException {
        List<DetectorResult> results = new ArrayList<>();
        // The NEED_RESULT_POINT_CALLBACK hint value is cast to ResultPointCallback, so a value of
        // another type throws ClassCastException. A NotFoundException from detectMultiple
        // propagates to the caller.
        FinderPatternInfo[] detectorResults = new MultiDetector(this.image, hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK)).detectMultiple(hints);
        if (detectorResults.length == 0)
            throw NotFoundException.getNotFoundInstance();
        for (FinderPatternInfo detectorResult : detectorResults) {
            try {
                DetectorResult result = processFinderPatternInfo(detectorResult);
                results.add(result);
            } catch (ReaderException e) {
                // pattern sets that cannot be processed are skipped
            }
        }
        // When detection succeeded but every set failed processing, the shared empty array is
        // returned instead of an exception.
        if (results.isEmpty()) {
            return EMPTY_RESULTS;
        }
        return results.toArray(new DetectorResult[results.size()]);
    }
}
