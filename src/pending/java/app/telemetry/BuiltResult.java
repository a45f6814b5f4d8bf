/*
 * Holds the ConfigValue payload copied from a ResultBuilder2 when built; the BarcodeLogging
 * argument is ignored.
 */
package app.telemetry;

import androidx.annotation.Nullable;

public final class BuiltResult {
  public final ConfigValue payload;

  public BuiltResult(ResultBuilder2 resultBuilder2, BarcodeLogging barcodeLogging) {
    payload = resultBuilder2.payload;
  }

  @ResultField(id = 1)
  @Nullable
  public final ConfigValue getPayload() {
    return payload;
  }
}
