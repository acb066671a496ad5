/*
 * Exercises DataSource against a platform server seeded with 25 announcements for component 7. The
 * tests cover paging and first-page caching, a request the server refuses, raw string mode, and an
 * unreachable host. Sink records whichever ListLoadCallback method fires, and each test waits on
 * the main looper until the matching field is set.
 */
package com.ixtalor.qingkcloud.general.loader;

import com.cloudtv.jkplatform.PlatformServer;
import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataSourceTest extends Platform {

    private static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        StringBuilder seed = new StringBuilder("{'announcement':[");
        // Ids run from '1' to '25' as strings; the paging test checks the last one at index 24.
        for (int i = 1; i <= 25; i++) {
            seed.append(i > 1 ? "," : "").append("{'announcementId':'").append(i).append("','componentId':'7'}");
        }
        server = Platform.start(seed.append("]}").toString());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** Records what the data layer hands to its caller. */
    static class Sink implements ListLoadCallback<Announcement> {
        List<Announcement> list;
        String ret, error, raw;

        public void loadList(List<Announcement> list) { this.list = list; }
        public void retLoad(String msg) { ret = msg; }
        public void systemError(Request request, String msg, Exception e) { error = msg; }
        public void loadString(String raw) { this.raw = raw; }
    }

    /**
     * The first argument is 'anno7' plus the method; a second 'list' source sees the first one's
     * cached page, as the end of the paging test shows.
     */
    private static DataSource<Announcement> announcements(String method) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "anno");
        params.put("method", method);
        params.put("componentId", "7");
        return new DataSource<Announcement>("anno7" + method, true, true, params, RuntimeEnvironment.getApplication(),
                Announcement.class, new TypeToken<List<Announcement>>() { }.getType());
    }

    @Test
    public void pagesThroughTheListAndCachesTheFirstPage() throws Exception {
        DataSource<Announcement> source = announcements("list");
        final Sink sink = new Sink();
        source.refresh(sink);
        Platform.await(() -> sink.list != null);
        // The first page holds 20 of 25 records, so more pages remain.
        assertEquals(20, sink.list.size());
        assertEquals(25, source.getTotalCount());
        assertTrue(source.hasMorePages());

        sink.list = null;
        source.loadMore(sink);
        Platform.await(() -> sink.list != null);
        // loadMore hands back the accumulated list: 20 + 5 = 25 items, ending with id '25'.
        assertEquals(25, sink.list.size());
        assertEquals("25", sink.list.get(24).getAnnouncementId());

        // A fresh source with the same arguments reads only the cached 20-item first page and the
        // stored total of 25.
        DataSource<Announcement> again = announcements("list");
        assertEquals(20, again.getCachedList().size());
        assertEquals(25, again.getTotalCount());
    }

    @Test
    public void refusedRequestReachesRetLoadAndRawModeGetsTheBody() throws Exception {
        final Sink sink = new Sink();
        // 'nosuch' is an unknown method, so the server refuses it and retLoad gets a message
        // naming anno/nosuch.
        announcements("nosuch").refresh(sink);
        Platform.await(() -> sink.ret != null);
        assertTrue(sink.ret.contains("anno/nosuch"));

        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "common");
        params.put("method", "time");
        // This constructor with requestString hands the raw body to loadString; common/time
        // answers with a JSON object that has a time key.
        new DataSource<Object>(params, RuntimeEnvironment.getApplication()).requestString(sink);
        Platform.await(() -> sink.raw != null);
        assertTrue(sink.raw.contains("\"time\""));
    }

    @Test
    public void unreachablePlatformIsASystemError() throws Exception {
        String url = System.getProperty("qingk.api.url");
        // Nothing is expected to listen on loopback port 9, so the request fails and reaches
        // systemError.
        System.setProperty("qingk.api.url", "http://127.0.0.1:9/jkplatform/v1/");
        try {
            final Sink sink = new Sink();
            announcements("list").refresh(sink);
            Platform.await(() -> sink.error != null);
        } finally {
            // Restoring the URL in finally keeps later tests off the dead address even if await
            // times out.
            System.setProperty("qingk.api.url", url);
        }
    }
}
