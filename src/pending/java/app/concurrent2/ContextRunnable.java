package app.concurrent2;

/**
 * Runs execute() with the given call context attached; subclasses implement execute, because run
 * is final.
 */
public abstract class ContextRunnable implements Runnable {
    public final rpc.CallContext context;

    public ContextRunnable(rpc.CallContext context) {
        this.context = context;
    }

    @Override
    public final void run() {
        // Attach this context for the duration of execute() and restore the previous one afterwards
        rpc.CallContext previous = this.context.attach();
        try {
            ContextRunnable.this.execute();
        } finally {
            // Inside finally, so the previous context is restored even when execute throws.
            this.context.detach(previous);
        }
    }

    public abstract void execute();
}
