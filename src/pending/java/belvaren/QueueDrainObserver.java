/*
 * Base for observers that buffer upstream items in a queue and leave consuming them to a subclass
 * drain; the class itself is an AtomicInteger whose value dispose consults before clearing the
 * queue. h picks the queue, which is either the fused upstream itself or a new Lk.c_2 built with
 * prefetch, and then calls onSubscribeDownstream. onNext, onComplete and onError only record state
 * and call drain. Errors are collected in errors, and errorMode decides whether inner work is
 * disposed at once.
 */
package belvaren;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;

import uk.D_2;

public abstract class QueueDrainObserver<T> extends AtomicInteger implements D_2<T>, Disposable {
    private static final long serialVersionUID = -3214213361171757852L;
    public volatile boolean cancelled;
    public volatile boolean done;
    public final Pk.j_2 errorMode;
    public final Pk.c_2 errors;
    public final int prefetch;
    public Bk.q_2<T> queue;
    public Disposable upstream;

    public QueueDrainObserver(int prefetch, Pk.j_2 errorMode) {
        this.errorMode = errorMode;
        this.errors = new Pk.c_2(0);
        this.prefetch = prefetch;
    }

    public abstract void disposeInner();

    public void clearState() {
    }

    public abstract void drain();

    public abstract void onSubscribeDownstream();

    @Override  // Disposable
    public final void dispose() {
        this.cancelled = true;
        this.upstream.dispose();
        this.disposeInner();
        this.errors.e();
        // The queue is cleared only if the counter read zero, so it is not cleared while the
        // counter records other work; the increment leaves the counter non-zero.
        if(this.getAndIncrement() == 0) {
            this.queue.clear();
            this.clearState();
        }
    }

    @Override  // uk.D_2
    public final void h(Disposable disposable) {
        if(zk.c_2.m(this.upstream, disposable)) {
            this.upstream = disposable;
            if(disposable instanceof Bk.l_2) {
                Bk.m_2 fuseable = (Bk.l_2)disposable;
                int mode = fuseable.v(7);
                // synchronous fusion
                if(mode == 1) {
                    this.queue = fuseable;
                    // done is set before drain in this branch, whereas the asynchronous branch
                    // below does not call drain at all.
                    this.done = true;
                    this.onSubscribeDownstream();
                    this.drain();
                    return;
                }
                // asynchronous fusion
                if(mode == 2) {
                    this.queue = fuseable;
                    this.onSubscribeDownstream();
                    return;
                }
            }
            // The queue is assigned before onSubscribeDownstream on every path, so subclass code
            // called from there can use it.
            this.queue = new Lk.c_2<>(this.prefetch);
            this.onSubscribeDownstream();
        }
    }

    @Override  // Disposable
    public final boolean isDisposed() {
        return this.cancelled;
    }

    @Override  // uk.D_2
    public final void onComplete() {
        this.done = true;
        this.drain();
    }

    @Override  // uk.D_2
    public final void onError(Throwable throwable) {
        // When errors.d rejects the throwable, nothing further happens. Otherwise IMMEDIATE mode
        // disposes inner work before done is set and drain runs.
        if(this.errors.d(throwable)) {
            Pk.j_2 mode = this.errorMode;
            if(mode == Pk.j_2.IMMEDIATE) {
                this.disposeInner();
            }
            this.done = true;
            this.drain();
        }
    }

    @Override  // uk.D_2
    public final void onNext(T value) {
        // A null value is not offered, but drain still runs.
        if(value != null) {
            this.queue.offer(value);
        }
        this.drain();
    }
}
