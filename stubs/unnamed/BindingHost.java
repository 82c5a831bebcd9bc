// Compose UI stand-in: a node that holds a modifier-local binding (TaskLambda kind 4 sets it).
package unnamed;

public final class BindingHost {
    public Binding binding;
}
