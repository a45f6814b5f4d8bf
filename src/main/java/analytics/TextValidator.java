/*
 * One check on a CharSequence, returning whether it is valid.
 */
package analytics;

import org.jetbrains.annotations.NotNull;

public interface TextValidator {

    public abstract boolean isValid(@NotNull CharSequence text);
}
