// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty: no extra arguments for a view-model factory.
package unnamed;

public final class EmptyExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
