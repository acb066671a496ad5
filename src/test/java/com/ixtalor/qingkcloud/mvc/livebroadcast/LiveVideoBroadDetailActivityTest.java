/*
 * Exercises the live-event detail pages against one seeded platform that every test in the class
 * shares. The seed holds three events: a password-gated video event m1, a live video event m2 with
 * playback parts, goods and a comment, and a mixed event m3 with an image-text item and a comment.
 * Each test opens the activity for an event id and waits on views or on the records the server
 * keeps. It then taps through tabs, dialogs and the player's controller. The static helpers at the
 * end reach pages, bullet comments and private fields by reflection, so they depend on those field
 * names.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.inputviews.VerificationCodeView;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.CheckDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivityTest.find;
import static com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoBroadDetailActivityTest extends Platform {

    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        server = Platform.start("{'modern':[{'modernId':'m1','modernTitle':'发布会','type':'video','modernWatchCheck':'password',"
                + "'modernPassword':'1234','directView':false,'isLocked':false,'videoId':'v1'}"
                + ",{'modernId':'m3','modernTitle':'音乐节','type':'mixLive','praiseNum':'5'}"
                + ",{'modernId':'m2','modernTitle':'球赛','type':'video','modernStatus':'live'}],"
                + "'playBack':[{'modernId':'m2','videoId':'p1','videoName':'上半场'},{'modernId':'m2','videoId':'p2','videoName':'下半场'}],"
                + "'qkmall':[{'programId':'m2','programType':'modern','qkmallTitle':'球衣','qkmallPrice':'99'}],"
                + "'imageTextItem':[{'itLiveId':'m3','content':'开场了'}],"
                + "'comment':[{'programId':'m3','programType':'modern','content':'加油','status':'1'},{'programId':'m2','programType':'modern','content':'好球','status':'1'}],"
                + "'session':[{'token':'t1','customerId':'u1'}]}");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** A mixed event shows its image-text stream and chat; a chat message is posted, likes are counted in one batch. */
    @Test
    public void mixedEventChatAndLikes() throws Exception {
        // The stored token equals the one in the seeded session, so the chat post and the likes
        // below go out with a token the server knows.
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoBroadDetailActivity.class)
                .putExtra("liveVidoBroadId", "m3").putExtra("pageType", "mixLive");
        org.robolectric.android.controller.ActivityController<LiveVideoBroadDetailActivity> c =
                Robolectric.buildActivity(LiveVideoBroadDetailActivity.class, intent).setup();
        LiveVideoBroadDetailActivity a = c.get();
        // The seeded image-text item for m3 must appear before any tab is tapped.
        Platform.await(() -> shows(a, "开场了"));
        a.findViewById(R.id.tab_chat).performClick();
        Platform.await(() -> shows(a, "加油"));
        // The box is found by id before and after the click; the second lookup asks for an
        // EditText under the same id, and that is where the text goes.
        find(a.getWindow().getDecorView(), TextView.class, t -> t.getId() == R.id.comment_content_textview).performClick();
        EditText input = find(a.getWindow().getDecorView(), EditText.class, t -> t.getId() == R.id.comment_content_textview);
        input.setText("真好听");
        a.findViewById(R.id.comment_commit_button).performClick();
        // Index 0 is the newest record: the seeded comments are already stored, yet the assertion
        // expects the new one first.
        Platform.await(() -> !server.records("comment").isEmpty() && "真好听".equals(server.records("comment").get(0).get("content").getAsString()));
        assertEquals("modern", server.records("comment").get(0).get("programType").getAsString());
        // Focus is given before the idle, so whatever the page starts on focus plays out during
        // these six seconds, and the two taps below are the only likes.
        c.windowFocusChanged(true);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);   // the 16 hearts of the start, not counted
        a.findViewById(R.id.bt_like).performClick();
        a.findViewById(R.id.bt_like).performClick();
        // The page is torn down before the wait. The single record with count 2 shows that both
        // taps went out in one request, and that the seeded praiseNum of 5 is not added to it.
        c.pause().stop().destroy();
        Platform.await(() -> !server.records("praise").isEmpty());
        assertEquals("2", server.records("praise").get(0).get("praiseCount").getAsString());
    }

    /** An event the platform does not know shows the lost-page error. */
    @Test
    public void unknownEventShowsTheError() throws Exception {
        // No seeded event has the id gone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoBroadDetailActivity.class)
                .putExtra("liveVidoBroadId", "gone");
        LiveVideoBroadDetailActivity a = Robolectric.buildActivity(LiveVideoBroadDetailActivity.class, intent).setup().get();
        Platform.await(() -> shows(a, "哎呀，您的页面走丢啦"));
    }

    /** An event with a password asks for it: a wrong one is refused with a tip, the right one lets the user in. */
    @Test
    public void passwordGate() throws Exception {
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoBroadDetailActivity.class)
                .putExtra("liveVidoBroadId", "m1");
        Robolectric.buildActivity(LiveVideoBroadDetailActivity.class, intent).setup();
        // The dialog is polled for after setup instead of being read at once.
        Platform.await(() -> ShadowDialog.getLatestDialog() instanceof CheckDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog check = ShadowDialog.getLatestDialog();
        VerificationCodeView code = check.findViewById(R.id.input_codeView);
        // 9999 differs from the seeded password 1234, so this entry must be refused.
        code.getEditText().setText("9999");
        TextView tip = check.findViewById(R.id.pass_tipsMsg);
        // A non-empty tip marks the refusal, and the dialog stays open.
        Platform.await(() -> tip.getText().length() > 0);
        assertTrue(check.isShowing());
        // Real time passes 900 ms and the Robolectric clock one second, so both clocks are past
        // the 800 ms window before the right code is typed.
        Thread.sleep(900);   // the code view ignores a second entry within 800 ms
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        code.getEditText().setText("1234");
        Platform.await(() -> !check.isShowing());
    }

    /** A video event's tabs: the playback tab shows the recorded parts, the shop tab the goods. */
    @Test
    public void videoEventPlaybackAndGoods() throws Exception {
        // m2 is the only seeded event with playback parts and goods.
        LiveVideoBroadDetailActivity a = open("m2").get();
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) a.findViewById(R.id.liveBro_viewPager);
        // The tabs are tapped only after both are visible.
        Platform.await(() -> a.findViewById(R.id.tab_sell).getVisibility() == android.view.View.VISIBLE
                && a.findViewById(R.id.tab_playBack).getVisibility() == android.view.View.VISIBLE);
        a.findViewById(R.id.tab_playBack).performClick();
        // The page is read back from the adapter's view list at the current item, and has walks
        // its list rows for both recorded part names.
        assertTrue(has(page(pager), "上半场") && has(page(pager), "下半场"));
        a.findViewById(R.id.tab_sell).performClick();
        assertTrue(has(page(pager), "球衣"));
    }

    /** In landscape the bullet comments of the event are shown; an empty one is refused, a written one is shown and posted. */
    @Test
    public void bulletCommentsInLandscape() throws Exception {
        // The string connectivity is the value of Context.CONNECTIVITY_SERVICE.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity");
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));   // on Wi-Fi: no mobile-data pause
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t1");
        org.robolectric.android.controller.ActivityController<LiveVideoBroadDetailActivity> c = open("m2");
        LiveVideoBroadDetailActivity a = c.get();
        // Both the seeded comment and the player's videoBean field are awaited, so the video is
        // known before the turn to landscape.
        Platform.await(() -> shows(a, "好球") && field(a.liveViewBroadVideoPresenter.getPlayVideoView(), "videoBean") != null);
        // The qualifier switch changes the resources, and configurationChange hands the landscape
        // configuration to the activity.
        RuntimeEnvironment.setQualifiers("+land");
        c.configurationChange(a.getResources().getConfiguration());
        // The landscape controls are looked up under the controller's mRoot view, read by
        // reflection from the player's private controller field.
        Object controller = field(a.liveViewBroadVideoPresenter.getPlayVideoView(), "controller");
        android.view.View big = (android.view.View) field(controller, "mRoot");
        // Tapping this button is followed by the wait for the seeded m2 comment to show in the
        // bullet-comment view.
        big.findViewById(R.id.big_controller_danMu).performClick();
        master.flame.danmaku.ui.widget.DanmakuView danmaku = (master.flame.danmaku.ui.widget.DanmakuView) a.findViewById(R.id.danmaku_view);
        Platform.await(() -> shown(danmaku).contains("好球"));
        big.findViewById(R.id.big_writePen).performClick();
        // The pen opens the edit dialog, which is taken as the latest dialog shown.
        Dialog edit = ShadowDialog.getLatestDialog();
        // Pauses 900 ms before each send tap, as the password test does before its second entry.
        Thread.sleep(900);
        edit.findViewById(R.id.player_danmuSend).performClick();
        assertEquals("请输入弹幕内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Thread.sleep(900);
        ((EditText) edit.findViewById(R.id.player_danMuTextview)).setText("再来一个");
        edit.findViewById(R.id.player_danmuSend).performClick();
        // The written text must both appear in the view and reach the server as a comment whose
        // programId is m2.
        Platform.await(() -> shown(danmaku).contains("再来一个") && server.records("comment").stream()
                .anyMatch(r -> "再来一个".equals(r.get("content").getAsString()) && "m2".equals(r.get("programId").getAsString())));
    }

    /** The mixed-event page of BlendDetailActivity lays out its tab pager; the comment tab turns it to the comment list. */
    @Test
    public void blendPageCommentTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlendDetailActivity.class).putExtra("liveVidoBroadId", "m3");
        BlendDetailActivity a = Robolectric.buildActivity(BlendDetailActivity.class, intent).setup().get();
        a.findViewById(R.id.commnetTab).performClick();
        // Idling a second lets the pager's page change run before the current page is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // page casts its result to View, so the comment presenter found here is itself a View.
        assertTrue(page(a.viewPager) instanceof com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveBroadIntroCommentPresent);
    }

    /**
     * Builds and sets up the detail activity for an event id and returns the controller, so a test
     * can still drive its lifecycle.
     */
    static org.robolectric.android.controller.ActivityController<LiveVideoBroadDetailActivity> open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoBroadDetailActivity.class).putExtra("liveVidoBroadId", id);
        return Robolectric.buildActivity(LiveVideoBroadDetailActivity.class, intent).setup();
    }

    /**
     * Reads the adapter's private viewList and takes the entry at the pager's current item; it
     * throws if the adapter declares no such field.
     */
    static android.view.View page(android.support.v4.view.ViewPager pager) throws Exception {
        return (android.view.View) ((java.util.List<?>) field(pager.getAdapter(), "viewList")).get(pager.getCurrentItem());
    }

    /**
     * Matches a TextView whose text equals the given text, or any AdapterView with a row that
     * matches; rows are built with getView and no recycled view, and the check recurses into them.
     * Unlike the helper of the same name in LiveVideoDetailActivityTest, it does not instantiate
     * ViewPager pages.
     */
    static boolean has(android.view.View v, String text) {
        return find(v, TextView.class, t -> text.equals(t.getText().toString())) != null || find(v, android.widget.AdapterView.class,
                l -> l.getAdapter() != null && java.util.stream.IntStream.range(0, l.getCount()).anyMatch(i -> has(l.getAdapter().getView(i, null, l), text))) != null;
    }

    /**
     * Reads the view's private shown list by reflection; String.valueOf turns a null text into the
     * string null instead of failing.
     */
    static java.util.List<String> shown(master.flame.danmaku.ui.widget.DanmakuView view) throws Exception {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (Object d : (java.util.List<?>) field(view, "shown")) texts.add(String.valueOf(((master.flame.danmaku.danmaku.model.BaseDanmaku) d).text));
        return texts;
    }

    /**
     * Walks from the runtime class up through each superclass and returns the first declared field
     * with that name, so a subclass field hides a same-named one above it; setAccessible lets
     * private fields be read.
     */
    static Object field(Object o, String name) throws Exception {
        for (Class<?> k = o.getClass(); k != null; k = k.getSuperclass()) {
            try {
                java.lang.reflect.Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }
}
