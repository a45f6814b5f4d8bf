/*
 * Qualifier annotation retained in compiled classes but not readable through runtime reflection.
 */
package app.di5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@javax.inject.Qualifier
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
public @interface InternalQualifier {
}
