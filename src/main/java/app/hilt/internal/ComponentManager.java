/*
 * Object-typed generated component that also hands out a wildcard-typed component manager.
 */
package app.hilt.internal;

public interface ComponentManager extends GeneratedComponent<Object> {
    GeneratedComponent<?> componentManager();
}
