/*
 * Reads items from an ItemSource by index through ItemSource.itemAt, keeping that source in a
 * public field.
 */
package app.encoding;

public final class IndexedAccessor extends AbstractAccessor {
  public final ItemSource source;

  public IndexedAccessor(ItemSource source) {
    super(source, null);
    this.source = source;
  }

  @Override
  public final Object getItem(int index) {
    return ItemSource.itemAt(this.source, index);
  }
}
