/*
 * Java form of a Kotlin suspending function: stream takes string parameters plus two suspending
 * callbacks, onEvent for JSONObject values and onError for String messages, and returns its result
 * through the continuation.
 */
package app.stream;

import bo.l_2;
import bo.m_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public interface EventStreamer {
    @m_2
    Object stream(@l_2 Map<String, String> params,
            @l_2 Function2<? super JSONObject, ? super Continuation<? super Unit>, ? extends Object> onEvent,
            @l_2 Function2<? super String, ? super Continuation<? super Unit>, ? extends Object> onError,
            @l_2 Continuation<? super Unit> continuation);
}
