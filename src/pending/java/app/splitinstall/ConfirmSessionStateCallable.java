/*
 * Validates a state before rebuilding it. When current is non-null, current.h() equals sessionId
 * and current.i() is one of 1, 2, 7, 8 or 9, it returns g_2.b with 7 as the second argument and
 * the other values copied from current; otherwise it throws b_2(-3). For example, an i() of 3 or a
 * null state both throw.
 */
package app.splitinstall;

import ab.b_2;
import ab.g_2;

import app.splitinstall.a_2;

import java.util.concurrent.Callable;

public final class ConfirmSessionStateCallable implements Callable {

    public final g_2 state;
    public final int sessionId;

    public ConfirmSessionStateCallable(g_2 state, int sessionId) {
        this.state = state;
        this.sessionId = sessionId;
    }

    @Override
    public final Object call() throws b_2 {
        g_2 current = this.state;
        int id = this.sessionId;
        int initFlag = a_2.q;
        if (current != null && id == current.h()) {
            int status = current.i();
            if (status != 1 && status != 2 && status != 8 && status != 9 && status != 7) {
                throw new b_2(-3);
            } else {
                return g_2.b(id, 7, current.c(), current.a(), current.j(), current.f(), current.e());
            }
        } else {
            throw new b_2(-3);
        }
    }
}
