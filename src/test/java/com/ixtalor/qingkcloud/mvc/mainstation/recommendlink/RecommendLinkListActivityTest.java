/*
 * Checks the recommended-link list against a platform seeded with 21 links for component 109 and
 * one for 110, so component 111 has none. One test confirms that the no-content view replaces the
 * list. The other confirms three things: the first load brings 20 links, a load-more call brings
 * the 21st, and tapping a row starts the web page with that row's target. Each screen is opened by
 * an intent carrying componentId and targetName.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.recommendlink;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.RecommendLinkBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecommendLinkListActivityTest extends Platform {

    @BeforeClass
    public static void platform() throws Exception {
        // Builds the 21 link records as comma-joined object text. A comma goes before every entry
        // but the first, so the array stays well formed.
        StringBuilder links = new StringBuilder();
        for (int i = 1; i <= 21; i++) {
            links.append(i > 1 ? "," : "").append("{'recommondId':'").append(i).append("','recommondTitle':'Link ").append(i)
                    .append("','recommondTarget':'http://www.example/").append(i).append("','componentId':'109'}");
        }
        // The extra 110 entry is appended after the loop. With it, the count of the 109 list shows
        // that links are filtered by component.
        Platform.start("{'recommendLink':[" + links + ",{'recommondTitle':'Other','componentId':'110'}]}");
    }

    static RecommendLinkListActivity open(String componentId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendLinkListActivity.class)
                .putExtra("componentId", componentId).putExtra("targetName", "Links");
        return Robolectric.buildActivity(RecommendLinkListActivity.class, intent).setup().get();
    }

    /** A component without links shows the no-content view instead of the list. */
    @Test
    public void noLinks() throws Exception {
        RecommendLinkListActivity links = open("111");
        Platform.await(() -> links.findViewById(R.id.annList_noContent).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, links.findViewById(R.id.annList_listView).getVisibility());
    }

    /** The component's links page by page (20, then the 21st on load more); a link opens the web page. */
    @Test
    public void linksPageAndOpen() throws Exception {
        RecommendLinkListActivity links = open("109");
        ListView list = (ListView) links.findViewById(R.id.annList_listView);
        Platform.await(() -> list.getAdapter().getCount() == 20);
        // Calling onLoadMore on a listener built around the activity requests the next page
        // without any scrolling.
        new RecommendLinkXRefreshListener(links).onLoadMore(false);
        Platform.await(() -> list.getAdapter().getCount() == 21);
        assertEquals("Link 21", ((RecommendLinkBean) list.getAdapter().getItem(20)).getRecommondTitle());
        // Position 1 is the second link, whose target ends in /2.
        list.performItemClick(null, 1, 1);
        Intent web = shadowOf(links).getNextStartedActivity();
        assertEquals("com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity", web.getComponent().getClassName());
        // The url extra is URL-encoded, so it is decoded before the comparison.
        assertEquals("http://www.example/2", java.net.URLDecoder.decode(web.getStringExtra("url"), "utf-8"));
    }
}
