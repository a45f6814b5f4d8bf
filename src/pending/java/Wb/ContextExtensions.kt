/*
 * Adds extension functions on d_2, each of which forwards to a call on h_2. It also adds a reified
 * helper that assembles a dispatcher component from an annotation type.
 */
package Wb

import android.content.Context
import bm.CoroutineDispatcher

/**
 * Returns the default [h_2] instance.
 */
fun d_2.app(): h_2 = h_2.p()

fun d_2.options(): s_2 = d_2.app().s()

/**
 * Unlike the other initialize overloads, this one returns a nullable h_2.
 */
public fun d_2.initialize(context: Context): h_2? {
    return h_2.x(context)
}


public fun d_2.initialize(context: Context, options: s_2): h_2 {
    return h_2.y(context, options)
}

public fun d_2.initialize(
    context: Context,
    options: s_2, name: String
): h_2 {
    return h_2.z(context, options, name)
}

public fun d_2.app(name: String): h_2 {
    return h_2.q(name)
}

/**
 * T must be reified because T::class.java needs the concrete annotation class at the call site.
 */
inline fun <reified T : Annotation> coroutineDispatcherComponent(): hc.c_2<CoroutineDispatcher> =
    CoroutineDispatcher.a(T::class.java).f(hc.d_2.c()).d(hc.g_2 { container: hc.d_2 ->
        container.get(CoroutineDispatcher.a)
    }).c()
