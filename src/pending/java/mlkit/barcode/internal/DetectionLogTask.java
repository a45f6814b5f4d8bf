/*
 * Adapter given to the aggregated detection log job; it casts the payload back to the aggregated
 * options and lets the detector build the event.
 */
package mlkit.barcode.internal;

import C9.e1_2;
import C9.w6_2;
import C9.x4_2;

public final class DetectionLogTask {

  public final BarcodeDetector detector;

  public DetectionLogTask(BarcodeDetector detector) {
    this.detector = detector;
  }

  public final w6_2 createEvent(Object payload, int flags, x4_2 header) {
    return detector.buildLoadEvent((e1_2) payload, flags, header);
  }
}
