package app.di.factory2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier annotation.
 */
@el.d_2
@Retention(RetentionPolicy.CLASS)
@kl.e_2(kl.a_2.BINARY)
public @interface GeneratedModuleMarker {}
