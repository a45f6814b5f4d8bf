/*
 * Type annotation, with default class-file retention, that Hilt treats as root input.
 */
package app.hilt.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import dagger.hilt.GeneratesRootInput;

@Target(ElementType.TYPE)
@GeneratesRootInput
public @interface DefineComponent {}
