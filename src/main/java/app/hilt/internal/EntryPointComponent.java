/*
 * Object-typed generated component that also returns an entry point as Object.
 */
package app.hilt.internal;

public interface EntryPointComponent extends GeneratedComponent<Object> {
    Object entryPoint();
}
