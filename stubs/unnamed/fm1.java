// kotlin stdlib stand-in: the one-argument function type (kotlin.jvm.functions.Function1) under its minified name.
package unnamed;

public interface fm1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
