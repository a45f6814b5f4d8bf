/*
 * Builds a load event that carries one error code. The event is tagged thick or thin from the
 * cached module check at the moment zza runs, and logLoadEvent passes this factory to the event
 * logger.
 */
package mlkit.barcode.internal;

import C9.F6_2;
import C9.K6_2;
import C9.O4_2;
import C9.P4_2;
import C9.R4_2;
import C9.g5_2;
import C9.w6_2;

public final class LoadErrorEventFactory implements F6_2 {
  public final P4_2 errorCode;

  public LoadErrorEventFactory(P4_2 errorCode) {
    this.errorCode = errorCode;
  }

  @Override
  public final w6_2 zza() {
    P4_2 errorCode = this.errorCode;
    R4_2 event = new R4_2(0);
    event.c =
        BarcodeScannerUtils.isModuleAvailable()
            ? O4_2.TYPE_THICK
            : O4_2.TYPE_THIN;
    g5_2 loadResult = new g5_2(0);
    loadResult.a = errorCode;
    event.e = loadResult.c();
    return K6_2.c(event);
  }
}
