package app.fn;

import kotlin.Function;

/**
 * Five-argument plain function interface.
 *
 * @param <P1>   typed parameter
 * @param <P2>   typed parameter
 * @param <P3>   typed parameter
 * @param <P4>   typed parameter
 * @param <P5>   typed parameter
 * @param <R>    return type
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {

    /**
     * Executes the function body.
     *
     * @param p1 first parameter
     * @param p2 second parameter
     * @param p3 third parameter
     * @param p4 fourth parameter
     * @param p5 fifth parameter
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);
}
