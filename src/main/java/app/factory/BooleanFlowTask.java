/*
 * Contract for a task whose run call returns a Kotlin Flow of Boolean values, declared non-null.
 */
package app.factory;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.Flow;

public interface BooleanFlowTask {
    @NotNull
    Flow<Boolean> run();
}
