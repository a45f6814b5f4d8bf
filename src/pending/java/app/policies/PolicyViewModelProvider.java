/*
 * Factory for PolicyViewModel: get, provideViewModel and newViewModel each construct a fresh
 * instance with no dependencies, while create returns the single shared factory held in
 * InstanceHolder.
 */
package app.policies;

import codegen.ComponentMarker;
import codegen.DaggerGenerated;
import codegen.Factory;
import codegen.Metadata;

import com.beltara.unicomer.unipay.onboarding.policies.PolicyViewModel;

@ComponentMarker
@Metadata
@DaggerGenerated
public final class PolicyViewModelProvider implements Factory {
    public PolicyViewModelProvider() {
    }

    @Override
    public Object get() {
        return provideViewModel();
    }

    public static PolicyViewModelProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static PolicyViewModel provideViewModel() {
        return new PolicyViewModel();
    }

    public PolicyViewModel newViewModel() {
        return new PolicyViewModel();
    }

    public PolicyViewModelProvider(int i) {
    }

    public static final class InstanceHolder {
        /**
         * Built with the int constructor, whose argument is ignored, so it behaves like the
         * no-argument form.
         */
        public static final PolicyViewModelProvider INSTANCE = new PolicyViewModelProvider(0);

        public static PolicyViewModelProvider getInstance() {
            return INSTANCE;
        }
    }
}
