/*
 * Shared helpers that translate barcode format and type values into telemetry enums, encode an
 * options format mask as logged format options, and cache whether the thick scanning module is
 * present. The cached availability also selects the module name used for event loggers and the
 * thick or thin tag on load events.
 */
package mlkit.barcode.internal;

import C9.H6_2;
import C9.P4_2;
import C9.Q4_2;
import C9.b5_2;
import C9.c0_2;
import C9.c5_2;
import C9.n6_2;
import C9.o6_2;
import C9.r6_2;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import n.n0_2;

public final class BarcodeScannerUtils {

  /**
   * Keyed by single bit values plus -1, so a combined mask such as 3 has no entry.
   */
  public static final SparseArray<b5_2> formatsByValue = new SparseArray<>();

  static {
    formatsByValue.put(-1, b5_2.FORMAT_UNKNOWN);
    formatsByValue.put(1, b5_2.FORMAT_CODE_128);
    formatsByValue.put(2, b5_2.FORMAT_CODE_39);
    formatsByValue.put(4, b5_2.FORMAT_CODE_93);
    formatsByValue.put(8, b5_2.FORMAT_CODABAR);
    formatsByValue.put(16, b5_2.FORMAT_DATA_MATRIX);
    formatsByValue.put(32, b5_2.FORMAT_EAN_13);
    formatsByValue.put(64, b5_2.FORMAT_EAN_8);
    formatsByValue.put(128, b5_2.FORMAT_ITF);
    formatsByValue.put(256, b5_2.FORMAT_QR_CODE);
    formatsByValue.put(512, b5_2.FORMAT_UPC_A);
    formatsByValue.put(1024, b5_2.FORMAT_UPC_E);
    formatsByValue.put(2048, b5_2.FORMAT_PDF417);
    formatsByValue.put(4096, b5_2.FORMAT_AZTEC);
  }

  public static final SparseArray<c5_2> typesByValue = new SparseArray<>();

  static {
    typesByValue.put(0, c5_2.TYPE_UNKNOWN);
    typesByValue.put(1, c5_2.TYPE_CONTACT_INFO);
    typesByValue.put(2, c5_2.TYPE_EMAIL);
    typesByValue.put(3, c5_2.TYPE_ISBN);
    typesByValue.put(4, c5_2.TYPE_PHONE);
    typesByValue.put(5, c5_2.TYPE_PRODUCT);
    typesByValue.put(6, c5_2.TYPE_SMS);
    typesByValue.put(7, c5_2.TYPE_TEXT);
    typesByValue.put(8, c5_2.TYPE_URL);
    typesByValue.put(9, c5_2.TYPE_WIFI);
    typesByValue.put(10, c5_2.TYPE_GEO);
    typesByValue.put(11, c5_2.TYPE_CALENDAR_EVENT);
    typesByValue.put(12, c5_2.TYPE_DRIVER_LICENSE);
  }

  /**
   * Any value without an entry, such as 3 or 8192, maps to FORMAT_UNKNOWN rather than null.
   */
  public static b5_2 formatForValue(@ge.a_2.b_2 int format) {
    b5_2 detectedFormat = formatsByValue.get(format);
    return detectedFormat == null ? b5_2.FORMAT_UNKNOWN : detectedFormat;
  }

  /**
   * Values outside 0 to 12 map to TYPE_UNKNOWN.
   */
  public static c5_2 typeForValue(@ge.a_2.c_2 int type) {
    c5_2 detectedType = typesByValue.get(type);
    return detectedType == null ? c5_2.TYPE_UNKNOWN : detectedType;
  }

  public static r6_2 buildFormatOptions(de.a_2 options) {
    int formats = options.a;
    c0_2 builder = new c0_2(4);
    if (formats == 0) {
      // If no formats are provided, assume all formats
      builder.c(FORMATS_BY_MASK.values());
    } else {
      // Each set mask bit adds its format; 288 (256 plus 32) yields QR_CODE and EAN_13. Bits with
      // no entry are ignored, and the order follows the map's iteration order.
      for (Map.Entry<Integer, n6_2> entry : FORMATS_BY_MASK.entrySet()) {
        if ((entry.getKey() & formats) != 0) {
          builder.b(entry.getValue());
        }
      }
    }
    o6_2 formatOptions = new o6_2(0);
    formatOptions.a = builder.g();
    return formatOptions.c();
  }

  @n0_2
  public static final AtomicReference<Boolean> moduleAvailability = new AtomicReference<>();

  /** Checks if the thick barcode scanning module is available. */
  public static boolean isModuleAvailable() {
    // Once stored, the result is reused for the life of the process; concurrent first calls may
    // each run the check before one of them stores it.
    if (moduleAvailability.get() != null) {
      return moduleAvailability.get();
    }

    // The context comes from the global be.k_2 instance.
    boolean available = ThickDetectorEngine.isModuleAvailable(be.k_2.c().b());
    moduleAvailability.set(available);
    return available;
  }

  public static String getModuleName() {
    // The thick module name is used only when the cached module check passes.
    return false != isModuleAvailable() ? MODULE_NAME : MODULE_NAME_THIN;
  }

  public static void logLoadEvent(H6_2 eventLogger, P4_2 errorCode) {
    // The event is built by LoadErrorEventFactory, so its thick or thin tag reflects the cached
    // check.
    eventLogger.f(new LoadErrorEventFactory(errorCode), Q4_2.ON_DEVICE_BARCODE_LOAD);
  }

  private static final String MODULE_NAME = "barcode-scanning";
  private static final String MODULE_NAME_THIN = "play-services-mlkit-barcode-scanning";

  @e.a_2("UseSparseArrays")
  public static final Map<Integer, n6_2> FORMATS_BY_MASK = new HashMap<>();

  static {
    FORMATS_BY_MASK.put(1, n6_2.CODE_128);
    FORMATS_BY_MASK.put(2, n6_2.CODE_39);
    FORMATS_BY_MASK.put(4, n6_2.CODE_93);
    FORMATS_BY_MASK.put(8, n6_2.CODABAR);
    FORMATS_BY_MASK.put(16, n6_2.DATA_MATRIX);
    FORMATS_BY_MASK.put(32, n6_2.EAN_13);
    FORMATS_BY_MASK.put(64, n6_2.EAN_8);
    FORMATS_BY_MASK.put(128, n6_2.ITF);
    FORMATS_BY_MASK.put(256, n6_2.QR_CODE);
    FORMATS_BY_MASK.put(512, n6_2.UPC_A);
    FORMATS_BY_MASK.put(1024, n6_2.UPC_E);
    FORMATS_BY_MASK.put(2048, n6_2.PDF417);
    FORMATS_BY_MASK.put(4096, n6_2.AZTEC);
  }
}
