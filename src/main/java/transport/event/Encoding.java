/*
 * A value type for an encoding name; equality and hashing use only the name.
 */
package transport.event;

public final class Encoding {

  /** The name of the encoding. */
  public final String name;

  public Encoding(String name) {
    this.name = name;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Encoding)) {
      return false;
    }
    // name must be non-null, as equals and hashCode dereference it.
    return name.equals(((Encoding) o).name);
  }

  @Override
  public final String toString() {
    return "Encoding{name=\"" + name + "\"}";
  }

  @Override
  public final int hashCode() {
    // XORing with a fixed constant keeps equal names giving equal hashes.
    return name.hashCode() ^ 0xf4243;
  }
}
