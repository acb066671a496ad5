/*
 * Opens the launcher screen and reaches each entry point by touch. Each view is found by id or by
 * exact visible text, scrolled into view and tapped at its centre. The test then checks which
 * Activity the tap asked to start, builds that Activity from the recorded intent, and requires
 * each listed control id to be shown with a visible middle. The seeded server is started once for
 * the class, and settle() gives posted work a second to run after each launch and touch.
 */
package com.ixtalor.qingkcloud;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The walk from the start on a phone of 360 x 740 dp, with the sample seed: each way in is touched where it shows, and
 * the controls that the screen it opens uses are on the screen and not 0 px.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkTest extends Platform {

    @BeforeClass
    public static void platform() throws Exception {
        // Reuses Start's setup, so this class runs against the same seeded server and property.
        Start.platform();
    }

    @Test
    public void eachWayInIsReachedByTouch() throws Exception {
        Activity home = Start.launch();
        settle();
        // search is kept because the later steps touch views inside it.
        Activity search = touch(home, home.findViewById(R.id.toolbar_search), "mvc.search.SearchActivity",
                R.id.search_inputView, R.id.search_button, R.id.search_timePart);
        // Passing null for opens means no Activity intent is checked, since this control shows a
        // popup; the popup's content must then show the text 一天.
        touch(search, search.findViewById(R.id.search_timePart), null);
        onScreen(text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "一天"));
        ((EditText) search.findViewById(R.id.search_inputView)).setText("News");
        touch(search, search.findViewById(R.id.search_button), "mvc.search.SearchResultActivity",
                R.id.result_inputView, R.id.result_button, R.id.result_noContent);
        Activity my = touch(home, home.findViewById(R.id.toolbar_user), "mvc.homepage.MyInfoActivity",
                R.id.rightMenu_headImg, R.id.xiaoxiPart, R.id.rightMenu_settingPart);
        touch(my, my.findViewById(R.id.rightMenu_customerName), "mvc.login.LoginActivity",
                R.id.login_nameText, R.id.login_passText, R.id.login_submit, R.id.login_registButton);
        // Home views are found by their exact text rather than by id, so a changed label makes
        // text() fail with that label as the message.
        Activity list = touch(home, text(home.getWindow().getDecorView(), "Local news"), "mvc.newsblog.NewsBlogListActivity");
        onScreen(list.findViewById(R.id.website_imgView));
        touch(home, text(home.getWindow().getDecorView(), "News story 2"), "mvc.newsblog.NewsBlogDetailActivity");
        Activity circle = touch(home, text(home.getWindow().getDecorView(), "Runners"), "mvc.circle.CircleDetailActivity",
                R.id.backButton, R.id.detail_share);
        touch(circle, text(circle.getWindow().getDecorView(), "Morning run on Sunday"), "mvc.circle.TopicDetailActivity",
                R.id.comment_content_textview, R.id.comment_shareView);
        touch(home, text(home.getWindow().getDecorView(), "Search"), "mvc.search.SearchActivity");
    }

    /** Touches the view at its middle where it shows, and opens the Activity that the touch starts, with its controls on the screen. */
    private static Activity touch(Activity from, View view, String opens, int... controls) throws Exception {
        // The view is brought on screen first, so that its window location is where the touch
        // lands.
        onScreen(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Example: a view at (20, 300) in the window, 100 x 40 px, is touched at (70, 320).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share one down time, and the up comes 50 ms later, as in a short tap; the
        // coordinates are window-relative because the events go to the decor view.
        from.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        from.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
        if (opens == null) return null;
        // Takes the next start recorded on the source Activity; a null result means the touch
        // opened nothing, and the assertion names the view.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(name(view) + " was not reached by the touch", started);
        assertEquals("com.ixtalor.qingkcloud." + opens, started.getComponent().getClassName());
        // The next Activity is built from the same intent, so its extras reach it; Robolectric
        // does not launch started Activities by itself.
        Activity next = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class),
                started).setup().get();
        settle();
        for (int control : controls) onScreen(next.findViewById(control));
        return next;
    }

    private static void onScreen(View view) throws Exception {
        // Passing true asks the ancestors to scroll at once instead of animating.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        ViewParent parent = view.getParent();
        while (parent instanceof View && !(parent instanceof ScrollView)) parent = parent.getParent();
        // Example: a view whose top is at 900 px inside a ScrollView gets scrollBy(0, 530), so its
        // top lands near 370 px.
        if (parent instanceof ScrollView && at[1] > 600) ((View) parent).scrollBy(0, at[1] - 370);   // a swipe up, as the home page keeps no focus in view
        Rect shown = new Rect();
        // The point tested is the middle column, one pixel above the centre; a 0 px view puts that
        // point above its rect's top, so it fails, as does a view that is clipped away.
        assertTrue(name(view) + " is 0 px or off the screen", view.isShown() && view.getGlobalVisibleRect(shown)
                && shown.contains(shown.left + view.getWidth() / 2, shown.top + view.getHeight() / 2 - 1));
    }

    private static View text(View root, String text) {
        // Fails with the searched text as the message when no visible TextView matches.
        View found = find(root, text);
        assertNotNull(text, found);
        return found;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the whole text, so partial matches and views under hidden parents
        // are not found; the first match in depth-first child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static String name(View view) {
        // A view without text is named by its resource entry; a view with no id would make
        // getResourceEntryName throw.
        return view instanceof TextView ? "\"" + ((TextView) view).getText() + "\""
                : view.getResources().getResourceEntryName(view.getId());
    }

    private static void settle() throws Exception {
        // Waits through Platform.await with a condition that turns true once one second from this
        // call has passed.
        long end = System.currentTimeMillis() + 1000;
        Platform.await(() -> System.currentTimeMillis() > end);
    }
}
