/*
 * Annotation with no members, itself marked @Marker, allowed on types, fields, methods and
 * constructors.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import markers.Marker;

@Target(value = {ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@Marker
public @interface InjectableMarker {
}
