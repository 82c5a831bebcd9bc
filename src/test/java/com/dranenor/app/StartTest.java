/*
 * Launches MainActivity once with a VIEW intent carrying a dranenor invite link and checks the
 * whole launch: the lifecycle registry reaches RESUMED, the window has FLAG_SECURE, the Compose
 * host has drawn a non-empty node tree, and the application component's link state holds the
 * link's target.
 */
package com.dranenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CacheMapHolder;
import unnamed.ComposeHostView;
import unnamed.LifecycleState;
import unnamed.LinkTarget;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchReachesResumedSecureComposedAndTakesTheLink() {
        // The link's host and path, invite/abc123, are what the link state keeps; the scheme is
        // dropped.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("dranenor://invite/abc123"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // One looper pass lets work posted during setup run before the checks.
        ShadowLooper.idleMainLooper();

        assertEquals(LifecycleState.RESUMED, activity.lifecycleRegistry.state);
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertFalse(host.dumpTree().trim().isEmpty());

        CacheMapHolder linkState = (CacheMapHolder) ((DraneNorApplication) activity.getApplication()).getComponent().links.linkState;
        assertEquals(new LinkTarget("invite/abc123"), linkState.getValue());
        // The stored intent loses the link once it is handled.
        assertEquals(null, activity.getIntent().getData());
    }
}
