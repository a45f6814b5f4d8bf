/*
 * Empty final class; BuiltResult's constructor takes one but never reads it.
 */
package app.telemetry;

public final class BarcodeLogging {}
