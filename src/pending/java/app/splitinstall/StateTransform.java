/*
 * Maps one g_2 to another; the implementations alongside it each accept a null input.
 */
package app.splitinstall;

import ab.g_2;

public interface StateTransform {

    g_2 apply(g_2 state);
}
