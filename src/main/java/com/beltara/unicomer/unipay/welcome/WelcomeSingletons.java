/*
 * Defines six classes, Loading, Success, Error, NetworkError, Idle and Pending, that share the
 * WelcomeSingletons type, so a variable of that type can hold any one of them. None of them has
 * fields, and each keeps a shared INSTANCE built through its int constructor. None overrides
 * equals, so two values match under equals or == only when they are the same object. In practice
 * both sides of a comparison must use INSTANCE.
 */
package com.beltara.unicomer.unipay.welcome;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Common type of the welcome module's stateless singleton objects.
 */
public interface WelcomeSingletons {
    @StabilityInferred(parameters = 0)
    final class Loading implements WelcomeSingletons {
        public static final int STABILITY_FLAGS = 0;
        /**
         * Created once when the class is initialised; a value built with either public constructor
         * is a different object and will not equal this one.
         */
        @NotNull
        public static final WelcomeSingletons.Loading INSTANCE = new WelcomeSingletons.Loading(0);

        public Loading() {}

        /**
         * The int argument is ignored, so this constructor and the no-arg one build identical
         * empty objects.
         */
        public Loading(int i) {}
    }

    @StabilityInferred(parameters = 0)
    final class Success implements WelcomeSingletons {
        public static final int STABILITY_FLAGS = 0;
        @NotNull
        public static final WelcomeSingletons.Success INSTANCE = new WelcomeSingletons.Success(0);

        public Success() {}

        public Success(int i) {}
    }

    @StabilityInferred(parameters = 0)
    final class Error implements WelcomeSingletons {
        public static final int STABILITY_FLAGS = 0;
        @NotNull
        public static final WelcomeSingletons.Error INSTANCE = new WelcomeSingletons.Error(0);

        public Error() {}

        public Error(int i) {}
    }

    @StabilityInferred(parameters = 0)
    final class NetworkError implements WelcomeSingletons {
        public static final int STABILITY_FLAGS = 0;
        @NotNull
        public static final WelcomeSingletons.NetworkError INSTANCE = new WelcomeSingletons.NetworkError(0);

        public NetworkError() {}

        public NetworkError(int i) {}
    }

    @StabilityInferred(parameters = 0)
    final class Idle implements WelcomeSingletons {
        public static final int STABILITY_FLAGS = 0;
        @NotNull
        public static final WelcomeSingletons.Idle INSTANCE = new WelcomeSingletons.Idle(0);

        public Idle() {}

        public Idle(int i) {}
    }

    @StabilityInferred(parameters = 0)
    final class Pending implements WelcomeSingletons {
        public static final int STABILITY_FLAGS = 0;
        @NotNull
        public static final WelcomeSingletons.Pending INSTANCE = new WelcomeSingletons.Pending(0);

        public Pending() {}

        public Pending(int i) {}
    }
}
