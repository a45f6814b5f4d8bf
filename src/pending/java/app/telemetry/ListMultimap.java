/*
 * Multimap whose values for a given key are returned as a List.
 */
package app.telemetry;

import java.util.List;

public interface ListMultimap extends Multimap {
    List getValues(Object obj);
}
