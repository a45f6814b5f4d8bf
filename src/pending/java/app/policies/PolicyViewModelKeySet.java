/*
 * Factory that supplies PolicyViewModel's fully qualified class name as a key for Hilt's
 * view-model key set. get, provideKey and key all return the same string, and create returns one
 * shared instance held in InstanceHolder.
 */
package app.policies;

import codegen.ComponentMarker;
import codegen.DaggerGenerated;
import codegen.Factory;
import codegen.Metadata;

@ComponentMarker
@Metadata(
        "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PolicyViewModelKeySet implements Factory {
    public PolicyViewModelKeySet() {
    }

    @Override
    public Object get() {
        return provideKey();
    }

    public static PolicyViewModelKeySet create() {
        return PolicyViewModelKeySet.InstanceHolder.INSTANCE;
    }

    public static String provideKey() {
        return "com.beltara.unicomer.unipay.onboarding.policies.PolicyViewModel";
    }

    public String key() {
        return "com.beltara.unicomer.unipay.onboarding.policies.PolicyViewModel";
    }

    /**
     * The int argument is ignored; this constructor only builds the shared INSTANCE.
     */
    public PolicyViewModelKeySet(int i) {
    }

    public static final class InstanceHolder {
        public static final PolicyViewModelKeySet INSTANCE = new PolicyViewModelKeySet(0);

        public static PolicyViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }
}
