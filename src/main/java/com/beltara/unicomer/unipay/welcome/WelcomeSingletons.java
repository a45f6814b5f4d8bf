package com.beltara.unicomer.unipay.welcome;

import compose.StabilityInferred;

import nullability.NotNull;

/**
 * Common type of the welcome module's stateless singleton objects.
 */
public interface WelcomeSingletons {
    /**
     * Each class below follows the same pattern. It has no state or members, so every instance
     * behaves alike, and INSTANCE is the shared one. STABILITY_FLAGS is 0 in each class.
     */
    @StabilityInferred(parameters = 0)
    final class WelcomeSingletonA implements WelcomeSingletons {
        public static final int STABILITY_FLAGS = 0;
        @NotNull
        public static final WelcomeSingletons.WelcomeSingletonA INSTANCE = new WelcomeSingletons.WelcomeSingletonA(0);

        public WelcomeSingletonA() {}

        /**
         * The int argument is ignored. This overload exists so INSTANCE can be built here, and it
         * is equivalent to the no-argument constructor.
         */
        public WelcomeSingletonA(int i) {}
    }

    @StabilityInferred(parameters = 0)
    final class WelcomeSingletonB implements WelcomeSingletons {
        public static final int STABILITY_FLAGS = 0;
        @NotNull
        public static final WelcomeSingletons.WelcomeSingletonB INSTANCE = new WelcomeSingletons.WelcomeSingletonB(0);

        public WelcomeSingletonB() {}

        public WelcomeSingletonB(int i) {}
    }

    @StabilityInferred(parameters = 0)
    final class WelcomeSingletonC implements WelcomeSingletons {
        public static final int STABILITY_FLAGS = 0;
        @NotNull
        public static final WelcomeSingletons.WelcomeSingletonC INSTANCE = new WelcomeSingletons.WelcomeSingletonC(0);

        public WelcomeSingletonC() {}

        public WelcomeSingletonC(int i) {}
    }

    @StabilityInferred(parameters = 0)
    final class WelcomeSingletonD implements WelcomeSingletons {
        public static final int STABILITY_FLAGS = 0;
        @NotNull
        public static final WelcomeSingletons.WelcomeSingletonD INSTANCE = new WelcomeSingletons.WelcomeSingletonD(0);

        public WelcomeSingletonD() {}

        public WelcomeSingletonD(int i) {}
    }

    @StabilityInferred(parameters = 0)
    final class WelcomeSingletonE implements WelcomeSingletons {
        public static final int STABILITY_FLAGS = 0;
        @NotNull
        public static final WelcomeSingletons.WelcomeSingletonE INSTANCE = new WelcomeSingletons.WelcomeSingletonE(0);

        public WelcomeSingletonE() {}

        public WelcomeSingletonE(int i) {}
    }

    @StabilityInferred(parameters = 0)
    final class WelcomeSingletonF implements WelcomeSingletons {
        public static final int STABILITY_FLAGS = 0;
        @NotNull
        public static final WelcomeSingletons.WelcomeSingletonF INSTANCE = new WelcomeSingletons.WelcomeSingletonF(0);

        public WelcomeSingletonF() {}

        public WelcomeSingletonF(int i) {}
    }
}
