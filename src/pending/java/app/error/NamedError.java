/*
 * Error type carrying a required name alongside the message passed to MessageError.
 */
package app.error;

import core.MessageError;

import util.Checks;

import annotation.NotNullable;

public class NamedError extends MessageError {
    public final String name;


    public NamedError(@NotNullable String name, @NotNullable String message) {
        super(message);
        // Validation follows super(message) because Java requires the superclass constructor call
        // first.
        Checks.validate(name);
        this.name = name;
    }


    @NotNullable
    public String getName() {
        return this.name;
    }
}
