/*
 * Runs barcode detection on an image through a pluggable engine and records telemetry for each
 * scan and for each close. detectBarcodes validates the image, calls the engine while holding the
 * detector's lock, and passes the outcome to logResults. logResults then queues a per-call
 * detection event, an aggregated detection event and a client metrics record. c() stores the
 * engine's availability as the thick flag that every event carries, so any event sent before c()
 * reports the thin type. The static firstScan flag is shared by all detectors: a successful scan
 * clears it and e() sets it again.
 */
package mlkit.barcode.internal;

import C9.A4_2;
import C9.B4_2;
import C9.D6_2;
import C9.F4_2;
import C9.H6_2;
import C9.J6_2;
import C9.K6_2;
import C9.O4_2;
import C9.P4_2;
import C9.Q4_2;
import C9.R4_2;
import C9.b1_2;
import C9.c0_2;
import C9.c1_2;
import C9.d5_2;
import C9.e1_2;
import C9.w6_2;
import C9.x4_2;

import android.os.SystemClock;

import be.h_2;
import be.z_2;

import com.google.mlkit.vision.common.InputImage;

import f9.y_2;

import java.util.List;

import n.O_2;
import n.Q_2;
import n.n0_2;
import n.o0_2;

public final class BarcodeDetector extends h_2 {

  /** A {@link BarcodeDetectorEngine} to do barcode detection. */
  public final BarcodeDetectorEngine delegate;

  /**
   * Barcode options; their format set is re-encoded into every event through buildFormatOptions.
   */
  public final de.a_2 options;
  /**
   * Checks each image before it reaches the engine.
   */
  public final ke.b_2 inputValidator = new ke.b_2();

  // Logs client library metrics.
  public final J6_2 metricsLogger;
  public final H6_2 eventLogger;
  /**
   * Written only by c(), so it stays false until c() runs.
   */
  public boolean thickModule;
  /**
   * Shared helper, used here only to compute the value logged as rotation.
   */
  public static final ke.e_2 logger = ke.e_2.b();

  // Whether no detection has succeeded since the last close; shared by all detectors.
  @n0_2 public static boolean firstScan = true;

  public BarcodeDetector(
      be.k_2 mlKitContext,
      de.a_2 options,
      BarcodeDetectorEngine delegate,
      H6_2 eventLogger) {
    super(0);
    y_2.m(mlKitContext, "MlKitContext can not be null");
    y_2.m(options, "BarcodeScannerOptions can not be null");
    this.options = options;
    this.delegate = delegate;
    this.eventLogger = eventLogger;
    metricsLogger = J6_2.a(mlKitContext.b());
  }

  @o0_2
  @Override
  public final synchronized void c() throws Xd.b_2 {
    // The engine is set up here, and its boolean result decides whether later events are tagged
    // TYPE_THICK or TYPE_THIN.
    thickModule = delegate.isAvailable();
  }

  /** Releases the engine, resets the first-scan flag and logs the close event. */
  @o0_2
  @Override
  public final synchronized void e() {
    delegate.release();
    // Resetting the shared flag makes the next successful detection on any detector log as a first
    // scan.
    firstScan = true;
    H6_2 eventLogger = this.eventLogger;
    // The close event carries only the module type and the format options, with no timing.
    R4_2 event = new R4_2(0);
    event.c = thickModule ? O4_2.TYPE_THICK : O4_2.TYPE_THIN;
    d5_2 eventResult = new d5_2(0);
    eventResult.b = BarcodeScannerUtils.buildFormatOptions(options);
    event.d = eventResult.j();
    eventLogger.d(K6_2.c(event), Q4_2.ON_DEVICE_BARCODE_CLOSE);
  }

  @o0_2
  @Override
  public final Object j(@O_2 be.j_2 input) throws Xd.b_2 {
    // Any input that is not an InputImage fails the cast with a ClassCastException.
    return detectBarcodes((InputImage) input);
  }

  public final w6_2 buildDetectionEvent(
      long durationMillis,
      P4_2 errorCode,
      c0_2 formatBuilder,
      c0_2 typeBuilder,
      InputImage image) {
    d5_2 eventResult = new d5_2(0);
    F4_2 header = new F4_2(0);
    // Clearing the sign bit keeps the logged value non-negative: 40 stays 40, while -1 becomes
    // Long.MAX_VALUE.
    header.a = durationMillis & 0x7fffffffffffffffL;
    header.b = errorCode;
    // firstScan is read when this method runs, which can be later than the detection it describes
    // if the logger invokes the supplier later.
    header.c = firstScan;
    header.e = header.d = Boolean.TRUE;
    eventResult.a = header.f();
    eventResult.b = BarcodeScannerUtils.buildFormatOptions(options);
    eventResult.c = formatBuilder.g();
    eventResult.d = typeBuilder.g();

    B4_2 imageFormat;
    // Maps the image's format code to the logged enum; -1 is logged as BITMAP, and any code not
    // listed falls to UNKNOWN_FORMAT.
    switch (image.j()) {
      case -1:
        imageFormat = B4_2.BITMAP;
        break;
      case 842094169:
        imageFormat = B4_2.YV12;
        break;
      case 35:
        imageFormat = B4_2.YUV_420_888;
        break;
      case 17:
        imageFormat = B4_2.NV21;
        break;
      case 16:
        imageFormat = B4_2.NV16;
        break;
      default:
        imageFormat = B4_2.UNKNOWN_FORMAT;
    }
    int rotation = logger.d(image);
    A4_2 imageInfo = new A4_2(0);
    imageInfo.a = imageFormat;
    // The sign bit is masked off in the same way as the duration, so 90 stays 90.
    imageInfo.b = 0x7fffffff & rotation;
    eventResult.e = imageInfo.d();
    R4_2 event = new R4_2(0);
    event.c = thickModule ? O4_2.TYPE_THICK : O4_2.TYPE_THIN;
    event.d = eventResult.j();
    return K6_2.c(event);
  }

