package app.marker;

import el.d_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@d_2
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface MemberTargetMarker {
}
