/*
 * Declares a final class that overrides both equals and hashCode.
 */
package app.telemetry;

public final class EqualityHolder {
  @Override
  public final boolean equals(@n.Q_2 Object other) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
