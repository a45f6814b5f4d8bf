/*
 * Socket address whose identity is its name alone: equals, hashCode and toString all use it.
 */
package inprocess;

import java.net.SocketAddress;

import checks.Conditions;

/**
 * A {@link SocketAddress} identified by a name.
 */
public final class NamedSocketAddress extends SocketAddress {
  private static final long serialVersionUID = -2803441206326023474L;
  public final String name;

  public NamedSocketAddress(String name) {
    // A null name is rejected here, so equals and hashCode can call methods on name without a null
    // check.
    Conditions.checkNotNull(name, "name");
    this.name = name;
  }

  /**
   * Returns the name.
   */
  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object other) {
    // instanceof is false for null, so equals(null) returns false.
    if (!(other instanceof NamedSocketAddress)) {
      return false;
    }

    NamedSocketAddress that = (NamedSocketAddress) other;
    return this.name.equals(that.name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}
