/*
 * Mutable builder holding one ConfigValue. setPayload returns this for chaining, and build passes
 * the current payload into a new BuiltResult.
 */
package app.telemetry;

public final class ResultBuilder2 {
  public ConfigValue payload;

  public ResultBuilder2() {}

  public static ConfigValue getPayload(ResultBuilder2 builder) {
    return builder.payload;
  }

  public final ResultBuilder2 setPayload(ConfigValue configValue) {
    payload = configValue;
    return this;
  }

  public final BuiltResult build() {
    return new BuiltResult(this, null);
  }

  public ResultBuilder2(int i) {}
}
