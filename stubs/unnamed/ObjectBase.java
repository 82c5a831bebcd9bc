// Library base-class stand-in: the base of singleton objects such as SingletonObject.
package unnamed;

public abstract class ObjectBase {
}
