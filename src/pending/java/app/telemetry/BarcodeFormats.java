/*
 * An empty final class with no fields, constructors or methods declared.
 */
package app.telemetry;

public final class BarcodeFormats {}
