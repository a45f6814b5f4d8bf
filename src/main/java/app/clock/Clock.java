/*
 * Declares a single method that returns the current time as a count of milliseconds.
 */
package app.clock;

import meta.TimeReading;

public interface Clock {
    @TimeReading
    long nowMillis();
}
