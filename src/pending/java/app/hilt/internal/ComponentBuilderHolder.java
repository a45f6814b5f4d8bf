package app.hilt.internal;

/**
 * Declares no methods of its own; it only tags builder holders with the marker type.
 */
public interface ComponentBuilderHolder extends GeneratedComponentMarker {}
