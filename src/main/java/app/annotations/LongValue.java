/*
 * Dagger map-key annotation holding a long, kept at runtime and usable on methods, fields and
 * types, for maps keyed by long.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.TYPE})
@MapKey
public @interface LongValue {
    long value();
}
