/*
 * Public barcode scanner that passes images to the given detector on the given executor through
 * its base class and returns results as tasks. Construction logs a create event tagged thick or
 * thin by the cached module check, together with the options' format set.
 */
package mlkit.barcode.internal;

import C9.H6_2;
import C9.K6_2;
import C9.O4_2;
import C9.Q4_2;
import C9.R4_2;
import C9.d5_2;
import C9.f5_2;

import Ra.h_2;

import be.p_2;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;
import java.util.concurrent.Executor;

import n.O_2;
import n.n0_2;

// Sdk layer implementation of barcode detection
public class BarcodeScannerImpl extends ke.f_2<List<ge.a_2>> implements BarcodeScanner {

  /**
   * Built once from a default options builder and shared by every default scanner.
   */
  public static final de.a_2 defaultOptions = new de.a_2.a_3().a();

  public static de.a_2 getDefaultOptions() {
    return defaultOptions;
  }

  @n0_2
  public BarcodeScannerImpl(
      @O_2 de.a_2 options,
      @O_2 BarcodeDetector detector,
      @O_2 Executor executor,
      @O_2 H6_2 eventLogger) {
    super(detector, executor);

    // Log client and initialization information.
    this.thickModule = BarcodeScannerUtils.isModuleAvailable();
    d5_2 eventResult = new d5_2(0);
    eventResult.b = BarcodeScannerUtils.buildFormatOptions(options);
    f5_2 builtResult = eventResult.j();
    R4_2 event = new R4_2(0);
    event.c = thickModule ? O4_2.TYPE_THICK : O4_2.TYPE_THIN;
    event.d = builtResult;
    eventLogger.d(K6_2.f(event, 1), Q4_2.ON_DEVICE_BARCODE_CREATE);
  }

  public final boolean thickModule;

  @O_2
  @Override
  public final Z8.e_2[] a() {
    // When thick, the shared p_2.a array is returned; when thin, a new one-element array holding
    // only p_2.C.
    return thickModule ? p_2.a : new Z8.e_2[] {p_2.C};
  }

  @Override
  public final int C2() {
    return 1;
  }

  @O_2
  @Override
  public final Task<List<ge.a_2>> j(@O_2 h_2 input) {
    return super.g(input);
  }

  @Override
  @O_2
  public final Task<List<ge.a_2>> D(@O_2 InputImage image) {
    return super.k(image);
  }
}
