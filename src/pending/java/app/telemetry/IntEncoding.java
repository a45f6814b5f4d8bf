/*
 * Integer encoding choices; ProtoField's encoding member defaults to DEFAULT.
 */
package app.telemetry;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
