/*
 * Defines a type-level annotation kept in class files but hidden from runtime reflection, with a
 * nested marker annotation of the same kind.
 */
package pi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.CLASS)
@Target(value = {ElementType.TYPE})
@d_2
public @interface a_2 {
    Class<?> parent() default Li.b_2.class;

    @d_2
    @Retention(value = RetentionPolicy.CLASS)
    @Target(value = {ElementType.TYPE})
    public @interface a_3 {
    }
}
