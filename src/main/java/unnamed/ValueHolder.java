/*
 * Wraps an InstallationsClient, and getValue returns it typed as Object.
 */
package unnamed;

public final class ValueHolder {
  public final InstallationsClient inner;

  public ValueHolder(final InstallationsClient inner) {
    this.inner = inner;
  }

  public Object getValue() {
    return inner;
  }
}
