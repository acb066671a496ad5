/*
 * Exercises search against seeded hot words, two news results and 25 video clips. The search page
 * keeps a word history and hands each search to a result page, which lists results by type in
 * pages of 20. The result page can also narrow the results by time and show an empty block. The
 * search page's scan button passes a scanned address on, encoded, to the web page.
 */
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

    /**
     * The preference key under which the search history is stored.
     */
    static final String HISTORY = "qkSearchHistory_tevqxuuoxbtusafdxtvcqeeabwuxqsvd";

    @BeforeClass
    public static void platform() throws Exception {
        StringBuilder media = new StringBuilder();   // 25 clips: more than one page of 20
        // Each entry starts with a comma; substring(1) below drops the first one.
        for (int i = 0; i < 25; i++) media.append(",{'content':'flood','programId':'v" + i + "','programName':'Clip','programType':'video','durations':'-1,3,4,5'}");
        Platform.start("{'hotWord':[{'hotWords':'flood'},{'hotWords':'rain'}],"
                + "'searchNews':[{'content':'flood','programId':'n1','programName':'Flood news','programType':'news','durations':'-1,1,2,3,4,5'},"
                + "{'content':'flood','programId':'n2','programName':'Flood again','programType':'news','durations':'-1,3,4,5'}],"
                + "'searchMedia':[" + media.substring(1) + "]}");
    }

    /** Searches a word on the search page and opens its result page with the Intent that page builds. */
    static SearchResultActivity search(SearchActivity activity, String word) {
        // Opens the result page from the Intent the search page started, so the test uses the
        // extras that page really sets.
        activity.searchInputView.setText(word);
        activity.findViewById(R.id.search_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
    }

    /** Hot words arrive, a search is kept in the history and its results are listed on screen; the history can be cleared. */
    @Test
    public void searchListsResults() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
        // One tab view for each of the two seeded hot words.
        Platform.await(() -> activity.hotPresenter.getTabView().getViewList().size() == 2);
        SearchResultActivity result = search(activity, "flood");
        // The history stores each word followed by a comma.
        assertEquals("flood,", SharedPreUtils.getPreStringInfo(activity, HISTORY));
        // Counting child views as well as adapter items proves both results were laid out on
        // screen.
        Platform.await(() -> result.listView.getAdapter() != null && result.listView.getAdapter().getCount() == 2 && result.listView.getChildCount() == 2);
        // Clearing the history empties the stored value and hides the history panel.
        activity.historyPresenter.findViewById(R.id.searchPre_delImgView).performClick();
        assertEquals("", SharedPreUtils.getPreStringInfo(activity, HISTORY));
        assertEquals(View.GONE, activity.historyPresenter.getVisibility());
    }

    /** A word with no results shows the empty block. */
    @Test
    public void noResultShowsTheEmptyBlock() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
        SearchResultActivity result = search(activity, "nothing");
        // "nothing" matches no seeded record.
        Platform.await(() -> result.platformNoView.getVisibility() == View.VISIBLE);
    }

    /** The scan button opens the scanner; a scanned web address is handed on to the web page. */
    @Test
    public void scanHandsTheCodeOn() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
        activity.findViewById(R.id.saoYiSao).performClick();
        // The scanner is started for a result, so its reply comes back to the search page.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CustomScanActivity.class.getName(), scan.getComponent().getClassName());
        // Creating the scanner from that Intent checks that it opens.
        Robolectric.buildActivity(CustomScanActivity.class, scan).setup();
        // Delivers a scanned web address as the scanner's result.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "http://example.org/a"));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // The address is handed on URL-encoded: ":" becomes %3A and "/" becomes %2F.
        assertEquals("http%3A%2F%2Fexample.org%2Fa", web.getStringExtra("url"));
    }

    /** The results come in one tab per type, on screen: 视听 lists its first page of 20, a pull up loads the rest. */
    @Test
    public void resultsByTypeArePaged() throws Exception {
        SearchResultActivity result = search(Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get(), "flood");
        // Waits for two type tabs that have been laid out, so they can take a click.
        Platform.await(() -> result.resultTabs.getChildCount() == 2 && result.resultTabs.getHeight() > 0);
        result.resultTabs.getChildAt(1).performClick();
        // The first page holds 20 of the 25 clips.
        Platform.await(() -> result.listView.getAdapter().getCount() == 20);
        assertEquals("Clip", ((android.widget.TextView) result.listView.getAdapter().getView(0, null, result.listView)
                .findViewById(R.id.search_titleView)).getText().toString());
        // Calls the result page's load-more listener directly; it fetches the remaining 5 clips,
        // giving 25.
        new SearchResultXRefreshListener(result).onLoadMore(false);
        Platform.await(() -> result.listView.getAdapter().getCount() == 25);
    }

    /** The time filter 一天 searches again within one day: only that day's result and its one tab remain. */
    @Test
    public void timeFilterNarrowsTheResults() throws Exception {
        SearchResultActivity result = search(Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get(), "flood");
        Platform.await(() -> result.listView.getAdapter() != null && result.listView.getAdapter().getCount() == 2);
        result.findViewById(R.id.search_timePart).performClick();
        // The time options live in the dialog the time button opens.
        android.view.ViewGroup times = (android.view.ViewGroup) result.dialog.getContentView().findViewById(R.id.search_timeParent);
        // The options are the text views of the first child's tab view; only the one labelled 一天
        // is clicked.
        for (android.widget.TextView time : ((com.ixtalor.qingkcloud.mvc.search.views.SearchPresenter) times.getChildAt(0)).getTabView().getViewList()) {
            if ("一天".equals(time.getText().toString())) time.performClick();
        }
        Platform.await(() -> result.listView.getAdapter().getCount() == 1);
        // The chosen time is shown on the result page.
        assertEquals("一天", result.resultTimeView.getText().toString());
        // With results of a single type left, the type tabs are hidden.
        assertEquals(View.GONE, result.resultTabs.getVisibility());
    }
}
