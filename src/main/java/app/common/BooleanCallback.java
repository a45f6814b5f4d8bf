/*
 * Single-method callback that hands a primitive boolean result to its implementer.
 */
package app.common;

public interface BooleanCallback {

    void onResult(boolean value);
}
