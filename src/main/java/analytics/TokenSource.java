package analytics;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * currentToken returns a String directly; tokenFlow returns it wrapped in a Flow.
 */
public interface TokenSource {
    @NotNull
    String currentToken();

    @NotNull
    Flow<String> tokenFlow();
}
