/*
 * Checks the full-screen picture pager. BigImageActivity receives three image URLs as one
 * comma-separated imgurl string and a zero-based start index "1" as the string currentNum. The
 * test expects three pages and a counter of the form position/total that follows the pager. Native
 * graphics mode is set for the class.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class BigImageActivityTest extends Platform {

    @BeforeClass
    public static void platform() throws Exception {
        Platform.start("{}");
    }

    /** Opened as a topic opens it (all pictures, the tapped one's index): pages through them with a counter. */
    @Test
    public void picturesArePaged() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigImageActivity.class)
                .putExtra("imgurl", "http://127.0.0.1:1/a.jpg,http://127.0.0.1:1/b.jpg?width=40&height=30,http://127.0.0.1:1/c.jpg")
                .putExtra("currentNum", "1");
        BigImageActivity big = Robolectric.buildActivity(BigImageActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) big.findViewById(R.id.bigpic_viewPager);
        TextView counter = (TextView) big.findViewById(R.id.bigpic_pageNum);
        assertEquals(3, pager.getAdapter().getCount());
        // currentNum "1" selects the second picture, and the counter is one-based: 1 + 1 = 2 of 3.
        assertEquals("2/3", counter.getText().toString());
        // No wait comes between the page change and the check, so the counter must update as soon
        // as the pager changes page.
        pager.setCurrentItem(2);
        assertEquals("3/3", counter.getText().toString());
    }
}
