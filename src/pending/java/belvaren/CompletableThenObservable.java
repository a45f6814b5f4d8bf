/*
 * Runs a CompletableSource and, after it completes, subscribes a follow-up ObservableSource and
 * forwards that source's items and completion downstream. One ThenObserver handles both stages by
 * resubscribing itself. Errors from either stage pass straight to the downstream observer.
 */
package belvaren;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

import uk.D_2;

public final class CompletableThenObservable<R> extends Observable<R> {
    public final CompletableSource completable;
    public final ObservableSource<? extends R> nextSource;

    public static final class ThenObserver<R> extends AtomicReference<Disposable> implements D_2<R>, uk.d_2, Disposable {
        private static final long serialVersionUID = -8948264376121066672L;
        /**
         * Non-null only until the completable completes. onComplete clears it before subscribing,
         * which is how the second onComplete is recognized as the end of the whole stream.
         */
        public ObservableSource<? extends R> nextSource;
        public final D_2<? super R> downstream;

        public ThenObserver(D_2<? super R> observer, ObservableSource<? extends R> next) {
            this.nextSource = next;
            this.downstream = observer;
        }

        @Override  // Disposable
        public void dispose() {
            zk.c_2.a(this);
        }

        @Override  // uk.d_2
        public void h(Disposable disposable) {
            zk.c_2.g(this, disposable);
        }

        @Override  // Disposable
        public boolean isDisposed() {
            return zk.c_2.f(((Disposable)this.get()));
        }

        @Override  // uk.D_2
        public void onComplete() {
            // Example: the completable completes, so nextSource is taken and nulled; the source
            // then emits 1 and 2 and completes. Downstream sees 1, 2 and a single onComplete.
            ObservableSource<? extends R> next = this.nextSource;
            if(next == null) {
                this.downstream.onComplete();
                return;
            }
            this.nextSource = null;
            next.subscribe(this);
        }

        @Override  // uk.D_2
        public void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override  // uk.D_2
        public void onNext(R value) {
            this.downstream.onNext(value);
        }
    }

    public CompletableThenObservable(CompletableSource completable, ObservableSource<? extends R> nextSource) {
        super(0);
        this.completable = completable;
        this.nextSource = nextSource;
    }

    @Override  // io.reactivex.rxjava3.core.Observable
    public void subscribeActual(D_2<? super R> observer) {
        ThenObserver<R> parent = new ThenObserver<>(observer, this.nextSource);
        // Downstream receives the parent before the completable is subscribed, so it holds a
        // Disposable from the start of the chain.
        observer.h(parent);
        this.completable.subscribe(parent);
    }
}
