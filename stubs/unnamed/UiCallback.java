// Kotlin stand-in: a one-argument callback ((SettingKey) -> Unit), the settings overview's onSelect.
package unnamed;

public interface UiCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
