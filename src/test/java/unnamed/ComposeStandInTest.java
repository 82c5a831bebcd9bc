package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.compose.runtime.ComposeRuntimeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.ImeAction;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Compose stand-in driving the app's own composables: recomposition, remembered values, clicks and typing. */
@RunWith(RobolectricTestRunner.class)
public class ComposeStandInTest {

    /** A host view in an activity composing content as MainActivity hands it over (a ContentBlock of (composer, changed)). */
    private static ComposeHostView host(Callback2 content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new ContentBlock(1, true, content));
        activity.setContentView(host);
        ShadowLooper.idleMainLooper();
        return host;
    }

    private static TimedEntry message(MessageDirection direction, DeliveryStatus status, String text, Instant at) {
        return new TimedEntry(text, direction, MessageKind.TEXT, text, at, status, null, null, null, null, null, null, null,
                null, null, null, false, null, null, Collections.emptyMap());
    }

    @Test
    public void peerRowFollowsItsMessagesStateAndOpensOnClick() {
        MutableLiveState<List<TimedEntry>> messages = new MutableLiveState<>(Collections.emptyList());
        int[] opened = {0};
        dm1 open = () -> {
            opened[0]++;
            return Unit.INSTANCE;
        };
        ComposeHostView host = host((composer, changed) -> {
            HomeScreenKt.renderPeerRow(new PeerState("bob", "bob", 0L, false, null), messages.getValue(), open, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        String empty = host.dumpTree();
        assertTrue(empty, empty.contains("\"<bob>\"") && empty.contains("\"channel open \u2014 no traffic\""));
        assertFalse("no badge without unread messages:\n" + empty, empty.contains("\"[0]\""));

        // Two incoming messages are unread; the last one is ours, so the preview and time are its own.
        Instant last = LocalDateTime.of(2026, 3, 4, 9, 5).atZone(ZoneId.systemDefault()).toInstant();
        messages.setValue(Arrays.asList(
                message(MessageDirection.INCOMING, DeliveryStatus.READ, "old", last.minusSeconds(600)),
                message(MessageDirection.INCOMING, DeliveryStatus.DELIVERED, "hi", last.minusSeconds(300)),
                message(MessageDirection.INCOMING, DeliveryStatus.DELIVERED, "there", last.minusSeconds(200)),
                message(MessageDirection.OUTGOING, DeliveryStatus.SENT, "see you", last)));
        ShadowLooper.idleMainLooper();
        String full = host.dumpTree();
        assertTrue(full, full.contains("\"[2]\"") && full.contains("\"09:05\"") && full.contains("\"you: see you\""));
        assertFalse(full, full.contains("no traffic"));

        // A click on the name reaches the row's handler, once.
        assertTrue(host.click("<bob>"));
        assertEquals(1, opened[0]);
    }

    @Test
    public void typingReachesThePasswordFieldsCallbackAndItsRememberedStateSurvives() {
        List<Object> states = new ArrayList<>();
        List<String> typed = new ArrayList<>();
        ComposeHostView host = host((composer, changed) -> {
            // As the sign-in screen keeps its fields: a remembered state per field.
            MutableLiveState<String> password = ComposeRuntimeKt.remember(() -> new MutableLiveState<>(""));
            states.add(password);
            TerminalWidgets.TerminalField("Password", password.getValue(), text -> {
                typed.add(text);
                password.setValue(text);
                return Unit.INSTANCE;
            }, Modifier.Companion, true, ImeAction.Done, true);
            return Unit.INSTANCE;
        });
        assertTrue(host.dumpTree(), host.dumpTree().contains("desc=\"Password\" value=\"\" [type]"));

        assertTrue(host.type("Password", "hunter2"));
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("hunter2"), typed);
        // Recomposed with the same remembered state, which now holds the text; the field shows bullets only.
        assertEquals(2, states.size());
        assertSame(states.get(0), states.get(1));
        assertEquals("hunter2", ((MutableLiveState<?>) states.get(1)).getValue());
        String tree = host.dumpTree();
        assertTrue(tree, tree.contains("value=\"\u2022\u2022\u2022\u2022\u2022\u2022\u2022\" [type]"));
        assertFalse(tree, tree.contains("hunter2"));
    }
}
