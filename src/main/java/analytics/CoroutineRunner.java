package analytics;

import bo.l_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface CoroutineRunner {

    /**
     * Runs block under the given context and returns its T wrapped in ApiResult.
     */
    @bo.m_2
    public abstract <T> Object executeWithContext(@l_2 bm.N_2 context,
    @l_2 Function1<? super Continuation<? super T>, ? extends Object> block,
    @l_2 Continuation<? super ApiResult<? extends T>> $completion);
}
