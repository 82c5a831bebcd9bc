package unnamed;

import android.content.Intent;
import android.view.ViewGroup;
import com.dranenor.app.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScratchBackendTry {
    static void settle() throws Exception { for (int i = 0; i < 30; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(100); } }
    @Test
    public void run() throws Throwable {
        try { Class.forName("com.dranenor.stubs.AndroidKeyStoreStandIn").getMethod("install").invoke(null); } catch (Throwable t) { System.out.println("no keystore standin: " + t); }
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("relay", "ws://127.0.0.1:9/ws")).setup().get();
        settle();
        ComposeHostView h = (ComposeHostView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("other: " + h.click("[ OTHER OPTIONS ]")); settle();
        System.out.println("create: " + h.click("[ CREATE IDENTITY ]")); settle();
        h.type("Username", "alice"); h.type("Password", "pw123456"); h.type("Confirm password", "pw123456"); settle();
        System.out.println("ignite: " + h.click("[ IGNITE ]")); settle();
        System.out.println(h.dumpTree());
        for (String l : new String[]{"Create anyway", "[ CREATE ANYWAY ]"}) { if (h.findNode(l) != null) { System.out.println("anyway: " + h.click(l)); break; } }
        for (int i = 0; i < 60; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(200); }
        System.out.println(h.dumpTree());
    }
}
