/*
 * Qualifier for methods, parameters and fields; with no @Retention it gets the default class
 * retention.
 */
package app.marker;

import javax.inject.Qualifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Qualifier
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface MemberTargetMarker {
}
