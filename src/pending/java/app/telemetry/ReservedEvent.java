/*
 * Declares ReservedEvent as a final class without fields or methods.
 */
package app.telemetry;

public final class ReservedEvent {
}
