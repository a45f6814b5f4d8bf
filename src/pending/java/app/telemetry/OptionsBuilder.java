/*
 * Collects five optional settings through chainable setters and hands the whole builder to
 * ResultValue on build. Each setter only stores its argument and returns this; nothing is checked,
 * so unset or null-set fields stay null. The static getters read the fields of whichever builder
 * is passed to them.
 */
package app.telemetry;

public final class OptionsBuilder {
  public ImmutableItems primary;
  public ImmutableItems secondary;
  public ConfigValue config;
  public FormatInfo listener;
  /**
   * A Boolean, so null means never set, which is distinct from false.
   */
  public Boolean enabled;

  public OptionsBuilder() {
  }

  public static ImmutableItems getPrimary(OptionsBuilder builder) {
    return builder.primary;
  }

  public static ImmutableItems getSecondary(OptionsBuilder builder) {
    return builder.secondary;
  }

  public static ConfigValue getConfig(OptionsBuilder builder) {
    return builder.config;
  }

  public static FormatInfo getListener(OptionsBuilder builder) {
    return builder.listener;
  }

  public static Boolean getEnabled(OptionsBuilder builder) {
    return builder.enabled;
  }

  public final OptionsBuilder setPrimary(ImmutableItems  primary) {

    this.primary = primary;
    return this;
  }


  public final OptionsBuilder setSecondary(ImmutableItems  secondary) {

    this.secondary = secondary;
    return this;
  }


  public final OptionsBuilder setConfig(ConfigValue  config) {

    this.config = config;
    return this;
  }


  public final OptionsBuilder setEnabled(Boolean  enabled) {

    this.enabled = enabled;
    return this;
  }


  public final OptionsBuilder setListener(FormatInfo  listener) {

    this.listener = listener;
    return this;
  }

  /**
   * Passes this builder itself, not a snapshot, together with null.
   */
  public final ResultValue build() {
    return new ResultValue(this, null);
  }

  public OptionsBuilder(int i) {
  }
}
