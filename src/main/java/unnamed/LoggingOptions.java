/*
 * Stateless value type: all instances are equal, hashCode is one fixed constant and toString one
 * fixed string, so any instance can stand in for any other.
 */
package unnamed;

public final class LoggingOptions {

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof LoggingOptions;
  }

  @Override
  public final int hashCode() {
    return 1269983555;
  }

  @Override
  public final String toString() {
    return "MLKitLoggingOptions{libraryName=vision-common, enableFirelog=true, firelogEventType=1}";
  }
}
