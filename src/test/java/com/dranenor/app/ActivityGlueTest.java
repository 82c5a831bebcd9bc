/*
 * Checks two pieces of MainActivity under Robolectric. Its lifecycleRegistry must hand each
 * lifecycle event to an added observer in the order the controller drives them. A result delivered
 * for a request started through activityResultLauncher must reach the callback of the
 * LauncherHolder the activity holds at that moment.
 */
package com.dranenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityResult;
import unnamed.LauncherHolder;
import unnamed.LifecycleEvent;
import unnamed.LifecycleEventObserver;

@RunWith(RobolectricTestRunner.class)
public class ActivityGlueTest {

    @Test
    public void lifecycleEventsReachAnObserverInOrder() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        List<LifecycleEvent> seen = new ArrayList<>();
        // The observer is added before setup() runs, so ON_CREATE is among the events it records.
        controller.get().lifecycleRegistry.addObserver((LifecycleEventObserver) (source, event) -> seen.add(event));
        // setup() covers create, start and resume; the explicit calls add pause, stop and destroy,
        // giving the six expected events in this order.
        controller.setup().pause().stop().destroy();
        assertEquals(Arrays.asList(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME,
                LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP, LifecycleEvent.ON_DESTROY), seen);
    }

    @Test
    public void aResultForTheActivitysLauncherReachesItsCallback() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array, because the lambda cannot assign a captured local but can write
        // into an array it captures.
        Object[] got = new Object[1];
        activity.launcherHolder = new LauncherHolder(result -> {
            got[0] = result;
            // The callback is a Kotlin function returning Unit, so from Java it must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        Intent request = new Intent("com.dranenor.test.PICK");
        activity.activityResultLauncher.launch(request);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("picked", "yes"));
        assertTrue(got[0] instanceof ActivityResult);
        ActivityResult result = (ActivityResult) got[0];
        assertEquals(Activity.RESULT_OK, result.resultCode);
        assertEquals("yes", result.data.getStringExtra("picked"));
    }
}
