/*
 * Drives LiveDetailContentActivity under Robolectric, with the HTML to show passed in through the
 * "paike_content" extra. The single test opens the screen twice. With markup, it checks that the
 * WebView received the markup and that the close tap finishes the activity. With an empty string,
 * it checks which of the two views is visible.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;

import org.junit.BeforeClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveDetailContentActivityTest extends Platform {

    @BeforeClass
    public static void platform() throws Exception {
        // The seed holds no records; the content this screen shows comes in through the intent
        // extra built in open.
        Platform.start("{}");
    }

    private static Activity open(String content) {
        // setup() runs the activity through create, start and resume, so the returned activity has
        // already handled the extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveDetailContentActivity.class).putExtra("paike_content", content);
        return Robolectric.buildActivity(LiveDetailContentActivity.class, intent).setup().get();
    }

    /** The event's details are shown as HTML and the X closes the page; without content the "none" layout shows. */
    @Test
    public void showsTheDetailsOrNone() {
        Activity a = open("<p>活动详情</p>");
        WebView web = (WebView) a.findViewById(R.id.ann_content);
        // The loaded data is checked with contains, so the screen may wrap the fragment in further
        // markup.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>活动详情</p>"));
        a.findViewById(R.id.ann_delImg).performClick();
        assertTrue(a.isFinishing());

        Activity none = open("");
        assertEquals(View.VISIBLE, none.findViewById(R.id.list_zanWuLayout).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.ann_content).getVisibility());
    }
}
