/*
 * An empty final class, holding no state and no behavior.
 */
package app.telemetry;

public final class EmptyHolderC {
}
