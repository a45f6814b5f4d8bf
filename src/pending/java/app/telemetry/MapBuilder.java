package app.telemetry;

/**
 * Builder that collects elements and creates an {@link ImmutableItems} from them.
 */
public final class MapBuilder extends AbstractMapBuilder {
  public MapBuilder() {
    super(4);
  }

  @Override
  public final MapBuilderBase add(Object obj) {
    addElement(obj);
    return this;
  }


  /**
   * Adds the given element.
   *
   * @return this {@code MapBuilder} instance
   */
  public final MapBuilder put(Object obj) {
    addElement(obj);
    return this;
  }

  /**
   * Adds all elements of the given iterable.
   *
   * @return this {@code MapBuilder} instance
   */
  public final MapBuilder putAll(Iterable iterable) {
    addAllElements(iterable);
    return this;
  }

  /**
   * Marks this builder as built and returns the collected elements.
   */
  public final ImmutableItems build() {
    // Sets built before creating the result. Elements and count are passed as they are, with no
    // copy made here.
    built = true;
    return ImmutableItems.createFromArray(elements, count);
  }

  public MapBuilder(int i) {
    super(i);
  }
}
