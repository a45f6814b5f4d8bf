/*
 * Declares a javax.inject scope annotation with no members.
 */
package auth.annotations;

import javax.inject.Scope;

@Scope
public @interface SessionScoped {

}
