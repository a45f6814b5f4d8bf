/*
 * Creates the next session's state for the request. It throws b_2(-1) when a current state exists
 * and its d() is false. Otherwise it calls g_2.b with the new id, 1, status 0, both byte counts 0,
 * the request's b() list and a new empty list.
 */
package app.splitinstall;

import ab.b_2;
import ab.f_2;
import ab.g_2;

import app.splitinstall.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StartSessionCallable implements Callable {

    public final g_2 state;
    public final f_2 request;

    public StartSessionCallable(g_2 state, f_2 request) {
        this.state = state;
        this.request = request;
    }

    @Override
    public final Object call() throws b_2 {
        g_2 current = this.state;
        f_2 currentRequest = this.request;
        int initFlag = a_2.q;
        if (current != null && !current.d()) {
            throw new b_2(-1);
        } else {
            int sessionId;
            // For example, a current state with h() of 3 and d() true yields id 4, and with no
            // state the id starts at 1.
            if (current != null) {
                sessionId = current.h() + 1;
            } else {
                sessionId = 1;
            }

            int status = 0;
            long bytes = 0;
            List moduleNames = currentRequest.b();
            ArrayList languages = new ArrayList();
            return g_2.b(sessionId, 1, status, bytes, bytes, moduleNames, languages);
        }
    }
}
