package auth.annotations;

import el.e_2;

/**
 * Marker annotation with no members. All of its behaviour comes from how its meta-annotation is
 * processed.
 */
@e_2
public @interface SessionScoped {

}
