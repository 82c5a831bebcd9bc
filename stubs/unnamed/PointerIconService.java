// Compose UI stand-in: the service a hover icon modifier asks to show an icon (PointerIconService).
package unnamed;

public interface PointerIconService {
}
