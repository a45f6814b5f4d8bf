/*
 * Maps one input object to one result object through apply.
 */
package app.encoding;

public interface ValueMapper {
  Object apply(Object input);
}
