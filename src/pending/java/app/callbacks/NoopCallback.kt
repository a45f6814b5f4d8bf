/*
 * Stateless singleton function value whose invoke and invokeVoid both return without any effect.
 */
package app.callbacks

import app.annotations.LambdaBody

object NoopCallback : () -> Unit {
    override fun invoke() = Unit

    @LambdaBody fun invokeVoid() {}
}
