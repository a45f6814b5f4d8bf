/*
 * Declares an empty final class that has no fields or methods.
 */
package app.telemetry;

public final class EmptyHolderA {
}
