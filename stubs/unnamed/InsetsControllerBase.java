// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl: sets light or dark system bar icons.
package unnamed;

public abstract class InsetsControllerBase {
    public abstract void setLightNavigationBars(boolean isLight);

    public abstract void setLightStatusBars(boolean isLight);
}
