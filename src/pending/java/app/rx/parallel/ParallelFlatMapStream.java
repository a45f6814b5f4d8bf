/*
 * Applies a stream-producing mapper per subscriber position: X wraps every downstream subscriber
 * with FlowableFlatMapStream.subscribe using mapper and prefetch, then subscribes source with the
 * wrapped array, so source index i feeds subscribers[i]. M() is forwarded to source.
 */
package app.rx.parallel;

import io.reactivex.rxjava3.functions.Function;

import java.util.stream.Stream;

public final class ParallelFlatMapStream<T, R> extends Sk.b_2<R> {

    public final Sk.b_2<T> source;

    public final Function<? super T, ? extends Stream<? extends R>> mapper;

    public final int prefetch;

    public ParallelFlatMapStream(Sk.b_2<T> source
            , Function<? super T, ? extends Stream<? extends R>> mapper, int prefetch) {
        super(0);
        this.source = source;
        this.mapper = mapper;
        this.prefetch = prefetch;
    }

    @Override
    public int M() {
        return source.M();
    }

    @Override
    public void X(Fo.c_2<? super R>[] subscribers) {
        // Nothing is wrapped or subscribed when b0 rejects the array.
        if (!b0(subscribers)) {
            return;
        }

        int n = subscribers.length;
        @SuppressWarnings("unchecked")
        Fo.c_2<T>[] parents = new Fo.c_2[n];

        for (int i = 0; i < n; i++) {
            parents[i] = FlowableFlatMapStream.subscribe(subscribers[i], mapper, prefetch);
        }

        source.X(parents);
    }

}
