/*
 * Drives the chat screen and the home notices row through a ScreenDriver, with alice signed in and
 * bob as a second account on the test chat server. Before each test a fresh driver signs alice in,
 * waits for the link, keeps her account id in me and creates bob. The helpers open bob's chat
 * through the open-channel dialog, type and send a text, and read bob's thread with alice, empty
 * when he has none. Each test acts on alice's screens and then checks both what her screen and
 * chat state show and what bob's copy holds.
 */
package com.dranenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import java.util.Base64;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChatService;
import unnamed.DeliveryStatus;
import unnamed.PeerKeyStore;
import unnamed.TimedEntry;

/**
 * The chat screen driven through the node tree from MainActivity, with a second account (bob) on the chat server stand-in;
 * and the home screen's notices row, fed by the stand-in's operator.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {

    private ScreenDriver d;
    private ChatService bob;
    /**
     * alice's account id on the server; bob sends to it and his thread with alice is keyed by it.
     */
    private String me;

    @Before
    public void launch() throws Exception {
        d = new ScreenDriver();
        d.createIdentity("alice", "pw");
        // Waits for the link so the chat service is there before its account id is read.
        d.await("link up");
        me = d.backend().chat.account;
        bob = d.account("bob");
    }

    @After
    public void stop() throws Exception {
        d.close();
    }

    /** Opens the chat with bob from the home screen's open-channel dialog. */
    private void openChatWithBob() throws InterruptedException {
        d.click("Open channel");
        d.type("Username", "bob");
        d.click("[ Connect ]");
        // The chat is open once its voice-note button shows; the <bob> header confirms which peer.
        d.await("Record voice note");
        d.await("<bob>");
    }

    private void send(String text) throws InterruptedException {
        d.type("Message", text);
        d.click("Send");
    }

    private List<TimedEntry> bobsThread() {
        List<TimedEntry> thread = bob.messagesByChannel.getValue().get(me);
        // A missing entry in bob's map reads as an empty thread.
        return thread == null ? Collections.emptyList() : thread;
    }

    @Test
    public void serverNoticesShowInTheHomeNoticesRow() throws Exception {
        // Posts notice n1 from the operator to alice; the home notices row shows its text.
        d.server.postNotice(me, "n1", "operator", "maintenance tonight", 3600);
        d.await("maintenance tonight");
        // [1] is the count of unseen notices beside the row.
        d.await("[1]");
        // Opening the row marks the notice seen: the count goes.
        d.click("Notices");
        d.awaitThat("the count went", () -> !d.host.dumpTree().contains("[1]"));
        // A notice whose time has passed is not shown: only the new one counts.
        d.server.postNotice(me, "n0", "operator", "outage yesterday", 0);
        d.server.postNotice(me, "n2", "operator", "new relay address", 3600);
        d.await("new relay address");
        d.await("[1]");
        // notice_gone takes a notice off: the row shows the one left, then goes.
        d.server.withdrawNotice(me, "n2");
        d.await("maintenance tonight");
        // Once both live notices are withdrawn the Notices row leaves the home screen.
        d.server.withdrawNotice(me, "n1");
        d.awaitThat("the row went", () -> !d.host.dumpTree().contains("Notices"));
    }

    @Test
    public void aTextSentFromTheChatIsDelivered() throws Exception {
        openChatWithBob();
        send("hi bob");
        d.await("hi bob");
        // alice's screen shows the delivered status for the sent text.
        d.await("delivered");
        d.awaitThat("bob got it", () -> bobsThread().stream().anyMatch(m -> m.text.equals("hi bob")));
    }

    @Test
    public void aReplyReadInTheOpenChatIsReportedOnlyWithReadReceiptsSwitchedOn() throws Exception {
        openChatWithBob();
        // "Send read receipts" is off from the first start: a reply read in the open chat is not reported.
        String quiet = bob.sendText(me, "read quietly");
        d.await("read quietly");
        // The text is READ in alice's own copy, yet bob's copy stays DELIVERED, as the last
        // assertion checks.
        d.awaitThat("read here", () -> d.backend().chat.messagesByChannel.getValue().get("bob").stream()
                .anyMatch(m -> m.id.equals(quiet) && m.status == DeliveryStatus.READ));
        d.click("Back");
        d.click("Settings");
        // The dump quotes the label, hence the escaped quote before the [off] and [on] states.
        d.await("Send read receipts\" [off]");
        d.click("Send read receipts");
        d.await("Send read receipts\" [on]");
        d.click("< back");
        // Back in bob's open chat with receipts on, a text arriving now is reported to bob as
        // READ.
        d.click("<bob>");
        String told = bob.sendText(me, "read and told");
        d.awaitThat("bob saw it read", () -> bobsThread().stream().anyMatch(m -> m.id.equals(told) && m.status == DeliveryStatus.READ));
        assertTrue(bobsThread().stream().anyMatch(m -> m.id.equals(quiet) && m.status == DeliveryStatus.DELIVERED));
    }

    @Test
    public void aPeerOpenedByNameIsMarkedVerifiedFromThePeerSheetAndStaysSoAfterAnUnlock() throws Exception {
        openChatWithBob();
        // Waits until alice's chat has a stored key for bob before the peer sheet is opened.
        d.awaitThat("bob's key", () -> d.backend().chat.load("bob") != null);
        d.click("Peer info");
        d.click("Mark as verified");
        d.await("Mark as not verified");
        // The key and the mark are kept in the vault: the thread opened from its home row after an unlock shows both.
        String number = PeerKeyStore.safetyNumber("bob", bob.identityKey);
        d.backend().lock();
        d.unlock("alice", "pw");
        d.click("<bob>");
        d.click("Peer info");
        // The sheet shows the safety number in groups of five separated by two spaces; the first
        // two groups are checked.
        d.await(number.substring(0, 5) + "  " + number.substring(5, 10));
        d.await("Mark as not verified");
        // A scanned code with another key is refused against the kept key.
        d.click("Close");
        d.click("Back");
        d.click("[qr]");
        // The code names bob but carries a key other than the one kept for him.
        d.type("Scan contact code", "pyro-add:v1:bob:" + Base64.getUrlEncoder().withoutPadding().encodeToString(new byte[33]));
        d.await("! qr_key_mismatch");
    }

    @Test
    public void theChatTimerMakesItsTextsDisappear() throws Exception {
        openChatWithBob();
        d.click("Chat menu");
        d.click("Timer 30s");
        send("gone soon");
        d.await("gone soon");
        d.await("\uD83D\uDD25");
        d.awaitThat("bob got it with the timer", () -> bobsThread().stream().anyMatch(m -> m.text.equals("gone soon") && Double.valueOf(30.0).equals(m.burnAfter)));
        // timerFor gives the chat's timer in seconds as a Long, 30 for Timer 30s, while bob's copy
        // carries burnAfter as the Double 30.0.
        assertEquals(Long.valueOf(30L), d.backend().timerFor("bob"));
    }

    @Test
    public void aBlockedPeerStaysBlockedAcrossALock() throws Exception {
        openChatWithBob();
        d.click("Chat menu");
        d.click("Block");
        d.click("[ Block ]");
        // blockedIds holds peer names; bob's appears after the confirm dialog.
        d.awaitThat("bob is blocked", () -> d.backend().blockedIds.getValue().contains("bob"));
        d.backend().lock();
        d.unlock("alice", "pw");
        String id = bob.sendText(me, "let me in");
        // bob's copy reaching DELIVERED shows alice's device took the text, yet alice's chat with
        // bob lacks it: the block held through the lock.
        d.awaitThat("alice's phone took it", () -> bobsThread().stream().anyMatch(m -> m.id.equals(id) && m.status == DeliveryStatus.DELIVERED));
        assertTrue(d.backend().chat.messagesByChannel.getValue().get("bob").stream().noneMatch(m -> m.id.equals(id)));
        d.click("Settings");
        // The settings screen lists the blocked peer with an unblock action.
        d.await("[unblock]");
    }

    @Test
    public void theContextMenuCopiesAMessage() throws Exception {
        openChatWithBob();
        bob.sendText(me, "copy me");
        d.await("copy me");
        // longClick reports whether it found the text to press; the press opens the message menu
        // with Copy.
        assertTrue(d.host.longClick("copy me"));
        d.click("Copy");
        ClipboardManager clipboard = (ClipboardManager) d.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The system clipboard's first item holds the copied text.
        assertEquals("copy me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void burningTheThreadEmptiesIt() throws Exception {
        openChatWithBob();
        bob.sendText(me, "burn me");
        d.await("burn me");
        d.click("Chat menu");
        d.click("Burn thread");
        d.click("[ Burn ]");
        // The wait covers both the screen and alice's stored list for bob, so neither alone can
        // pass it.
        d.awaitThat("the thread is empty", () -> !d.host.dumpTree().contains("burn me")
                && d.backend().chat.messagesByChannel.getValue().get("bob").isEmpty());
    }

    @Test
    public void aMessageIsDeletedForBoth() throws Exception {
        openChatWithBob();
        send("del me");
        d.awaitThat("bob got it", () -> bobsThread().stream().anyMatch(m -> m.text.equals("del me")));
        assertTrue(d.host.longClick("del me"));
        d.click("Delete for both");
        // The menu item opens a confirm dialog whose button carries the same words in brackets.
        d.click("[ Delete for both ]");
        d.awaitThat("it left both sides", () -> !d.host.dumpTree().contains("del me")
                && bobsThread().stream().noneMatch(m -> m.text.equals("del me")));
        // the screen's scope outlives the dialog: a text sent after it still goes out
        send("still here");
        d.awaitThat("bob got the next text", () -> bobsThread().stream().anyMatch(m -> m.text.equals("still here")));
    }
}
