/*
 * Declares one method that runs a Kotlin no-argument block returning Unit, plus a DEFAULT constant
 * pointing at a single shared holder instance.
 */
package analytics;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ActionRunner {

    @NotNull
    public static final ActionRunnerDefaultHolder DEFAULT = ActionRunnerDefaultHolder.INSTANCE;

    public abstract void runAction(@NotNull Function0<Unit> block);

    final class ActionRunnerDefaultHolder {
        public static final ActionRunnerDefaultHolder INSTANCE = new ActionRunnerDefaultHolder();
    }
}
