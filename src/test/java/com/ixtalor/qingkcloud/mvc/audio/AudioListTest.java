/*
 * Checks the audio-on-demand column list. The seed has one component au, one program type r1 and
 * one audio column s1 on channel r1, and it feeds AudioListActivity opened with componentId au.
 * The test waits for the grid to fill with AudioBean items, then taps the first one. It checks
 * that the started Intent targets LiveAudioDetailActivity and carries the column's audioId.
 */
package com.ixtalor.qingkcloud.mvc.audio;

import android.content.Intent;

import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AudioListTest extends Platform {

    @BeforeClass
    public static void platform() throws Exception {
        // The audio column s1 points at program type r1 through channelId; that link is what puts
        // the column on the list's channel.
        Platform.start("{'appComponent':[{'componentId':'au','componentName':'广播点播','channelStyle':'PureText','showAdbar':'0','viewStyle':'Default'}],"
                + "'programType':[{'programTypeId':'r1','itemsName':'音乐','itemsType':'3'}],"
                + "'audioColumn':[{'audioId':'s1','columnName':'晨间音乐','audioName':'第一期','channelId':'r1'}]}");
    }

    /** The audio column list shows the channel's columns; an item opens the audio detail route with its id. */
    @Test
    public void audioColumnListOpensDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioListActivity.class).putExtra("componentId", "au");
        AudioListActivity activity = Robolectric.buildActivity(AudioListActivity.class, intent).setup().get();
        // Each part is checked in turn: the grid, its adapter, a first item and that item's type.
        // The condition therefore stays false, rather than throwing, while the screen is still
        // filling.
        Platform.await(() -> activity.gridView != null && activity.gridView.getAdapter() != null && activity.gridView.getAdapter().getCount() > 0
                && activity.gridView.getAdapter().getItem(0) instanceof AudioBean);
        assertEquals("第一期", ((AudioBean) activity.gridView.getAdapter().getItem(0)).getAudioName());
        activity.gridView.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveAudioDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read under the key audioID, spelled differently from the seed's audioId
        // field.
        assertEquals("s1", next.getStringExtra("audioID"));
    }
}
