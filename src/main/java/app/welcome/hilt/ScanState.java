/*
 * Four scan states: idle, loading, found, and manual.
 */
package app.welcome.hilt;

public enum ScanState {
    IDLE,

    LOADING,

    FOUND,

    MANUAL
}
