/*
 * Qualifier selecting the Default dispatcher binding; kept in class files, not visible to runtime
 * reflection.
 */
package di.providers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;
import kotlin.annotation.AnnotationRetention;

@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
public @interface DefaultDispatcher {
}
