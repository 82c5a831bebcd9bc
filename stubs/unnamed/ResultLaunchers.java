// Stand-in for androidx.activity.compose.rememberLauncherForActivityResult: registers a contract with the
// result registry of the activity the composition runs in, once per call site, hands results to the
// latest callback and unregisters when the call site leaves the composition.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultLaunchers {
    private ResultLaunchers() {
    }

    private static final class Registration implements RememberObserver {
        ResultLauncher launcher;
        Object callback;

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            launcher.unregister();
        }

        @Override
        public void onAbandoned() {
            launcher.unregister();
        }
    }

    public static ResultLauncher remember(ResultContract contract, Object callback, Composer composer) {
        Object remembered = composer.rememberedValue();
        Registration registration;
        if (remembered == Composer.EMPTY) {
            final Registration created = new Registration();
            // Takes the registry from the activity found under LocalContext, where the library
            // reads LocalActivityResultRegistryOwner.
            ResultRegistry registry = findActivity((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).resultRegistry;
            // The key is kept with plain remember here, so a recreated activity gets a new one;
            // the library keeps it with rememberSaveable.
            created.launcher = registry.register(UUID.randomUUID().toString(), contract, (Function1<Object, Unit>) result -> {
                ((Function1) created.callback).invoke(result);
                return Unit.INSTANCE;
            });
            composer.updateRememberedValue(created);
            registration = created;
        } else {
            registration = (Registration) remembered;
        }
        registration.callback = callback;
        return registration.launcher;
    }

    private static HostActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof HostActivity) {
                return (HostActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
    }
}
