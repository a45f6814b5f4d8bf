/*
 * Wraps a function as a P3.b_2; a forwards its argument to it.
 */
package data.store

import java.io.IOException

class FunctionDataProducer<T : Any>(val produceNewData: (P3.a_2) -> (T)) :
    P3.b_2<T> {

    @Throws(IOException::class)
    override suspend fun a(t: P3.a_2): T {
        return produceNewData.invoke(t)
    }
}
