/*
 * Marks classes and methods with flavor lists. It is declared for both Java and Kotlin targets and
 * kept at run time, so it can be read through reflection while the app runs.
 */
package app.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.CLASS})
public @interface FlavorFilter {

    // Defaults to all eight Flavor names, and notFlavors defaults to none, so with both defaults
    // no flavor is left out.
    String[] flavors() default {
            Flavor.DEV,
            Flavor.STAGE,
            Flavor.UAT,
            Flavor.RELEASE,
            Flavor.ZIPPY_DEV,
            Flavor.ZIPPY_STAGE,
            Flavor.ZIPPY_UAT,
            Flavor.ZIPPY_RELEASE
    };

    String[] notFlavors() default {};
}
