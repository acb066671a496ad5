/*
 * Robolectric tests of the message (留言) page of component 6 against a server seeded with one
 * logged-in session and two messages. The first test posts a message and deletes it while logged
 * in, and checks the server's leaveMessage records after each step. The second checks that a guest
 * is sent to the login page. row builds a single adapter row so that its fields can be checked
 * without scrolling the list.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends Platform {

    /**
     * Shared with the tests so that they can count and read the leaveMessage records after posting
     * and deleting.
     */
    private static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        // Token t1 is customer c1, named Cat. m1 is another customer's approved message with a
        // reply, and m2 is c1's own message still being checked.
        server = Platform.start("{'session':[{'token':'t1','customerId':'c1'}],'customer':[{'customerId':'c1','customerName':'Cat'}],'leaveMessage':["
                + "{'leaveMessageId':'m1','componentId':'6','customerId':'c2','content':'Hello','replyContent':'Thanks','status':'pass'},"
                + "{'leaveMessageId':'m2','componentId':'6','customerId':'c1','content':'Mine','status':'checking'}]}");
    }

    @AfterClass
    public static void stop() {
        // Shuts the server down once every test in the class has finished.
        server.stop();
    }

    static MessageActivity open() {
        return Robolectric.buildActivity(MessageActivity.class, new Intent().putExtra("componentId", "6")).setup().get();
    }

    static View row(MessageActivity page, int position) {
        // A fresh row is inflated under a throwaway FrameLayout parent, so it does not depend on
        // which rows the ListView has laid out.
        return page.adapter.getView(position, null, new FrameLayout(page));
    }

    @Test
    public void listPostAndDeleteOwn() throws Exception {
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t1");
        MessageActivity page = open();
        // Both seeded messages are listed, including c1's own one that is still being checked.
        Platform.await(() -> page.adapter.getCount() == 2);
        // Row 0 is m1, the message that carries the reply text.
        assertEquals("Thanks", ((android.widget.TextView) row(page, 0).findViewById(R.id.message_replyContent)).getText().toString());

        // The input control is looked up inside the list view, not in the activity's root view.
        page.messageListView.findViewById(R.id.message_inputTextview).performClick();
        assertEquals(View.VISIBLE, page.messageEditPart.getVisibility());
        page.messageCommitButton.performClick();   // nothing written: refused
        assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());
        // The refused post must not reach the server, so the record count stays at 2.
        assertEquals(2, server.records("leaveMessage").size());

        page.messageContentTextview.setText("New one");
        page.messageCommitButton.performClick();
        Platform.await(() -> server.records("leaveMessage").size() == 3);
        // The test expects the new record at index 0 of the server's list.
        assertEquals("New one", server.records("leaveMessage").get(0).get("content").getAsString());
        Platform.await(() -> page.adapter.getCount() == 3);
        // After a successful post the edit area is hidden again.
        assertEquals(View.GONE, page.messageEditPart.getVisibility());

        View mine = row(page, 0);   // the new one: its author, under review, and deletable by its author
        assertEquals("Cat", ((android.widget.TextView) mine.findViewById(R.id.message_nameView)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.message_status).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.message_delete).getVisibility());
        mine.findViewById(R.id.message_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The delete only goes through after the confirm dialog's positive button is clicked. The
        // await below then sees the record count fall back to 2.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Platform.await(() -> server.records("leaveMessage").size() == 2);
    }

    @Test
    public void writingNeedsALogin() throws Exception {
        MessageActivity page = open();
        Platform.await(() -> page.adapter.getCount() == 2);
        page.messageListView.findViewById(R.id.message_inputTextview).performClick();
        // With no stored token, opening the input must start the login page.
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // For a guest the edit area stays hidden.
        assertEquals(View.GONE, page.messageEditPart.getVisibility());
    }
}
