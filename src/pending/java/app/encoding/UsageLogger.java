/*
 * Reports vision usage events through a logging client, at most about once every 30 minutes. Each
 * report is a single f9.v_2 record wrapped in an f9.F_2. The last send time is kept in an
 * AtomicLong whose initial value of -1 means nothing has been recorded yet.
 */
package app.encoding;

import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class UsageLogger {

    public final AtomicLong lastLogTime = new AtomicLong(-1L);
    public final f9.H_2 client;

    /**
     * The client argument is ignored; the options always use the name "mlkit:vision".
     */
    @n.n0_2
    public UsageLogger(Context context, String client) {
        f9.I_2.a_2 optionsBuilder = f9.I_2.a();
        optionsBuilder.a = "mlkit:vision";
        f9.I_2 options = optionsBuilder.a();
        this.client = new i9.p_2(context, options);
    }

    public static UsageLogger create(Context context) {
        return new UsageLogger(context, "mlkit:vision");
    }

    public final synchronized void logEvent(int operation, int errorCode, long latencyMillis, long payloadSize) {
        long now = SystemClock.elapsedRealtime();
        // Sends only if nothing was sent successfully yet or the last success is over 30 minutes old.
        if(this.lastLogTime.get() == -1L || now - this.lastLogTime.get() > TimeUnit.MINUTES.toMillis(30L)) {
            f9.H_2 loggingClient = this.client;
            List events = Arrays.asList(new f9.v_2[]{new f9.v_2(operation, errorCode, 0, latencyMillis, payloadSize, null, null, 0, -1)});
            // The stored time is now, captured before the request. For example, a send recorded at
            // 1,000,000 ms blocks further sends until elapsed time exceeds 2,800,000 ms.
            loggingClient.d(new f9.F_2(0, events)).g(result -> this.lastLogTime.set(now));
        }
    }
}
