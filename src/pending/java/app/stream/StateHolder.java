/*
 * Java form of a Kotlin interface exposing nullable ratio, payload and active values plus a
 * readiness flag and a suspending prepare step.
 */
package app.stream;

import bo.l_2;
import bo.m_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import payload.Payload;

public interface StateHolder {
    @m_2
    Double getRatio();

    @m_2
    Payload getPayload();

    @m_2
    Boolean getActive();

    boolean isReady();

    @m_2
    Object prepare(@l_2 Continuation<? super Unit> continuation);

    /**
     * Static fallbacks that take the holder as their first argument: isReady always reports false,
     * and prepare finishes at once with Unit.
     */
    public static final class Defaults {
        public static boolean isReady(@l_2 StateHolder stateHolder) {
            return false;
        }

        @m_2
        public static Object prepare(@l_2 StateHolder stateHolder, @l_2 Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }
    }
}
