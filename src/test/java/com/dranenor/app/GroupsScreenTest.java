/*
 * Drives group work through the screens, with alice signed in and bob as a member on the test chat
 * server. bob has his own encrypted store, and a first message from him makes him alice's contact.
 * Helpers build a group on the new-group screen, open its chat, read a member's copy of the group
 * and fire the activity's screenshot callbacks through reflection. Most tests pair an action on
 * alice's screens with what bob's ChatService then holds: threadsState for his groups, and
 * messagesByChannel keyed by group id for the messages. Others cover the refusal of an oversized
 * group and walk the settings overview and licence screen.
 */
package com.dranenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppSettings;
import unnamed.Blob;
import unnamed.ChatService;
import unnamed.EncryptedAttachmentStore;
import unnamed.GroupInfo;
import unnamed.MediaScrubTest;
import unnamed.MessageKind;
import unnamed.Settings;
import unnamed.TimedEntry;

/** Group jobs through the screens from MainActivity, against the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GroupsScreenTest {
    /**
     * Recreated before each test and closed after it.
     */
    private ScreenDriver d;
    private ChatService bob;

    @Before
    public void launch() throws Exception {
        d = new ScreenDriver();
        d.createIdentity("alice", "pw");
        d.await("link up");
        // bob keeps a vault and sends read receipts.
        AppSettings receiptsOn = AppSettings.copy$default(new AppSettings(), null, false, false, null, null, false, true, null, null, null, null, null, null, null, null, null, null, null, 262143 & ~64);
        // bob gets his own vault file in a new temp directory with a fresh SecureRandom, so his
        // store does not share files with alice's.
        bob = d.account("bob", receiptsOn, new EncryptedAttachmentStore(Files.createTempDirectory("bob").resolve("vault.bin"), new byte[32], new Blob((Settings) null, 4194303), new SecureRandom(), 0, 0, 0L));
        // A message from bob makes him one of alice's contacts.
        bob.sendText(d.backend().chat.account, "hi");
        // alice's home lists bob once his message arrives.
        d.await("<bob>");
    }

    @After
    public void stop() throws Exception {
        d.close();
    }

    /** Makes a group on the new-group screen; policy, when given, is the screenshot policy picked. */
    private void newGroup(String name, String policy, String... members) throws InterruptedException {
        // New group is reached from the open-channel dialog on the home screen.
        d.click("Open channel");
        d.click("New group");
        d.type("Group name", name);
        // Each member is picked by its <name> row.
        for (String member : members) d.click("<" + member + ">");
        // With null no policy is clicked, so the screen's default stays.
        if (policy != null) d.click(policy);
        d.click("Create group");
    }

    @Test
    public void aGroupCreatedOnTheNewGroupScreenReachesItsMembers() throws Exception {
        newGroup("team", null, "bob");
        // bob is in no other group, so one entry in his threadsState means this one arrived.
        d.awaitThat("bob has the group", () -> bob.threadsState.getValue().size() == 1);
        GroupInfo group = bob.threadsState.getValue().get(0);
        assertEquals("team", group.name);
        // creatorId is alice's server account id, not the name typed at sign-up.
        assertEquals(d.backend().chat.account, group.creatorId);
        d.await("#team");
    }

    /** Makes the group crew with bob and opens its chat; the group as bob has it. */
    private GroupInfo crewChat() throws InterruptedException {
        newGroup("crew", null, "bob");
        d.awaitThat("bob has the group", () -> bob.threadsState.getValue().size() == 1);
        // The group's row is labeled #crew; the Group info button shows its chat is open.
        d.click("#crew");
        d.await("Group info");
        // bob's copy is returned because its id keys his messagesByChannel.
        return bob.threadsState.getValue().get(0);
    }

    @Test
    public void aGroupTextReachesTheMembersGroupChat() throws Exception {
        GroupInfo group = crewChat();
        d.type("Message", "hello crew");
        d.click("Send");
        d.await("delivered");
        // getOrDefault covers bob not yet having a list for the group; the sender check makes it
        // alice's text.
        d.awaitThat("bob has it in the group's chat", () -> bob.messagesByChannel.getValue().getOrDefault(group.id, List.of()).stream()
                .anyMatch(m -> m.text.equals("hello crew") && d.backend().chat.account.equals(m.sender)));
        // deleted for everyone through the message menu, it leaves bob's group chat too
        assertTrue(d.host.longClick("hello crew"));
        d.click("Delete for everyone");
        d.click("[ Delete for everyone ]");
        d.awaitThat("it left bob's group chat", () -> !shows(bob.messagesByChannel.getValue().get(group.id), "hello crew"));
    }

    @Test
    public void aGroupTextReadByBobShowsTheSeenLine() throws Exception {
        GroupInfo group = crewChat();
        d.type("Message", "read me");
        d.click("Send");
        d.awaitThat("bob has it", () -> shows(bob.messagesByChannel.getValue().get(group.id), "read me"));
        // bob marks the group read; since he sends read receipts, alice's chat then names him as
        // having seen it.
        bob.markRead(group.id);
        d.await("seen by bob");
    }

    @Test
    public void anImageSentInTheGroupChatReachesBobsGroupChat() throws Exception {
        GroupInfo group = crewChat();
        d.click("Attach image or file");
        d.click("Image");
        d.pick(android.net.Uri.parse("content://com.dranenor.test.media/photo.jpg"), MediaScrubTest.jpegWithExif());
        d.awaitThat("bob has it in the group's chat", () -> bob.messagesByChannel.getValue().getOrDefault(group.id, List.of()).stream()
                .anyMatch(m -> m.kind == MessageKind.IMAGE && d.backend().chat.account.equals(m.sender)));
    }

    @Test
    public void theGroupsBurnDefaultMakesAGroupTextDisappearAtBob() throws Exception {
        GroupInfo group = crewChat();
        d.click("Group info");
        d.click("Burn default");
        d.click("5s");
        // bob's copy of the group carries the burn default as a Double: 5.0 for the 5s choice.
        d.awaitThat("bob has the burn default", () -> Double.valueOf(5).equals(bob.findGroup(group.id).ttl));
        d.type("Message", "gone soon");
        d.click("Send");
        d.awaitThat("bob has it with the timer", () -> bob.messagesByChannel.getValue().get(group.id).stream()
                .anyMatch(m -> m.text.equals("gone soon") && Double.valueOf(5).equals(m.burnAfter)));
        // The text is expected to leave bob's chat once he has read it.
        bob.markRead(group.id);
        d.awaitThat("it is gone at bob", () -> !shows(bob.messagesByChannel.getValue().get(group.id), "gone soon"));
    }

    @Test
    public void aMemberRemovedFromTheSheetIsOut() throws Exception {
        crewChat();
        d.click("Group info");
        d.click("Remove bob");
        // bob's copy flags itself left once alice removes him on the sheet.
        d.awaitThat("bob is out", () -> bob.threadsState.getValue().get(0).isLeft());
    }

    @Test
    public void thePolicyChangedOnTheSheetReachesTheMembers() throws Exception {
        crewChat();
        d.click("Group info");
        d.click("Screenshot policy");
        d.click("burn");
        // The policy picked on the sheet, burn, is the string bob's copy then holds.
        d.awaitThat("bob has the policy", () -> "burn".equals(bob.threadsState.getValue().get(0).policy));
    }

    @Test
    public void burnForEveryoneRemovesTheGroupAtTheMembers() throws Exception {
        crewChat();
        d.click("Group info");
        d.click("Burn group");
        d.click("[ Burn for everyone ]");
        // Burn for everyone empties bob's group list.
        d.awaitThat("bob has no group", () -> bob.threadsState.getValue().isEmpty());
    }

    /** What the system does on a screenshot of the activity: it calls the screen-capture callbacks registered on it. */
    private void takeScreenshot() throws Exception {
        // Activity keeps registered screen-capture callbacks behind its private
        // mScreenCaptureCallbackHandler; null there means none was registered, which the assertion
        // reports.
        Field handler = Activity.class.getDeclaredField("mScreenCaptureCallbackHandler");
        handler.setAccessible(true);
        Object callbacks = handler.get(d.activity);
        assertTrue("no screenshot callback registered", callbacks != null);
        // The handler's mObserver is the binder the system would call; invoking its
        // onScreenCaptured runs the callbacks as a real capture would, and these private names
        // depend on the framework version Robolectric runs.
        Field observer = callbacks.getClass().getDeclaredField("mObserver");
        observer.setAccessible(true);
        Object binder = observer.get(callbacks);
        binder.getClass().getMethod("onScreenCaptured").invoke(binder);
    }

    private static boolean shows(List<TimedEntry> messages, String text) {
        // A null list, as when a member has no chat for the channel, counts as not showing; a
        // match is by substring.
        return messages != null && messages.stream().anyMatch(m -> m.text.contains(text));
    }

    @Test
    public void aScreenshotInAGroupChatReachesItsMembersUnderItsPolicy() throws Exception {
        // The group is made with the burn policy, which decides what a screenshot does to alice's
        // copy.
        newGroup("team", "burn", "bob");
        d.awaitThat("bob has the group", () -> bob.threadsState.getValue().size() == 1);
        String id = bob.threadsState.getValue().get(0).id;
        d.click("#team");
        d.await("#team");
        // Waits until openChat holds the group's id so the screenshot happens inside this group's
        // chat.
        d.awaitThat("the group chat is open", () -> id.equals(d.backend().openChat.getValue()));

        takeScreenshot();
        // bob's group chat gets a line containing took a screenshot.
        d.awaitThat("bob is told", () -> shows(bob.messagesByChannel.getValue().get(id), "took a screenshot"));
        // The group's policy is burn: alice's own copy of the chat goes.
        d.await("\u2500\u2500 this channel burned: you took a screenshot \u2500\u2500");
    }

    @Test
    public void theSettingsOverviewShowsWhatProtectsTheAccount() throws Exception {
        d.click("Settings");
        d.click("What protects me");
        // The overview's three section headings, checked in turn.
        d.await("\u2500\u2500 WHAT PROTECTS YOU \u2500\u2500");
        d.await("\u2500\u2500 WHAT LEAVES THIS PHONE \u2500\u2500");
        d.await("\u2500\u2500 IF YOU LOSE IT \u2500\u2500");
        // bob is alice's one contact, and she has not verified him.
        d.await("none verified \u2014 any of them could be anyone");
        d.click("Back");
        d.await("What protects me");
    }

    @Test
    public void theLicencesOpenFromTheSettings() throws Exception {
        d.click("Settings");
        d.click("Open licenses");
        // The licence screen lists the font and libraries in use; three of its lines are checked.
        d.await("IBM Plex Mono");
        d.await("DraneNor version 0.1.0.");
        d.await("libsignal, licensed under the GNU Affero General Public License v3.");
        d.click("Back");
        d.await("Open licenses");
    }

    @Test
    public void aGroupOfMoreThanTwentyIsRefused() throws Exception {
        // Twenty peers are opened straight through the backend, giving the new-group screen twenty
        // names beyond bob to pick.
        String[] many = new String[20];
        for (int i = 0; i < many.length; i++) {
            many[i] = "p" + i;
            d.backend().openChannel(many[i]);
        }
        // Opening a thread shows its chat; back returns home.
        d.click("Back");
        // Picking all twenty is refused with the full message naming the limit of 20.
        newGroup("crowd", null, many);
        d.await("ERR: group is full (20)");
        // No group is kept at alice after the refusal.
        assertTrue(d.backend().chat.threadsState.getValue().isEmpty());
    }
    /** The member's copy of the group (bob's one group), or null. */
    private static GroupInfo groupAt(ChatService member) {
        // Callers rely on a member having at most one group and take the first.
        List<GroupInfo> groups = member.threadsState.getValue();
        return groups.isEmpty() ? null : groups.get(0);
    }

    @Test
    public void aContactAddedAndTheGroupRenamedOnTheSheetReachTheMembers() throws Exception {
        ChatService carol = d.account("carol");
        // A message from carol makes her one of alice's contacts.
        carol.sendText(d.backend().chat.account, "hi");
        d.await("<carol>");
        crewChat();
        d.click("Group info");
        d.click("Add member");
        d.click("<carol>");
        // carol's own copy lists her as a member, and bob's copy gains her too.
        d.awaitThat("carol is told", () -> groupAt(carol) != null && groupAt(carol).isMember("carol"));
        d.awaitThat("bob has carol", () -> groupAt(bob).isMember("carol"));

        d.click("Rename group");
        d.field("Group name", "squad");
        d.click("[ Rename ]");
        // The new name reaches bob's copy of the group.
        d.awaitThat("bob has the new name", () -> "squad".equals(groupAt(bob).name));
    }

    @Test
    public void leavingOnTheSheetMarksTheMemberLeftAtTheOthers() throws Exception {
        crewChat();
        d.click("Group info");
        d.click("Leave group");
        d.click("[ Leave ]");
        // alice's server account id, which bob's group chat shows in the line <id> left.
        String alice = d.backend().chat.account;
        d.awaitThat("bob has alice marked left", () -> !groupAt(bob).isMember(alice)
                && shows(bob.messagesByChannel.getValue().get(groupAt(bob).id), "<" + alice + "> left"));
        // alice's own copy of the group is marked left as well.
        assertTrue(d.backend().chat.threadsState.getValue().get(0).isLeft());
    }
}
