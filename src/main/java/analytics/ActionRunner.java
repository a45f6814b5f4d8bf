package analytics;

import bo.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ActionRunner {

    /**
     * Every caller shares the one holder instance here.
     */
    @l_2
    public static final ActionRunnerDefaultHolder DEFAULT = ActionRunnerDefaultHolder.INSTANCE;

    public abstract void runAction(@l_2 Function0<Unit> block);

    final class ActionRunnerDefaultHolder {
        public static final ActionRunnerDefaultHolder INSTANCE = new ActionRunnerDefaultHolder();
    }
}
