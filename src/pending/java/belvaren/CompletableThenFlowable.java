/*
 * Runs a CompletableSource first and, once it completes, subscribes the given Publisher and relays
 * that publisher's items and terminal signal to the subscriber. A single ThenSubscriber serves
 * both stages: it subscribes to the completable and later subscribes itself to the publisher, so
 * the same object carries downstream's requests across the switch. An error from either stage goes
 * straight downstream. When the completable fails, the publisher is not subscribed.
 */
package belvaren;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;

public final class CompletableThenFlowable<R> extends Flowable<R> {
    public static final class ThenSubscriber<R> extends AtomicReference<Fo.d_2> implements uk.o_2<R>, uk.d_2, Fo.d_2 {
        private static final long serialVersionUID = -8948264376121066672L;
        public final Fo.c_2<? super R> downstream;
        /**
         * Held until the completable completes, then cleared, so that the next onComplete, which
         * comes from the publisher, ends the stream.
         */
        public Publisher<? extends R> nextPublisher;
        /**
         * The same counter is passed in both request and i, so downstream demand and the
         * publisher's subscription go through shared state.
         */
        public final AtomicLong requested;
        public io.reactivex.rxjava3.disposables.Disposable upstreamDisposable;

        public ThenSubscriber(Fo.c_2<? super R> subscriber, Publisher<? extends R> next) {
            this.downstream = subscriber;
            this.nextPublisher = next;
            this.requested = new AtomicLong();
        }

        @Override  // Fo.d_2
        public void cancel() {
            this.upstreamDisposable.dispose();
            Ok.j_2.a(this);
        }

        @Override  // uk.d_2
        public void h(Disposable disposable) {
            // The disposable is stored, and this object handed to downstream as its subscription,
            // only when zk.c_2.m accepts it.
            if(zk.c_2.m(this.upstreamDisposable, disposable)) {
                this.upstreamDisposable = disposable;
                this.downstream.i(this);
            }
        }

        @Override  // uk.o_2
        public void i(Fo.d_2 subscription) {
            Ok.j_2.g(this, this.requested, subscription);
        }

        @Override  // uk.d_2
        public void onComplete() {
            Publisher<? extends R> next = this.nextPublisher;
            if(next == null) {
                this.downstream.onComplete();
                return;
            }
            this.nextPublisher = null;
            // Subscribing this object rather than a new one keeps downstream's subscription and
            // the requested counter valid after the switch.
            next.subscribe(this);
        }

        @Override  // uk.d_2
        public void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override  // uk.o_2
        public void onNext(R value) {
            this.downstream.onNext(value);
        }

        @Override  // Fo.d_2
        public void request(long n) {
            Ok.j_2.f(this, this.requested, n);
        }
    }

    public final CompletableSource completable;
    public final Publisher<? extends R> publisher;

    public CompletableThenFlowable(CompletableSource completable, Publisher<? extends R> publisher) {
        super(0);
        this.completable = completable;
        this.publisher = publisher;
    }

    @Override  // io.reactivex.rxjava3.core.Flowable
    public void subscribeActual(Fo.c_2<? super R> subscriber) {
        this.completable.subscribe(new ThenSubscriber<>(subscriber, this.publisher));
    }
}
