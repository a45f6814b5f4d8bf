/*
 * Generic contract with one method returning the generated component, typed by T.
 */
package app.hilt.internal;

public interface GeneratedComponent<T> {
    T generatedComponent();
}
