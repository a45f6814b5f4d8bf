/*
 * Rebuilds the state through g_2.b with 6 as the second argument and the stored status as the
 * third, copying the rest from the current state; a null state is returned as null.
 */
package app.splitinstall;

import ab.g_2;

import app.splitinstall.a_2;

public final class SetStatusTransform implements StateTransform {

    public final int status;

    public SetStatusTransform(int status) {
        this.status = status;
    }

    @Override
    public final g_2 apply(g_2 current) {
        int newStatus = this.status;
        int initFlag = a_2.q;
        if (current == null) {
            return null;
        } else {
            return g_2.b(current.h(), 6, newStatus, current.a(), current.j(), current.f(), current.e());
        }
    }
}
