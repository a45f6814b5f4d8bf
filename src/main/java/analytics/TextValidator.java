package analytics;

import bo.l_2;

/**
 * Callers get only true or false, with no reason for a rejection.
 */
public interface TextValidator {

    public abstract boolean isValid(@l_2 CharSequence text);
}
