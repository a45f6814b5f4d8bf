/*
 * Declares one generic setter that pairs a handler with a value of that handler's type parameter.
 */
package app.modifiers;

import nullability.NonNull;

public interface DrawScope {
    public <T> void setValue(@NonNull FirebaseAnalyticsEventHandler<T> firebaseAnalyticsEventHandler, T value);
}
