/*
 * Checks that each of four personal list screens shows only the logged-in customer's items that
 * come from other apps. Setup seeds each of four collections with four records that mix owner and
 * source app. The test stores the session token and the customer id before it opens each screen.
 */
package com.ixtalor.qingkcloud.mvc.more;

import android.app.Activity;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreTest extends Platform {

    private static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        // Each row gives a collection name, its id field and its title field.
        String[][] colls = {{"activity", "activityId", "title"}, {"collect", "collectId", "programName"},
                {"luckyLottery", "luckyLotteryId", "prizeTitle"}, {"customerVisit", "customerVisitId", "programName"}};
        StringBuilder seed = new StringBuilder("{'session':[{'token':'t1','customerId':'c1'}]");
        for (String[] c : colls) {
            seed.append(",'").append(c[0]).append("':[");
            // i = 0 and 1 are c1 from other, i = 2 is c1 from all, and i = 3 is c2 from other.
            // Exactly two records per collection match c1 and other, the count each list is
            // expected to show.
            for (int i = 0; i < 4; i++) {   // mine from other apps, mine from this app, another's from other apps
                String app = i == 2 ? "all" : "other", who = i == 3 ? "c2" : "c1";
                seed.append(i > 0 ? "," : "").append("{'").append(c[1]).append("':'").append(c[0]).append(i).append("','")
                        .append(c[2]).append("':'Item ").append(i).append("','fromApp':'").append(app)
                        .append("','customerId':'").append(who).append("'}");
            }
            seed.append("]");
        }
        // The closing brace is appended before the text is handed to start.
        server = Platform.start(seed.append("}").toString());
    }

    @AfterClass
    public static void stop() {
        // Stops the shared server once every test in the class has run.
        server.stop();
    }

    /**
     * Builds the screen, then polls until its gridView has an adapter holding exactly n items.
     */
    static void shows(Class<? extends BaseListActivity> screen, int n) throws Exception {
        BaseListActivity list = Robolectric.buildActivity(screen).setup().get();
        Platform.await(() -> list.gridView.getAdapter() != null && list.gridView.getAdapter().getCount() == n);
    }

    @Test
    public void eachListShowsMineFromOtherApps() throws Exception {
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t1");
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_customerId", "c1");
        shows(MoreCampaignActivity.class, 2);
        shows(MoreCollectActivity.class, 2);
        shows(MoreGiftActivity.class, 2);
        shows(MoreVisitActivity.class, 2);
    }
}
