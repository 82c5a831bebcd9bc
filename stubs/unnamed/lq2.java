// Compose foundation stand-in name: a clickable's interaction source (InteractionState), as HomeScreenKt declares it.
package unnamed;

public interface lq2 extends InteractionSource {
}
