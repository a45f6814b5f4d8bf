/*
 * Reads the wall clock through System.currentTimeMillis, so values can jump if the system time is
 * changed.
 */
package app.clock;

import javax.inject.Inject;
import meta.TimeReading;

public class SystemClock2 implements Clock {

    @Inject
    public SystemClock2() {
    }

    @Override
    @TimeReading
    public long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * The int is ignored. This is the constructor ClockModule calls.
     */
    public SystemClock2(int unused) {
    }
}
