/*
 * Collects each subscriber's values into its own container, merges finished containers pairwise as
 * they complete, and applies the collector's finisher once to the final merged value. T6 builds a
 * CollectCoordinator holding one CollectSubscriber per count from source.M(), hands it to s, then
 * subscribes source with those subscribers. Finished containers meet through a shared SlotCounter
 * in pendingSlots, remaining counts subscribers still to finish, and firstError keeps only the
 * first failure.
 */
package app.rx.parallel;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.stream.Collector;

/**
 * Collect the results of each 'rail' into a container then combine the container in a tree
 * fashion and finally apply a result function.
 * <p>
 * Note that due to the nature of the collect operators, the reduction may happen non-sequentially.
 *
 * @param <T> the input value type
 * @param <A> the accumulated type
 * @param <R> the result type
 */
public final class ParallelCollectFlowable<T, A, R> extends Flowable<R> {

    public final Sk.b_2<? extends T> source;

    public final Collector<T, A, R> collector;

    public ParallelCollectFlowable(Sk.b_2<? extends T> source, Collector<T, A, R> collector) {
        super(0);
        this.source = source;
        this.collector = collector;
    }

    @Override
    public void T6(Fo.c_2<? super R> s) {
        CollectCoordinator<T, A, R> parent;
        // Building the coordinator calls the collector's supplier once per subscriber, so a
        // throwing supplier lands here and source is never subscribed.
        try {
            parent = new CollectCoordinator<>(s, source.M(), collector);
        } catch (Throwable e) {
            wk.b_2.b(e);
            Ok.g_2.f(e, s);
            return;
        }

        s.i(parent);

        source.X(parent.subscribers);
    }

    public static final class CollectCoordinator<T, A, R> extends Ok.f_2<R> {

        private static final long serialVersionUID = -5370107872170712765L;

        public final AtomicReference<SlotCounter<A>> pendingSlots;
        public final AtomicInteger remaining;
        public final Pk.c_2 firstError;
        public final CollectSubscriber<T, A, R>[] subscribers;
        public final Function<A, R> finisher;

        public CollectCoordinator(Fo.c_2<? super R> actual, int n, Collector<T, A, R> collector) {
            super(actual);
            this.pendingSlots = new AtomicReference<>();
            this.remaining = new AtomicInteger();
            this.firstError = new Pk.c_2(0);

            this.finisher = collector.finisher();

            @SuppressWarnings("unchecked")
            CollectSubscriber<T, A, R>[] a = new CollectSubscriber[n];
            // Each subscriber gets a fresh container from supplier().get(), so no two subscribers
            // accumulate into one object.
            for (int i = 0; i < n; i++) {
                a[i] = new CollectSubscriber<>(this, collector.supplier().get(), collector.accumulator(), collector.combiner());
            }
            subscribers = a;
            remaining.lazySet(n);
        }

        /**
         * Only the first error cancels every subscriber and is forwarded to a.onError; later
         * distinct errors go to Tk.a_2.Z, and a repeat of the same object is dropped.
         */
        public void onReducerError(Throwable t) {
            if (firstError.compareAndSet(null, t)) {
                cancel();
                a.onError(t);
            } else
            if (t != firstError.get()) {
                Tk.a_2.Z(t);
            }
        }

        @Override
        public void cancel() {
            for (CollectSubscriber<T, A, R> s : subscribers) {
                Ok.j_2.a(s);
            }
        }

        /**
         * Lock-free pairing: the first caller on a SlotCounter parks its value and gets null; the
         * caller completing the pair clears pendingSlots and gets both values back. A counter
         * already holding two reservations is removed and the loop retries with a new one.
         */
        public SlotCounter<A> pairWithSlot(A tree) {
            for (; ; ) {
                SlotCounter<A> p = pendingSlots.get();
                if (p == null) {
                    p = new SlotCounter<>();
                    if (!pendingSlots.compareAndSet(null, p)) {
                        continue;
                    }
                }
                int slot = p.reserveSlot();
                if (slot < 0) {
                    pendingSlots.compareAndSet(p, null);
                } else {
                    if (slot == 0) {
                        p.first = tree;
                    } else {
                        p.second = tree;
                    }
                    // A slot is reserved before its value is written, so pairing waits on the
                    // arrivals count; whichever writer arrives second knows both fields are set.
                    if (p.isSecondArrival()) {
                        pendingSlots.compareAndSet(p, null);
                        return p;
                    }
                    return null;
                }
            }
        }

