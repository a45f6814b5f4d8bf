package analytics;

import bo.l_2;

/**
 * currentToken returns a String directly; tokenFlow returns it wrapped in gm.i_2.
 */
public interface TokenSource {
    @l_2
    String currentToken();

    @l_2
    gm.i_2<String> tokenFlow();
}
