/*
 * Defines a final class with no members beyond its implicit constructor.
 */
package app.telemetry;

public final class EmptyHolderH {
}
