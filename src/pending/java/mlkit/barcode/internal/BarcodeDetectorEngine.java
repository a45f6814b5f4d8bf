package mlkit.barcode.internal;

import com.google.mlkit.vision.common.InputImage;

import java.util.List;

/** A barcode detector engine interface. */
public interface BarcodeDetectorEngine {
  /** Prepares the engine; the result is kept as the detector's thick-module flag. */
  boolean isAvailable() throws Xd.b_2;

  /**
   * Runs barcode detection on the input image, and return detected barcodes.
   *
   * @param input An image to process.
   * @return barcodes detected from the image.
   * @throws Xd.b_2 if detection fails.
   */
  List<ge.a_2> detect(InputImage input) throws Xd.b_2;

  /** Releases all resources held by this engine. */
  void release();
}
