package mlkit.barcode.internal;

import C9.H6_2;
import C9.T6_2;

import android.content.Context;

import Z8.n_2;

/**
 * Barcode detection factory implementation.
 *
 * <p>This class is the entry for thin or thick barcode detection. It builds the detector based on
 * availability of the barcode scanning module and the version of play services. If the module is
 * available or the play services version is new enough, thick detection is used. Otherwise thin
 * detection is used.
 */
public final class BarcodeScannerFactory extends be.g_2 {
  public final be.k_2 mlKitContext;

  public BarcodeScannerFactory(be.k_2 mlKitContext) {
    this.mlKitContext = mlKitContext;
  }

  /**
   * Picks the engine per options object. Thick is used when the module is present or the services
   * version is at least KNOWN_BARCODE_OPTIONS_VERSION; otherwise thin is used.
   */
  @Override
  public final Object a(Object o) {
    de.a_2 options = (de.a_2) o;
    Context context = mlKitContext.b();

    H6_2 eventLogger = T6_2.b(BarcodeScannerUtils.getModuleName());

    BarcodeDetectorEngine engine;
    // This calls ThickDetectorEngine directly instead of the cached check, so a thick engine can
    // run under the thin logger name when only the version test passes.
    if (ThickDetectorEngine.isModuleAvailable(context)
        || n_2.i().b(context) >= KNOWN_BARCODE_OPTIONS_VERSION) {
      engine = new ThickDetectorEngine(context, options, eventLogger);
    } else {
      // If barcode thick module is not available and play service version cannot support it, use
      // thin implementation.
      engine = new ThinDetectorEngine(context, options, eventLogger);
    }

    // Creates a detector with engine.
    return new BarcodeDetector(mlKitContext, options, engine, eventLogger);
  }

  /**
   * Minimum services version, compared with n_2.i().b(context), at which thick detection is chosen
   * without the module.
   */
  private static final int KNOWN_BARCODE_OPTIONS_VERSION = 204500000;
}
