/*
 * Finds and decodes an Aztec code in a binary bitmap and returns its text, raw bytes and points.
 * One Detector is built from the image's black matrix. Detection and decoding are tried with
 * detect(false) first, and with detect(true) only if that pass left no decoder result. The points
 * go to a result-point callback taken from the hints, and byte segments and the error-correction
 * level are copied into the Result metadata when they are present.
 */
package app.aztec;

import java.util.List;
import java.util.Map;

import common.DecoderResult;

import decoder.Decoder;

import detector.Detector;

import we.BarcodeFormat;
import we.BinaryBitmap;
import we.DecodeHintType;
import we.FormatException;
import we.NotFoundException;
import we.Reader;
import we.Result;
import we.ResultMetadataType;
import we.ResultPoint;
import we.ResultPointCallback;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements Reader {

    public AztecReader() {}

    /**
     * Locates and decodes an Aztec code in an image.
     *
     * @return a Result representing the content encoded by the Aztec code
     * @throws NotFoundException if an Aztec code cannot be found
     * @throws FormatException   if an Aztec code cannot be decoded
     */
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException,
            FormatException {
        // Passes null hints, so no point callback runs and no hints are read.
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {

        Detector detector = new Detector(image.getBlackMatrix());
        // The first pass stores its failure instead of throwing it, so the second pass can still
        // run; the stored failure is rethrown only if that pass fails too.
        NotFoundException notFoundException = null;
        FormatException formatException = null;
        AztecDetectorResult detectorResult = null;
        DecoderResult decoderResult = null;
        ResultPoint[] points = null;
        try {
            detectorResult = detector.detect(false);
            points = detectorResult.points;
            decoderResult = new Decoder(0).decode(detectorResult);
        } catch (NotFoundException e) {
            notFoundException = e;
        } catch (FormatException e) {
            formatException = e;
        }
        // Null means the first pass threw, either in detect or in decode, before producing a
        // decoder result.
        if (decoderResult == null) {
            try {
                detectorResult = detector.detect(true);
                points = detectorResult.points;
                decoderResult = new Decoder(0).decode(detectorResult);
            } catch (NotFoundException | FormatException e) {
                // The first attempt's failure takes precedence over the second one
                if (notFoundException != null) throw notFoundException;
                if (formatException != null) throw formatException;
                throw e;
            }
        }
        if (hints != null) {
            ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                // Holds the points from whichever pass succeeded; that pass assigned points before
                // its decode returned.
                for (ResultPoint point : points) {
                    rpcb.foundPossibleResultPoint(point);
                }
            }
        }

        Result result = new Result(decoderResult.text, decoderResult.rawBytes, decoderResult.numBits, points, BarcodeFormat.AZTEC, System.currentTimeMillis());
        List<byte[]> byteSegments = decoderResult.byteSegments;
        // Metadata is added only for values the decoder set, so a missing segment list or level
        // leaves that key out of the result.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {}

    /**
     * The int argument is ignored, so this builds the same reader as the no-argument constructor.
     */
    public AztecReader(int i) {}
}
