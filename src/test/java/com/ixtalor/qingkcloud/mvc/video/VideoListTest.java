package com.ixtalor.qingkcloud.mvc.video;

import android.content.Intent;
import android.widget.ListAdapter;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.bean.VideoBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest extends Platform {

    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        StringBuilder columns = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            columns.append(i > 1 ? "," : "").append("{'videoId':'v").append(i).append("','columnId':'col").append(i)
                    .append("','columnName':'栏目").append(i).append("','channelId':'").append(i % 2 == 0 ? "ch1" : "ch2").append("'}");
        }
        server = Platform.start("{'appComponent':[{'componentId':'c1','componentName':'电视点播','channelStyle':'PureText','showAdbar':'0','viewStyle':'Default'}],"
                + "'programType':[{'programTypeId':'ch1','itemsName':'新闻','itemsType':'2'},{'programTypeId':'ch2','itemsName':'综艺','itemsType':'2'}],"
                + "'videoColumn':[" + columns + "]}");
    }

    /** The column list opened from the home page's route shows channel tabs and the first page of columns. */
    @Test
    public void columnListShowsChannelsAndPages() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra("componentId", "c1").putExtra("targetName", "电视点播");
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        Platform.await(() -> activity.gridView != null && activity.gridView.getAdapter() != null && activity.gridView.getAdapter().getCount() > 1);
        ListAdapter adapter = activity.gridView.getAdapter();
        assertEquals("栏目1", ((VideoBean) adapter.getItem(0)).getColumnName());
    }
}
