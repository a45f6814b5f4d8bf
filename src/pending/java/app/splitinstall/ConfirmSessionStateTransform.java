/*
 * StateTransform that wraps the incoming state and its session id in a
 * ConfirmSessionStateCallable, runs it through b0_2.c, and casts the result to g_2.
 */
package app.splitinstall;

import ab.g_2;

import bb.b0_2;

public final class ConfirmSessionStateTransform implements StateTransform {

    public final int sessionId;

    public ConfirmSessionStateTransform(int sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final g_2 apply(g_2 current) {
        int id = this.sessionId;
        return (g_2) b0_2.c(new ConfirmSessionStateCallable(current, id));
    }
}
