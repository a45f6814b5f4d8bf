/*
 * Annotation allowed only on parameters and kept at runtime. Reflection can read its one string
 * element from each annotated parameter, and leaving the element out yields the declared default.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface NamedParam {
    String value() default "";
}
