/*
 * Empty final class that declares no fields, methods or constructors.
 */
package app.telemetry;

public final class PlaceholderEight {
}
