/*
 * Marker interface adding no members to Dagger Hilt's GeneratedComponent.
 */
package app.hilt.internal;

import dagger.hilt.internal.GeneratedComponent;

public interface ComponentBuilderHolder extends dagger.hilt.internal.GeneratedComponent {}
