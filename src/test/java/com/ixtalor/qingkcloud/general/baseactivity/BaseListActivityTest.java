/*
 * Runs MyGiftActivity against a platform server seeded with a session, a customer and two prizes
 * for customer u1, and checks the grid's long-press delete flow. The test logs in by writing the
 * token and customer id to shared preferences, builds the activity, and then drives the dialog
 * buttons found through ShadowDialog. The server's record count shows whether the deletion reached
 * it.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.bean.LotteryBean;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.personal.MyGiftActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BaseListActivityTest extends Platform {

    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        // Two prizes for u1, with g1 listed first; the test deletes position 0 and expects only g2
        // to remain.
        server = Platform.start("{'session':[{'token':'tk1','customerId':'u1'}],'customer':[{'customerId':'u1','mobile':'13800000000'}],"
                + "'luckyLottery':[{'luckyLotteryId':'g1','prizeTitle':'电影票','fromApp':'all','customerId':'u1'},{'luckyLotteryId':'g2','prizeTitle':'水杯','fromApp':'all','customerId':'u1'}]}");
    }

    /** lets the list's delayed refresh come due */
    static boolean later() {
        // Advances the main looper's clock by 100 ms so delayed posts run; it always returns true,
        // so it can lead an && chain inside await.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return true;
    }

    /** A long press asks first; "我再想想" keeps the item, "狠心删除" deletes it and the list is loaded again. */
    @Test
    public void longPressDeletesAfterConfirm() throws Exception {
        // Credentials are stored before setup() runs the activity's lifecycle.
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "tk1");
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_customerId", "u1");
        MyGiftActivity activity = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        // Waits until both prizes are bound as LotteryBean items.
        Platform.await(() -> later() && activity.gridView != null && activity.gridView.getAdapter() != null && activity.gridView.getAdapter().getCount() == 2
                && activity.gridView.getAdapter().getItem(0) instanceof LotteryBean);
        // The first dialog is cancelled with the negative button, and the second is confirmed with
        // the positive one.
        activity.gridView.getOnItemLongClickListener().onItemLongClick(activity.gridView, null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        activity.gridView.getOnItemLongClickListener().onItemLongClick(activity.gridView, null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Done when the server holds one record and the reloaded grid shows one item.
        Platform.await(() -> later() && server.records("luckyLottery").size() == 1 && activity.gridView.getAdapter().getCount() == 1);
        assertEquals("g2", ((LotteryBean) activity.gridView.getAdapter().getItem(0)).getLuckyLotteryId());
    }
}
