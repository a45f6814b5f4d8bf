/*
 * Empty final class that declares no members of its own at all.
 */
package app.telemetry;

public final class PlaceholderOne {
}
