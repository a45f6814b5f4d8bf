package app.di.entrypoint

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts

/**
 * Helper functions to look up entry points from Android components.
 */
public object EntryPointAccessors {
    /**
     * Returns the entry point of type [T] from the application of [context].
     *
     * @see EntryPoints.get
     */
    @JvmStatic
    public fun <T> entryPointFromContext(
        context: Context,
        entryPoint: Class<T>,
    ): T = EntryPoints.get(Contexts.getApplication(context.applicationContext), entryPoint)

    /**
     * Returns the entry point of type [T] from the [activity].
     *
     * @see EntryPoints.get
     */
    @JvmStatic
    public fun <T> entryPointFromActivity(
        activity: Activity,
        entryPoint: Class<T>,
    ): T = EntryPoints.get(activity, entryPoint)

    /**
     * Returns the entry point of type [T] from the [fragment].
     *
     * @see EntryPoints.get
     */
    @JvmStatic
    public fun <T> entryPointFromFragment(
        fragment: Fragment,
        entryPoint: Class<T>,
    ): T = EntryPoints.get(fragment, entryPoint)

    /**
     * Returns the entry point of type [T] from the [view].
     *
     * @see EntryPoints.get
     */
    @JvmStatic
    public fun <T> entryPointFromView(
        view: View,
        entryPoint: Class<T>,
    ): T = EntryPoints.get(view, entryPoint)

    /**
     * Returns the entry point of type [T] from the [activity].
     *
     * @see EntryPoints.get
     */
    public inline fun <reified T : Any> fromActivity(activity: Activity): T =
        entryPointFromActivity(activity, T::class.java)

    /**
     * Returns the entry point of type [T] from the application of [context].
     *
     * @see EntryPoints.get
     */
    public inline fun <reified T : Any> fromContext(context: Context): T =
        entryPointFromContext(context, T::class.java)

    /**
     * Returns the entry point of type [T] from the [fragment].
     *
     * @see EntryPoints.get
     */
    public inline fun <reified T : Any> fromFragment(fragment: Fragment): T =
        entryPointFromFragment(fragment, T::class.java)

    /**
     * Returns the entry point of type [T] from the [view].
     *
     * @see EntryPoints.get
     */
    public inline fun <reified T : Any> fromView(view: View): T = entryPointFromView(view, T::class.java)
}