        public void combinePartial(A obj, BinaryOperator<A> combiner) {
            for (; ; ) {
                // Example with three subscribers: A parks a; B pairs with it, combines to ab and
                // parks ab; C pairs with ab, combines to abc and parks abc. Every caller leaves
                // exactly one value parked.
                SlotCounter<A> pair = pairWithSlot(obj);

                if (pair == null) {
                    break;
                }

                // If the combiner throws, remaining is never decremented here, so the finisher
                // does not run after the error is reported.
                try {
                    obj = combiner.apply(pair.first, pair.second);
                } catch (Throwable ex) {
                    wk.b_2.b(ex);
                    onReducerError(ex);
                    return;
                }
            }

            // The last subscriber to finish sees zero; by then every other value has been merged
            // in, so the parked counter's first field holds the full result. With one subscriber
            // it is that subscriber's own container.
            if (remaining.decrementAndGet() == 0) {
                SlotCounter<A> pair = pendingSlots.get();
                pendingSlots.lazySet(null);
                R result;
                try {
                    result = finisher.apply(pair.first);
                    // A null from the finisher becomes a NullPointerException and is reported
                    // through onReducerError instead of reaching d.
                    Objects.requireNonNull(result, "The finisher returned a null value");
                } catch (Throwable ex) {
                    wk.b_2.b(ex);
                    onReducerError(ex);
                    return;
                }
                d(result);
            }
        }
    }

    /**
     * Holds the Fo.d_2 received in i; done limits each subscriber to one terminal outcome, either
     * one merge or one error report.
     */
    public static final class CollectSubscriber<T, A, R> extends AtomicReference<Fo.d_2> implements uk.o_2<T> {

        private static final long serialVersionUID = -7954444275102466525L;
        public final CollectCoordinator<T, A, R> coordinator;

        public final BiConsumer<A, T> accumulator;
        public final BinaryOperator<A> combiner;

        public A container;

        public boolean done;

        public CollectSubscriber(
                CollectCoordinator<T, A, R> parent
                , A initialContainer
                , BiConsumer<A, T> accumulator
                , BinaryOperator<A> combiner
        ) {
            this.coordinator = parent;
            this.accumulator = accumulator;
            this.combiner = combiner;
            this.container = initialContainer;
        }

        @Override
        public void i(Fo.d_2 s) {
            Ok.j_2.o(this, s, Long.MAX_VALUE);
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }
            try {
                // On failure the held upstream is cancelled before onError, and onError sets done
                // so later values are ignored.
                accumulator.accept(container, value);
            } catch (Throwable ex) {
                wk.b_2.b(ex);
                get().cancel();
                onError(ex);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                Tk.a_2.Z(t);
            } else {
                container = null;
                done = true;
                coordinator.onReducerError(t);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                A obj = container;
                container = null;
                done = true;
                coordinator.combinePartial(obj, combiner);
            }
        }

        public void cancel() {
            Ok.j_2.a(this);
        }
    }

    /**
     * The inherited integer counts slot reservations, from zero to two; arrivals counts finished
     * writes. first and second are plain fields, read by the second arrival after the atomic
     * increment on arrivals that follows each write.
     */
    public static final class SlotCounter<T> extends AtomicInteger {

        private static final long serialVersionUID = 473971317683868662L;

        public final AtomicInteger arrivals = new AtomicInteger();

        public T first;

        public T second;

        public boolean isSecondArrival() {
            return arrivals.incrementAndGet() == 2;
        }

        public int reserveSlot() {
            for (; ; ) {
                int i = get();
                if (i >= 2) {
                    return -1;
                }
                if (compareAndSet(i, i + 1)) {
                    return i;
                }
            }
        }
    }
}
