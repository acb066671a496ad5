/*
 * Robolectric tests of the image-text list page for a component, which is passed as the
 * componentId extra. In the seed, component it has three channels (k1, k2, k3) with one processing
 * item each under k1 and k2 and none under k3, and component em has no channels. The tests check
 * the empty view, recovery from a failed refresh, switching channels and opening an item.
 */
package com.ixtalor.qingkcloud.mvc.imagetext;

import android.content.Intent;
import android.view.View;

import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImgTextListTest extends Platform {

    @BeforeClass
    public static void platform() throws Exception {
        Platform.start("{'appComponent':[{'componentId':'it','componentName':'现场图文'},{'componentId':'em','componentName':'空图文'}],"
                + "'programType':[{'programTypeId':'k1','itemsName':'体育','itemsType':'11','componentId':'it'},"
                + "{'programTypeId':'k2','itemsName':'文化','itemsType':'11','componentId':'it'},"
                + "{'programTypeId':'k3','itemsName':'空','itemsType':'11','componentId':'it'}],"
                + "'modern':[{'modernId':'m1','modernName':'赛事','componentId':'it','itemTypeId':'k1','type':'imageText','modernStatus':'processing'},"
                + "{'modernId':'m2','modernName':'展览','componentId':'it','itemTypeId':'k2','type':'imageText','modernStatus':'processing'}]}");
    }

    /**
     * Builds the list page for the given component and runs it through setup, so the first load
     * has already started.
     */
    static ImgTextListActivity open(String componentId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgTextListActivity.class).putExtra("componentId", componentId);
        return Robolectric.buildActivity(ImgTextListActivity.class, intent).setup().get();
    }

    /** A component without items shows the empty view; a refresh that fails shows the error view, whose retry loads the items. */
    @Test
    public void emptyListAndFailedRequest() throws Exception {
        ImgTextListActivity empty = open("em");
        // em has no channels or items, so the empty layout must become visible.
        Platform.await(() -> empty.zanWuLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, empty.listView.getAdapter().getCount());

        ImgTextListActivity activity = open("it");
        Platform.await(() -> activity.listView.getAdapter().getCount() > 0);
        String url = System.getProperty("qingk.api.url");
        // Port 1 on the loopback address is not expected to accept connections, so the refresh
        // below fails while the property points there.
        System.setProperty("qingk.api.url", "http://127.0.0.1:1/jkplatform/v1/");
        try {
            activity.xRefreshView.startRefresh();
            Platform.await(() -> activity.findViewById(R.id.netError_layout) != null && activity.findViewById(R.id.netError_layout).isShown());
        } finally {
            // Restored in finally, so the retry below and later tests reach the test server again
            // even if the wait fails.
            System.setProperty("qingk.api.url", url);
        }
        // load_img is the retry control in the error view. It runs with the restored URL, so the
        // items come back.
        activity.findViewById(R.id.load_img).performClick();
        Platform.await(() -> !activity.findViewById(R.id.netError_layout).isShown() && activity.listView.getAdapter().getCount() > 0);
    }

    /** Channel tabs (both on screen) list each channel's items; an item opens the image-text (mixLive) page. */
    @Test
    public void channelTabsAndItems() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgTextListActivity.class).putExtra("componentId", "it");
        ImgTextListActivity activity = Robolectric.buildActivity(ImgTextListActivity.class, intent).setup().get();
        // The first channel, k1, is selected by default, so its only item, m1, comes first.
        Platform.await(() -> activity.listView.getAdapter().getCount() > 0 && "m1".equals(((LiveBroadBean) activity.listView.getItemAtPosition(0)).getModernId()));
        assertEquals(View.VISIBLE, activity.liveBroChannel.getVisibility());
        // All three channels must be laid out as children of the recycler view, which means all
        // three tabs are on screen.
        Platform.await(() -> activity.recyclerView.getChildCount() == 3);
        assertEquals("现场图文", activity.mCenterTitleView.getText().toString());
        // Index 1 selects the second channel, k2, whose only item is m2.
        activity.onItemClick(null, 1);
        Platform.await(() -> "m2".equals(((LiveBroadBean) activity.listView.getItemAtPosition(0)).getModernId()));
        activity.listView.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("m2", next.getStringExtra("liveVidoBroadId"));
        // A row of type imageText opens the detail page with the mixLive page type.
        assertEquals("mixLive", next.getStringExtra("pageType"));
    }

    /** A channel without items, after one with items, shows the empty view and no rows. */
    @Test
    public void emptyChannelShowsNoRows() throws Exception {
        ImgTextListActivity activity = open("it");
        Platform.await(() -> activity.listView.getAdapter().getCount() > 0);
        // Index 2 selects k3, which has no items.
        activity.onItemClick(null, 2);
        Platform.await(() -> activity.zanWuLayout.getVisibility() == View.VISIBLE);
        // getCount includes header and footer views, so they are subtracted to count item rows
        // only.
        assertEquals(0, activity.listView.getCount() - activity.listView.getHeaderViewsCount() - activity.listView.getFooterViewsCount());
    }
}