  /**
   * Wraps the aggregated detection payload, its flags and its header into a detector event.
   * DetectionLogTask reaches this method, and the flags are masked to non-negative.
   */
  public final w6_2 buildLoadEvent(e1_2 placeOptions, int flags, x4_2 header) {
    R4_2 event = new R4_2(0);
    event.c = this.thickModule ? O4_2.TYPE_THICK : O4_2.TYPE_THIN;
    b1_2 detectionResult = new b1_2(0);
    detectionResult.b = flags & 0x7fffffff;
    detectionResult.a = placeOptions;
    detectionResult.c = header;
    event.f = detectionResult.e();
    return K6_2.c(event);
  }

  /**
   * Detects barcodes in the input image.
   *
   * @param image An image to process.
   * @return The list of detected barcodes.
   * @throws Xd.b_2 if detection fails.
   */
  @o0_2
  public final synchronized List<ge.a_2> detectBarcodes(@O_2 InputImage image)
      throws Xd.b_2 {
    // The elapsed-realtime clock is monotonic, so the measured duration is unaffected by
    // wall-clock changes.
    long beforeTime = SystemClock.elapsedRealtime();
    // Validation runs outside the try, so a rejected image throws before any detection logging
    // happens.
    inputValidator.a(image);
    try {
      List<ge.a_2> barcodes = delegate.detect(image);
      // Logging runs before firstScan is cleared, so the first successful scan is recorded with
      // firstScan still true.
      logResults(P4_2.NO_ERROR, beforeTime, image, barcodes);
      // Update the FirstScan flag since this point, only after an invocation of detectBarcodes
      // successfully returns, the FirstScan is set to false.
      firstScan = false;
      return barcodes;
    } catch (Xd.b_2 exception) {
      // Engine error code 14 is logged as MODEL_NOT_DOWNLOADED and every other failure as
      // UNKNOWN_ERROR; the same exception is then rethrown.
      logResults(
          exception.a() == 14
              ? P4_2.MODEL_NOT_DOWNLOADED
              : P4_2.UNKNOWN_ERROR,
          beforeTime,
          image,
          /* barcodes= */ null);
      throw exception;
    }
  }

  @o0_2
  public final void logResults(
      P4_2 errorCode,
      long startTime,
      @O_2 InputImage image,
      @Q_2 List<ge.a_2> barcodes) {
    // Formats and types are collected per barcode; on the failure path the list is null and both
    // builders stay empty.
    c0_2 formatBuilder = new c0_2(4);
    c0_2 typeBuilder = new c0_2(4);
    if (barcodes != null) {
      for (ge.a_2 barcode : barcodes) {
        formatBuilder.b(BarcodeScannerUtils.formatForValue(barcode.h()));
        typeBuilder.b(BarcodeScannerUtils.typeForValue(barcode.o()));
      }
    }
    long endTime = SystemClock.elapsedRealtime();
    long calculatedDurationMs = endTime - startTime;

    // The per-call event is passed as a supplier, so buildDetectionEvent runs only if the logger
    // invokes it.
    eventLogger.f(
        () -> buildDetectionEvent(calculatedDurationMs, errorCode, formatBuilder, typeBuilder, image),
        Q4_2.ON_DEVICE_BARCODE_DETECT);

    // The aggregated payload captures firstScan now, unlike the per-call event, which reads it
    // when the supplier runs.
    c1_2 placeOptionsBuilder = new c1_2(0);
    placeOptionsBuilder.a = errorCode;
    placeOptionsBuilder.b = firstScan;
    placeOptionsBuilder.c = BarcodeScannerUtils.buildFormatOptions(options);
    placeOptionsBuilder.d = formatBuilder.g();
    placeOptionsBuilder.e = typeBuilder.g();
    e1_2 placeOptions = placeOptionsBuilder.h();
    // The aggregated event goes to the shared executor together with DetectionLogTask, which turns
    // the payload back into an event through buildLoadEvent.
    z_2.INSTANCE.execute(
        new D6_2(
            eventLogger,
            Q4_2.AGGREGATED_ON_DEVICE_BARCODE_DETECTION,
            placeOptions,
            calculatedDurationMs,
            new DetectionLogTask(this),
            null));

    // Logs client library specific metrics.
    long detectionEndMicros = System.currentTimeMillis();
    // Metrics need wall-clock times, so the start is the current time minus the elapsed duration;
    // for example, an end of 10,000 ms and a duration of 40 ms give a start of 9,960 ms.
    long detectionStartMicros = detectionEndMicros - calculatedDurationMs;
    metricsLogger.c(
        thickModule ? 24302 : 24301,
        errorCode.zza(),
        detectionStartMicros,
        detectionEndMicros);
  }
}
