package com.ixtalor.qingkcloud.mvc.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest extends Platform {

    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        server = Platform.start("{'session':[{'token':'t1','customerId':'c1'}],"
                + "'customer':[{'customerId':'c1','mobile':'13800000001','password':'secret1','customerName':'Ann'}],"
                + "'feedback':[{'feedbackId':'f1','customerId':'c1','content':'slow','createTime':'2026-12-01 10:00:00'}],"
                + "'message':[{'messageId':'m1','customerId':'c1','messageType':'reply','content':'hi'},"
                + "{'messageId':'m2','customerId':'c1','messageType':'notify','content':'sys','type':'feedback','title':'t'}],"
                + "'collect':[{'collectId':'k1','customerId':'c1','programName':'A','programType':'news'},"
                + "{'collectId':'k2','customerId':'c1','programName':'B','programType':'news'}],"
                + "'myLottery':[{'luckyLotteryId':'l1','customerId':'c1','prizeTitle':'Cup'},{'luckyLotteryId':'l2','customerId':'c1','prizeTitle':'Pen'}]}");
    }

    /** The user c1 is logged in, as the login page leaves it. */
    @Before
    public void loggedIn() {
        Context ctx = RuntimeEnvironment.getApplication();
        SharedPreUtils.setStringToPre(ctx, "user_token", "t1");
        SharedPreUtils.setStringToPre(ctx, "user_customerId", "c1");
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The feedback list shows the user's feedback; an empty one is refused, a written one is posted and closes the page. */
    @Test
    public void feedbackIsListedAndPosted() throws Exception {
        FeedBackActivity list = open(FeedBackActivity.class, new Intent());
        Platform.await(() -> list.adapter.getCount() == 1);
        list.feedBackButton.performClick();
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        FeedBackDetailActivity detail = open(FeedBackDetailActivity.class, next);
        detail.moreButton.performClick();
        assertEquals("请输入您的反馈内容", ShadowToast.getTextOfLatestToast());
        detail.contentView.setText("crashes on start");
        Thread.sleep(900);   // CommonUtils.isFastClick lets one tap through per 800 ms
        detail.moreButton.performClick();
        Platform.await(detail::isFinishing);
        assertEquals(2, server.records("feedback").size());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    /** Logging out in the settings forgets the user. */
    @Test
    public void logoutForgetsTheUser() throws Exception {
        SettingActivity setting = open(SettingActivity.class, new Intent());
        setting.findViewById(R.id.setting_loginOut).performClick();
        assertFalse(CommonUtils.isLogin(setting));
        assertTrue(setting.isFinishing());
    }

    /** My prizes are listed; a long press and "狠心删除" delete one on the server and the list reloads. */
    @Test
    public void giftsAreListedAndDeleted() throws Exception {
        MyGiftActivity gifts = open(MyGiftActivity.class, new Intent());
        java.lang.reflect.Field field = com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity.class.getDeclaredField("gridView");
        field.setAccessible(true);
        android.widget.AdapterView<?> grid = (android.widget.AdapterView<?>) field.get(gifts);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);   // the list loads after 200 ms
        Platform.await(() -> grid.getAdapter().getCount() == 2);
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Platform.await(() -> server.records("myLottery").size() == 1);
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);  // and reloads after 1 s
        Platform.await(() -> grid.getAdapter().getCount() == 1);
    }

    /** The message hub shows the latest message of each kind; the notices open their own list. */
    @Test
    public void messagesAreShown() throws Exception {
        ParentMessageActivity hub = open(ParentMessageActivity.class, new Intent());
        Platform.await(() -> "sys".equals(hub.msgContent.getText().toString()));
        assertEquals("hi", hub.replyContent.getText().toString());
        hub.findViewById(R.id.parent_msgLayout).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals("notify", next.getStringExtra("msg_type"));
        NotificationMessageActivity notes = open(NotificationMessageActivity.class, next);
        Platform.await(() -> notes.adapter.getCount() == 1);
    }

    /** My collections are listed; a long press and "狠心删除" delete one on the server and the list reloads. */
    @Test
    public void collectionsAreListedAndDeleted() throws Exception {
        MyCollectionActivity collections = open(MyCollectionActivity.class, new Intent());
        Platform.await(() -> collections.adapter.getCount() == 2);
        android.widget.ListView list = collections.myCollectListView.getListView();
        list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount(), 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Platform.await(() -> server.records("collect").size() == 1);
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        Platform.await(() -> collections.adapter.getCount() == 1);
    }
}
