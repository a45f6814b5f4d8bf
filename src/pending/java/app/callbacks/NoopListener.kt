/*
 * Shared stateless no-argument function object; calling invoke or invokeVoid does nothing.
 */
package app.callbacks

import app.annotations.LambdaBody

object NoopListener : () -> Unit {
    override fun invoke() = Unit

    @LambdaBody fun invokeVoid() {}
}
