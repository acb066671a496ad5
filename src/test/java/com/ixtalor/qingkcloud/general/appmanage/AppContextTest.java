/*
 * Checks that Robolectric starts the manifest's Application and that it reads the seeded server
 * clock into its time lag.
 */
package com.ixtalor.qingkcloud.general.appmanage;

import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.helper.AppConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppContextTest extends Platform {

    @BeforeClass
    public static void platform() throws Exception {
        // Seeds the clock with an offset of -3600 s, so the server reports a time one hour behind.
        Platform.start("{'clock':[{'offsetSeconds':-3600}]}");
    }

    /** The Application from the manifest starts and reads the server time that the stand-in sends (an hour behind). */
    @Test
    public void startReadsTheServerTime() throws Exception {
        assertSame(AppContext.getInstance(), RuntimeEnvironment.getApplication());
        // Waits until TIME_LAG passes 3 590 000 ms and then caps it below 3 610 000, allowing 10 s
        // either side of one hour.
        Platform.await(() -> AppConfig.TIME_LAG > 3590000);
        assertTrue(AppConfig.TIME_LAG < 3610000);
    }
}
