package com.dranenor.app;

import android.content.Intent;
import android.view.ViewGroup;

import com.dranenor.stubs.AndroidKeyStoreStandIn;
import com.dranenor.stubs.ChatServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeHostView;

/**
 * The start (README): runs the chat server stand-in on a free local port, launches the app pointed at
 * it, brings MainActivity to resumed and prints the screen's node tree. Surefire's default pattern
 * leaves it out of the suite: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The device keystore a phone has; Robolectric has none.
        AndroidKeyStoreStandIn.install();
        try (ChatServerStandIn server = new ChatServerStandIn(0)) {
            Intent intent = new Intent(Intent.ACTION_MAIN)
                    .putExtra("relay", server.url())
                    .putExtra("billing", "http://127.0.0.1:" + server.port() + "/billing");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            ShadowLooper.idleMainLooper();
            ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            System.out.println("== chat server stand-in at " + server.url());
            System.out.println(host.dumpTree());
        }
    }
}
