// Kotlin stdlib stand-in: the () -> Unit callback type the decompiled screens name (a kotlin Function0 whose body is create()).
package unnamed;

public interface ActionCallback extends LazyProvider {
}
