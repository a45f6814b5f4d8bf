package di.providers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import inject.Qualifier;
import retention.RetentionKind;
import retention.RetentionSetting;

/**
 * CLASS retention keeps it in class files but not for runtime reflection.
 */
@Qualifier
@RetentionSetting(RetentionKind.BINARY)
@Retention(RetentionPolicy.CLASS)
public @interface DefaultDispatcher {
}
