package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.RetentionKind;
import meta.RetentionSetting;
import meta.TargetKind;
import meta.TargetSetting;

/**
 * Kept at runtime so it can be read by reflection, and allowed only on methods.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@RetentionSetting(RetentionKind.RUNTIME)
@TargetSetting(allowedTargets = TargetKind.FUNCTION)
public @interface MethodPriority {
    /**
     * Any int is accepted; nothing here limits its range.
     */
    int value();
}
