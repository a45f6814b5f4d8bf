package app.di5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@el.d_2
@Retention(RetentionPolicy.CLASS)
@kl.e_2(kl.a_2.BINARY)
public @interface InternalQualifier {
}
