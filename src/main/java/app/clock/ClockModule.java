/*
 * Supplies SystemClock2 through a Dagger factory. Each path (the static createClock, the instance
 * provideSystemClock and the untyped get) builds a new SystemClock2 with its int constructor, so
 * no clock instance is shared. One ClockModule lives in InstanceHolder and is created when that
 * holder class is first used.
 */
package app.clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClockModule implements Factory {
    public ClockModule() {
    }

    public static ClockModule getInstance() {
        return InstanceHolder.instance;
    }

    public static SystemClock2 createClock() {
        return new SystemClock2(0);
    }

    public SystemClock2 provideSystemClock() {
        return new SystemClock2(0);
    }

    /**
     * Returns Object because Factory is implemented without a type argument, so callers must cast
     * the result.
     */
    @Override
    public Object get() {
        return new SystemClock2(0);
    }

    public ClockModule(int unused) {
    }

    public static final class InstanceHolder {
        public static final ClockModule instance = new ClockModule(0);

        public static ClockModule getInstance() {
            return instance;
        }
    }
}
