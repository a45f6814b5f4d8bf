/*
 * Subscriber counterpart of QueueDrainObserver: it buffers upstream items in a queue for a
 * subclass drain and uses its AtomicInteger value as the guard that stop consults before clearing.
 * i picks a queue, either the fused subscription or a new Lk.b_2 built with prefetch, then calls
 * onSubscribeDownstream and, except in the synchronous mode, requests prefetch items. Signals only
 * update state and call drain, and stop cancels both upstream and inner work.
 */
package belvaren;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class QueueDrainSubscriber<T> extends AtomicInteger implements uk.o_2<T> {
    private static final long serialVersionUID = -3214213361171757852L;
    public volatile boolean cancelled;
    public volatile boolean done;
    public final Pk.j_2 errorMode;
    public final Pk.c_2 errors;
    /**
     * Set only in the synchronous branch of i.
     */
    public boolean fused;
    public final int prefetch;
    public Bk.q_2<T> queue;
    public Fo.d_2 upstream;

    public QueueDrainSubscriber(int prefetch, Pk.j_2 errorMode) {
        this.errorMode = errorMode;
        this.errors = new Pk.c_2(0);
        this.prefetch = prefetch;
    }

    public abstract void disposeInner();

    public void clearState() {
    }

    public abstract void drain();

    public abstract void onSubscribeDownstream();

    public final void stop() {
        this.cancelled = true;
        this.upstream.cancel();
        this.disposeInner();
        this.errors.e();
        // The queue and subclass state are cleared only when the counter read zero.
        if(this.getAndIncrement() == 0) {
            this.queue.clear();
            this.clearState();
        }
    }

    @Override  // uk.o_2
    public final void i(Fo.d_2 subscription) {
        if(Ok.j_2.q(this.upstream, subscription)) {
            this.upstream = subscription;
            if(subscription instanceof Bk.n_2) {
                Bk.m_2 fuseable = (Bk.n_2)subscription;
                int mode = fuseable.v(7);
                // synchronous fusion
                if(mode == 1) {
                    this.queue = fuseable;
                    this.fused = true;
                    this.done = true;
                    this.onSubscribeDownstream();
                    this.drain();
                    return;
                }
                // asynchronous fusion
                if(mode == 2) {
                    this.queue = fuseable;
                    this.onSubscribeDownstream();
                    // Upstream is asked for prefetch items only after onSubscribeDownstream has
                    // run.
                    this.upstream.request(this.prefetch);
                    return;
                }
            }
            this.queue = new Lk.b_2<>(this.prefetch);
            this.onSubscribeDownstream();
            this.upstream.request(this.prefetch);
        }
    }

    @Override  // uk.o_2
    public final void onComplete() {
        this.done = true;
        this.drain();
    }

    @Override  // uk.o_2
    public final void onError(Throwable throwable) {
        if(this.errors.d(throwable)) {
            Pk.j_2 mode = this.errorMode;
            if(mode == Pk.j_2.IMMEDIATE) {
                this.disposeInner();
            }
            this.done = true;
            this.drain();
        }
    }

    @Override  // uk.o_2
    public final void onNext(T value) {
        // A rejected offer cancels upstream and becomes a wk.c_2 error routed through onError, so
        // the errors gate and errorMode apply to it like any other failure.
        if(value != null && !this.queue.offer(value)) {
            this.upstream.cancel();
            wk.c_2 overflow = new wk.c_2("queue full?!", 0);
            this.onError(overflow);
            return;
        }
        this.drain();
    }
}
