package app.hilt.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import annotations2.RootInputMarker;

/**
 * Applies only to types; with no retention given, CLASS retention applies.
 */
@Target(ElementType.TYPE)
@RootInputMarker
public @interface DefineComponent {}
