/*
 * Declares an empty interface whose only content is the j_2 annotation.
 */
package pi;

import bl.j_2;

@j_2
public interface f_2 {
}
