package app.factory;

import bo.l_2;

import gm.i_2;

public interface BooleanFlowTask {
    /**
     * Not suspending: there is no Continuation parameter, and the Boolean result comes through the
     * returned i_2.
     */
    @l_2
    i_2<Boolean> run();
}
