package com.ixtalor.qingkcloud.mvc.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends Platform {

    static final String HISTORY = "qkSearchHistory_tevqxuuoxbtusafdxtvcqeeabwuxqsvd";

    @BeforeClass
    public static void platform() throws Exception {
        Platform.start("{'hotWord':[{'hotWords':'flood'},{'hotWords':'rain'}],"
                + "'searchCount':[{'content':'flood','newsCount':2}],"
                + "'searchNews':[{'content':'flood','programId':'n1','programName':'Flood news','programType':'news'},"
                + "{'content':'flood','programId':'n2','programName':'Flood again','programType':'news'}]}");
    }

    /** Searches a word on the search page and opens its result page with the Intent that page builds. */
    static SearchResultActivity search(SearchActivity activity, String word) {
        activity.searchInputView.setText(word);
        activity.findViewById(R.id.search_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
    }

    /** Hot words arrive, a search is kept in the history and its results are listed; the history can be cleared. */
    @Test
    public void searchListsResults() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
        Platform.await(() -> activity.hotPresenter.getTabView().getViewList().size() == 2);
        SearchResultActivity result = search(activity, "flood");
        assertEquals("flood,", SharedPreUtils.getPreStringInfo(activity, HISTORY));
        Platform.await(() -> result.listView.getAdapter() != null && result.listView.getAdapter().getCount() == 2);
        activity.historyPresenter.findViewById(R.id.searchPre_delImgView).performClick();
        assertEquals("", SharedPreUtils.getPreStringInfo(activity, HISTORY));
        assertEquals(View.GONE, activity.historyPresenter.getVisibility());
    }

    /** A word with no results shows the empty block. */
    @Test
    public void noResultShowsTheEmptyBlock() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
        SearchResultActivity result = search(activity, "nothing");
        Platform.await(() -> result.platformNoView.getVisibility() == View.VISIBLE);
    }

    /** The scan button opens the scanner; a scanned web address is handed on to the web page. */
    @Test
    public void scanHandsTheCodeOn() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
        activity.findViewById(R.id.saoYiSao).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CustomScanActivity.class.getName(), scan.getComponent().getClassName());
        Robolectric.buildActivity(CustomScanActivity.class, scan).setup();
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "http://example.org/a"));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http%3A%2F%2Fexample.org%2Fa", web.getStringExtra("url"));
    }
}
