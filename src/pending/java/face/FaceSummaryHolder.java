/*
 * Declares an empty final class that has no members of its own.
 */
package face;

public final class FaceSummaryHolder {
}
