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
        // Tokens t1 and t2 belong to c1, and t3 to c3. c1 has gender 2 and the qq and sina flags
        // set. Collections, visits, campaigns and prizes each hold one "all" and one "other" row
        // of c1's. Message m1 is read, while m2 and m3 are unread notices.
        server = Platform.start("{'session':[{'token':'t1','customerId':'c1'},{'token':'t2','customerId':'c1'},{'token':'t3','customerId':'c3'}],'subject':[{'subjectId':'s1','subjectTitle':'Spring','subjectType':'pic','list':[]}],"
                + "'customer':[{'customerId':'c1','mobile':'13800000001','password':'e5e86212b9af265ceaa0d65f329d0f32','customerName':'Ann','gender':2,'qq':'1','sina':'1'}],"
                + "'feedback':[{'feedbackId':'f1','customerId':'c1','content':'slow','createTime':'2026-12-01 10:00:00'}],"
                + "'message':[{'messageId':'m1','customerId':'c1','messageType':'reply','content':'hi','hasUnread':'false'},"
                + "{'messageId':'m2','customerId':'c1','messageType':'notify','content':'sys','type':'feedback','title':'t','hasUnread':'true','createTime':'2026-12-02 10:00:00'},"
                + "{'messageId':'m3','customerId':'c1','messageType':'notify','content':'old','type':'feedback','title':'t','hasUnread':'true','createTime':'2026-12-01 10:00:00'}],"
                + "'collect':[{'fromApp':'all','collectId':'k1','customerId':'c1','programName':'A','programType':'news','programId':'n1'},"
                + "{'fromApp':'other','collectId':'k2','customerId':'c1','programName':'B','programType':'news','programId':'n2'}],"
                + "'customerVisit':[{'fromApp':'all','customerId':'c1','programId':'p1','programType':'news','programName':'A','visitiTime':'2026-12-01 10:00:00'},"
                + "{'fromApp':'other','customerId':'c1','programId':'p2','programType':'news','programName':'B','visitiTime':'2026-12-02 10:00:00'}],"
                + "'activity':[{'fromApp':'all','activityId':'a1','customerId':'c1','title':'Run'},{'fromApp':'other','activityId':'a2','customerId':'c1','title':'Walk'}],"
                + "'topic':[{'customerId':'c1','topicId':'t1','topicTitle':'Mine'},{'customerId':'c2','topicId':'t4'}],"
                + "'reply':[{'replyId':'r1','customerId':'c1','topicId':'t2','contentText':'me too'},{'replyId':'r2','customerId':'c1','topicId':'t3','contentText':'and me'}],"
                + "'follow':[{'followId':'s1','customerId':'c1','appName':'Town TV'},{'followId':'s2','customerId':'c2','appName':'Other'}],"
                + "'luckyLottery':[{'fromApp':'all','luckyLotteryId':'l1','customerId':'c1','prizeTitle':'Cup'},{'fromApp':'other','luckyLotteryId':'l2','lotteryId':'y2','customerId':'c1','prizeTitle':'Pen'}]}");
    }

    /** The user c1 is logged in, as the login page leaves it. */
    @Before
    public void loggedIn() {
        // This runs before every test, so a token swapped to t2 or t3 does not carry into the next
        // one.
        Context ctx = RuntimeEnvironment.getApplication();
        SharedPreUtils.setStringToPre(ctx, "user_token", "t1");
        SharedPreUtils.setStringToPre(ctx, "user_customerId", "c1");
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Each screen is built through its whole lifecycle up to resumed.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits as Platform.await does, letting the main looper's clock run on (lists reload after a delay). */
    static void awaitLater(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Each poll moves the main looper 100 ms on, so a one-second delay passes after about ten
        // polls.
        Platform.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return done.call();
        });
    }

    /** Taps the positive button of the dialog shown last. */
    static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted, so the effects can be asserted right away.
        ShadowLooper.idleMainLooper();
    }

    /** The feedback list shows the user's feedback; an empty one is refused, a written one is posted and closes the page. */
    @Test
    public void feedbackIsListedAndPosted() throws Exception {
        Thread.sleep(900);   // CommonUtils.isFastClick lets one tap through per 800 ms
        FeedBackActivity list = open(FeedBackActivity.class, new Intent());
        Platform.await(() -> list.adapter.getCount() == 1);
        list.feedBackButton.performClick();
        // The detail page is opened for a result. Its intent is reused to build that page.
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        FeedBackDetailActivity detail = open(FeedBackDetailActivity.class, next);
        detail.moreButton.performClick();
        // Empty content is refused with a toast and nothing is posted.
        assertEquals("请输入您的反馈内容", ShadowToast.getTextOfLatestToast());
        detail.contentView.setText("crashes on start");
        Thread.sleep(900);   // CommonUtils.isFastClick lets one tap through per 800 ms
        detail.moreButton.performClick();
        Platform.await(detail::isFinishing);
        // The seeded feedback f1 plus the one just posted.
        assertEquals(2, server.records("feedback").size());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    /** Logging out in the settings forgets the user and ends the session on the platform. */
    @Test
    public void logoutForgetsTheUser() throws Exception {
        // Logging out with t2 ends only that session, so t1 stays usable for the other tests.
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t2");
        SettingActivity setting = open(SettingActivity.class, new Intent());
        setting.findViewById(R.id.setting_loginOut).performClick();
        // The local login is forgotten at once. The server's session removal comes later, hence
        // the wait.
        assertFalse(CommonUtils.isLogin(setting));
        assertTrue(setting.isFinishing());
        awaitLater(() -> server.records("session").stream().noneMatch(s -> "t2".equals(s.get("token").getAsString())));
        // Sessions t1 and t3 remain.
        assertEquals(2, server.records("session").size());
    }

    /** My prizes and my campaigns are listed; a long press and "狠心删除" delete one on the server and the list reloads. */
    @Test
    public void giftsAndCampaignsAreListedAndDeleted() throws Exception {
        // Both collections hold two rows of c1's, so each list starts at 2 and drops to 1.
        listsAndDeletes(open(MyGiftActivity.class, new Intent()), "luckyLottery");
        listsAndDeletes(open(MyCampaignActivity.class, new Intent()), "activity");
    }

    /** A prize opens the page of its lottery. */
    @Test
    public void giftOpensItsLottery() throws Exception {
        MyGiftActivity gifts = open(MyGiftActivity.class, new Intent());
        awaitLater(() -> gifts.gridView.getAdapter().getCount() > 0);
        // The last row is l2, the only prize with a lotteryId ("y2"). It is handed on as
        // "activityId".
        gifts.gridView.performItemClick(null, gifts.gridView.getAdapter().getCount() - 1, 0);
        assertEquals("y2", shadowOf(gifts).getNextStartedActivity().getStringExtra("activityId"));
    }

    static void listsAndDeletes(com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity<?> screen, String coll) throws Exception {
        // getDeclaredField does not search superclasses, so the field is looked up on
        // BaseListActivity, which declares it.
        java.lang.reflect.Field field = com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity.class.getDeclaredField("gridView");
        field.setAccessible(true);
        android.widget.AdapterView<?> grid = (android.widget.AdapterView<?>) field.get(screen);
        awaitLater(() -> grid.getAdapter().getCount() == 2);
        // A long press on the first row opens the delete dialog.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        confirm();
        // The server drops the row first. The list reloads only after a delay, hence awaitLater.
        Platform.await(() -> server.records(coll).size() == 1);
        awaitLater(() -> grid.getAdapter().getCount() == 1);
    }

    /** The message hub shows the latest message of each kind, without a "new" dot when read and no row for a kind without messages; the notices open their own list; once both kinds are read 我的 shows no dot. */
    @Test
    public void messagesAreShown() throws Exception {
        ParentMessageActivity hub = open(ParentMessageActivity.class, new Intent());
        // The latest notice is m2 ("sys"), not the older m3.
        Platform.await(() -> "sys".equals(hub.msgContent.getText().toString()));
        assertEquals("hi", hub.replyContent.getText().toString());
        assertTrue(hub.parentReplyLayout.isShown());
        // m1 is read, so the reply row has no dot. The notice row has one because m2 is unread.
        assertFalse(hub.replyNewMsgImg.isShown());
        assertTrue(hub.msgNewMsgImg.isShown());
        // The seed has no message of that kind, so its row stays hidden.
        assertFalse(hub.parentBuyLayout.isShown());
        hub.findViewById(R.id.parent_msgLayout).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        // The notice row opens the list with msg_type "notify", which holds m2 and m3.
        assertEquals("notify", next.getStringExtra("msg_type"));
        NotificationMessageActivity notes = open(NotificationMessageActivity.class, next);
        Platform.await(() -> notes.adapter.getCount() == 2);
        hub.findViewById(R.id.parent_replyLayout).performClick();   // both kinds read: 我的 shows no unread dot
        // Every message on the server must be marked read before the dot on 我的 is checked.
        Platform.await(() -> server.records("message").stream().noneMatch(m -> "true".equals(m.get("hasUnread").getAsString())));
        com.ixtalor.qingkcloud.mvc.homepage.MyInfoActivity my = open(com.ixtalor.qingkcloud.mvc.homepage.MyInfoActivity.class, new Intent());
        // The unread dot is gone from 我的.
        Platform.await(() -> my.findViewById(R.id.message_xiaoXi).getVisibility() == android.view.View.GONE);
    }

    /** My collections are listed; a long press and "狠心删除" delete one on the server and the list reloads. */
    @Test
    public void collectionsAreListedAndDeleted() throws Exception {
        MyCollectionActivity collections = open(MyCollectionActivity.class, new Intent());
        Platform.await(() -> collections.adapter.getCount() == 2);
        android.widget.ListView list = collections.myCollectListView.getListView();
        // The first data row comes after the list's header views.
        list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount(), 0);
        confirm();
        Platform.await(() -> server.records("collect").size() == 1);
        awaitLater(() -> collections.adapter.getCount() == 1);
    }

    /** A collection opens its programme. */
    @Test
    public void collectionOpensItsProgramme() throws Exception {
        MyCollectionActivity collections = open(MyCollectionActivity.class, new Intent());
        Platform.await(() -> collections.adapter.getCount() > 0);
        android.widget.ListView list = collections.myCollectListView.getListView();
        // The last data row is k2, whose programId n2 is passed on as "newsID".
        list.performItemClick(null, list.getHeaderViewsCount() + collections.adapter.getCount() - 1, 0);
        assertEquals("n2", shadowOf(collections).getNextStartedActivity().getStringExtra("newsID"));
    }

    /** The profile page shows the user's data; a changed nickname is saved on the server with the sex shown. */
    @Test
    public void profileIsEditedAndSaved() throws Exception {
        PersonMessageActivity page = open(PersonMessageActivity.class, new Intent());
        Platform.await(() -> "Ann".equals(page.personMessageNameView.getText().toString()));
        // Gender 2 is shown as 女.
        assertEquals("女", page.personMessageSex.getText().toString());
        page.personMessageNameView.setText("Bob");
        page.findViewById(R.id.personMessage_submitButton).performClick();
        Platform.await(page::isFinishing);
        assertEquals("Bob", server.records("customer").get(0).get("customerName").getAsString());
        // The gender is saved as shown, still "2".
        assertEquals("2", server.records("customer").get(0).get("gender").getAsString());
        // The new name is also kept in the local preferences.
        assertEquals("Bob", SharedPreUtils.getPreStringInfo(page, "user_customerName"));
    }

    /** A password change with a wrong old password shows the server's refusal; with the right one it is saved. */
    @Test
    public void passwordIsChanged() throws Exception {
        Thread.sleep(900);   // CommonUtils.isFastClick lets one tap through per 800 ms
        UpdatePasswordActivity page = open(UpdatePasswordActivity.class, new Intent());
        page.oldPassView.setText("wrong12");
        page.newPassEditView.setText("secret9");
        page.submitButton.performClick();
        // The server's refusal text is shown in the error prompt, and the page stays open.
        Platform.await(() -> page.updateErrorPrompt.getText().toString().contains("no customer"));
        Thread.sleep(900);   // CommonUtils.isFastClick lets one tap through per 800 ms
        page.oldPassView.setText("secret1");
        page.submitButton.performClick();
        Platform.await(page::isFinishing);
        // The new password is stored as its MD5 hex, both on the server and in "userPass".
        assertEquals(com.ixtalor.qingkcloud.helper.MD5.GetMD5Code("secret9"), server.records("customer").get(0).get("password").getAsString());
        assertEquals(com.ixtalor.qingkcloud.helper.MD5.GetMD5Code("secret9"), SharedPreUtils.getPreStringInfo(page, "userPass"));
    }

    /** The settings: "狠心删除" clears the cache, push is switched off and stays off, help opens its web page. */
    @Test
    public void settingsEntriesWork() throws Exception {
        SettingActivity setting = open(SettingActivity.class, new Intent());
        // The file goes where the clear-cache entry looks, which is the external cache dir if
        // there is one and otherwise the internal one.
        java.io.File dir = setting.getExternalCacheDir() != null ? setting.getExternalCacheDir() : setting.getCacheDir();
        java.io.File junk = new java.io.File(dir, "junk");
        assertTrue(junk.createNewFile());
        setting.findViewById(R.id.setting_clearCachePart).performClick();
        confirm();
        assertFalse(junk.exists());
        setting.findViewById(R.id.setting_tuiSongBUtton).performClick();
        // Switching push off is kept as "close" in the preferences.
        assertEquals("close", SharedPreUtils.getPreStringInfo(setting, "isOpenTuiSong"));
        setting.findViewById(R.id.setting_helpPart).performClick();
        // Help opens the web page with the style "helpCenter".
        assertEquals("helpCenter", shadowOf(setting).getNextStartedActivity().getStringExtra("web_page_style"));
    }

    /** The visit history lists the user's visits; a long press and "狠心删除" delete one on the server and the list reloads. */
    @Test
    public void visitsAreListedAndDeleted() throws Exception {
        VisitHistoryActivity history = open(VisitHistoryActivity.class, new Intent());
        Platform.await(() -> history.adapter.getCount() == 2);
        android.widget.ListView list = history.historyListView;
        list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount(), 0);
        confirm();
        Platform.await(() -> server.records("customerVisit").size() == 1);
        awaitLater(() -> history.adapter.getCount() == 1);
    }

    /** A subject that a logged-in user opens joins the user's visit history. */
    @Test
    public void openedSubjectJoinsTheHistory() throws Exception {
        // t3 belongs to c3, who has no visits, so the history afterwards holds only this subject.
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t3");
        open(com.ixtalor.qingkcloud.mvc.subject.SubjectDetailActivity.class, new Intent().putExtra("subjectId", "s1").putExtra("pageType", "subject"));
        Platform.await(() -> server.records("customerVisit").stream().anyMatch(v -> "c3".equals(v.get("customerId").getAsString())));
        VisitHistoryActivity history = open(VisitHistoryActivity.class, new Intent());
        Platform.await(() -> history.adapter.getCount() == 1);
        // The visit takes the subject's title as its programName.
        assertEquals("Spring", ((com.ixtalor.qingkcloud.bean.CustomerVisit) history.adapter.getItem(0)).getProgramName());
    }

    /** Bookings: tomorrow's is shown and an expired one dropped; a long press and "是" cancel it. */
    @Test
    public void bookingsAreShownAndCancelled() throws Exception {
        // Bookings carry their day in this format inside the stored value.
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        long now = System.currentTimeMillis();
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("orderInfos", 0);
        // 86400000 ms is one day, so one booking is for tomorrow and one for yesterday.
        prefs.edit().putString("order_t1", "liveVideo_20:00_News_CCTV_" + day.format(new java.util.Date(now + 86400000L)) + "_lv1_img")
                .putString("order_t2", "liveVideo_20:00_Old_CCTV_" + day.format(new java.util.Date(now - 86400000L)) + "_lv2_img").commit();
        OrderActivity orders = open(OrderActivity.class, new Intent());
        // Opening the screen shows tomorrow's booking and removes yesterday's from the
        // preferences.
        assertEquals(1, orders.tomListView.getAdapter().getCount());
        assertFalse(prefs.contains("order_t2"));
        orders.tomListView.getOnItemLongClickListener().onItemLongClick(orders.tomListView, null, 0, 0);
        confirm();
        // Cancelling removes the booking's entry, so the list is empty.
        assertFalse(prefs.contains("order_t1"));
        assertEquals(0, orders.tomListView.getAdapter().getCount());
    }

    /** A preset avatar picked in 热门头像 from the photo dialog is saved as the user's image number. */
    @Test
    public void presetAvatarIsSaved() throws Exception {
        PersonMessageActivity page = open(PersonMessageActivity.class, new Intent());
        Platform.await(() -> "女".equals(page.personMessageSex.getText().toString()));
        page.findViewById(R.id.personMessage_headImg).performClick();
        // The dialog's 热门头像 entry opens the preset picker for a result.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.join_hotHeadImg).performClick();
        Intent hot = shadowOf(page).getNextStartedActivityForResult().intent;
        HotHeadActivity heads = open(HotHeadActivity.class, hot);
        // The head at position 1 is chosen, and it is saved below as "2".
        heads.adapter.getView(1, null, heads.headGridView).findViewById(R.id.hot_headImg).performClick();
        heads.moreButton.performClick();
        assertTrue(heads.isFinishing());
        // The picker's result is handed back by hand, since nothing delivers it in the test.
        shadowOf(page).receiveResult(hot, Activity.RESULT_OK, shadowOf(heads).getResultIntent());
        page.findViewById(R.id.personMessage_submitButton).performClick();
        Platform.await(page::isFinishing);
        assertEquals("2", server.records("customer").get(0).get("customerImg").getAsString());
    }

    /** The followed sites are the user's own; a tap opens the site's page. */
    @Test
    public void followedSitesAreListed() throws Exception {
        AttentionListActivity follows = open(AttentionListActivity.class, new Intent());
        Platform.await(() -> follows.listView.getAdapter() != null && follows.listView.getAdapter().getCount() == 1);
        follows.listView.performItemClick(null, follows.listView.getHeaderViewsCount(), 0);
        assertEquals("s1", shadowOf(follows).getNextStartedActivity().getStringExtra("appInfoId"));
    }

    /** A cropped avatar is uploaded to the upload service and saved as the user's image id. */
    @Test
    public void croppedAvatarIsUploaded() throws Exception {
        PersonMessageActivity page = open(PersonMessageActivity.class, new Intent());
        Platform.await(() -> "女".equals(page.personMessageSex.getText().toString()));
        java.io.File crop = new java.io.File(page.getCacheDir(), "crop.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(crop)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.lang.reflect.Field field = PersonMessageActivity.class.getDeclaredField("cropFile");
        field.setAccessible(true);
        field.set(page, crop);   // where the crop app was told to write (doCrop)
        // This is the request code the crop step returns with, and it starts the upload of
        // cropFile.
        page.onActivityResult(PersonMessageActivity.CROP_FROM_CAMERA, Activity.RESULT_OK, new Intent());
        // hasChangeHead is set once a new head image is present, so the submit sends it.
        Platform.await(() -> page.hasChangeHead && !server.records("upload").isEmpty());
        // The id that the upload service gave is what the profile must save.
        String id = server.records("upload").get(0).get("image_id").getAsString();
        page.findViewById(R.id.personMessage_submitButton).performClick();
        Platform.await(page::isFinishing);
        assertEquals(id, server.records("customer").get(0).get("customerImg").getAsString());
    }

    /** The first view of the type in the dialog shown last. */
    static <V extends android.view.View> V inDialog(Class<V> type) {
        // Breadth-first search from the decor view. If no view of the type exists, the list runs
        // empty and get(0) throws.
        java.util.List<android.view.View> todo = new java.util.ArrayList<>();
        todo.add(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        while (!type.isInstance(todo.get(0))) {
            android.view.View v = todo.remove(0);
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return type.cast(todo.get(0));
    }

    /** The birthday comes from the date picker (a future one is refused), the place from the province/city picker; both are saved. */
    @Test
    public void birthdayAndPlaceArePickedAndSaved() throws Exception {
        PersonMessageActivity page = open(PersonMessageActivity.class, new Intent());
        Platform.await(() -> "女".equals(page.personMessageSex.getText().toString()));
        page.findViewById(R.id.personMessage_birthPicker).performClick();
        // Months count from 0, so this is 1 January 2999, a future date.
        inDialog(android.widget.DatePicker.class).updateDate(2999, 0, 1);
        confirm();
        assertEquals("亲，你的意识超前啦", ShadowToast.getTextOfLatestToast());
        // The refused date leaves the birthday field empty.
        assertEquals("", page.personMessageBirthDay.getText().toString());
        page.findViewById(R.id.personMessage_birthPicker).performClick();
        // Month 4 is May, shown as "1990-05-20".
        inDialog(android.widget.DatePicker.class).updateDate(1990, 4, 20);
        confirm();
        assertEquals("1990-05-20", page.personMessageBirthDay.getText().toString());
        page.findViewById(R.id.personMessage_addPicker).performClick();
        inDialog(android.widget.NumberPicker.class).setValue(4);   // the province picker
        confirm();
        // The place is shown with a space and saved with an underscore.
        assertEquals("广东 广州", page.personMessageAddress.getText().toString());
        page.findViewById(R.id.personMessage_submitButton).performClick();
        Platform.await(page::isFinishing);
        assertEquals("1990-05-20", server.records("customer").get(0).get("birthday").getAsString());
        assertEquals("广东_广州", server.records("customer").get(0).get("address").getAsString());
    }

    /** The bound accounts are shown; "确定" unbinds one on the server and hides it. */
    @Test
    public void accountIsUnbound() throws Exception {
        BindZhangHaoActivity page = open(BindZhangHaoActivity.class, new Intent());
        // The qq and sina flags are "1" in the seed, so their rows show, while weixinPart stays
        // hidden.
        Platform.await(() -> page.qqPart.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, page.weiboPart.getVisibility());
        assertEquals(android.view.View.GONE, page.weixinPart.getVisibility());
        page.qqPart.performClick();
        confirm();
        Platform.await(() -> page.qqPart.getVisibility() == android.view.View.GONE);
        assertEquals("解除绑定成功", ShadowToast.getTextOfLatestToast());
        // Unbinding stores "0" in the customer's qq field.
        assertEquals("0", server.records("customer").get(0).get("qq").getAsString());
        // sina is still bound, so the no-content view stays hidden.
        assertEquals(android.view.View.GONE, page.noContentLayout.getVisibility());
    }

    /** My topics: the tab 我发布的 lists the user's own topics, the tab 我回复的 the user's replies. */
    @Test
    public void myTopicsHaveTwoTabs() throws Exception {
        MyTopicListActivity page = open(MyTopicListActivity.class, new Intent());
        android.widget.ListView posts = topicList(page, "postPresenter"), replies = topicList(page, "replyPresenter");
        // Data rows are the count minus header and footer views. c1 has one topic, t1.
        Platform.await(() -> posts.getAdapter().getCount() - posts.getHeaderViewsCount() - posts.getFooterViewsCount() == 1);
        page.findViewById(R.id.myReplyTab).performClick();
        // c1 has two replies, r1 and r2.
        Platform.await(() -> replies.getAdapter().getCount() - replies.getHeaderViewsCount() - replies.getFooterViewsCount() == 2);
        assertEquals(1, page.viewPager.getCurrentItem());
        assertEquals(android.view.View.VISIBLE, page.replySelectView.getVisibility());
        assertEquals(android.view.View.GONE, page.postSelectView.getVisibility());
    }

    /**
     * Each tab's list is the page_listView inside the view held by that presenter field.
     */
    static android.widget.ListView topicList(MyTopicListActivity page, String presenter) throws Exception {
        java.lang.reflect.Field field = MyTopicListActivity.class.getDeclaredField(presenter);
        field.setAccessible(true);
        return (android.widget.ListView) ((android.view.View) field.get(page)).findViewById(R.id.page_listView);
    }
}
