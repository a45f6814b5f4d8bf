package di.providers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import inject.Qualifier;
import retention.RetentionKind;
import retention.RetentionSetting;

/**
 * CLASS retention: kept in bytecode, not readable by reflection at runtime.
 */
@Qualifier
@RetentionSetting(RetentionKind.BINARY)
@Retention(RetentionPolicy.CLASS)
public @interface IoDispatcher {
}
