/*
 * Declares an element-free, documented javax.inject qualifier retained at runtime for
 * distinguishing injection targets.
 */
package app.marker2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Stamped {
}
