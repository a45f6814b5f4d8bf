/*
 * StateTransform that wraps the incoming state and its request in a StartSessionCallable, runs it
 * through b0_2.c, and casts the result to g_2.
 */
package app.splitinstall;

import ab.f_2;
import ab.g_2;

import bb.b0_2;

public final class StartSessionTransform implements StateTransform {

    public final f_2 request;

    public StartSessionTransform(f_2 request) {
        this.request = request;
    }

    @Override
    public final g_2 apply(g_2 current) {
        f_2 currentRequest = this.request;
        return (g_2) b0_2.c(new StartSessionCallable(current, currentRequest));
    }
}
