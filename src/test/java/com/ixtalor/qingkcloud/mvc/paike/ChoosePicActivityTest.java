/*
 * Checks the picture chooser against a fake media provider that serves two 40×30 PNGs. The chooser
 * is opened as the work-photo dialog would open it. Confirming with nothing chosen must only
 * toast. Picking the second picture must return it as the result, and its width proves the file
 * was read back.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;

import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ImgBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ChoosePicActivityTest extends Platform {

    /** The gallery: two pictures in the folder "cam". */
    public static class Gallery extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The column names are the ones the media store uses for a row id and a file path, so
            // the chooser can read this cursor like a real gallery query.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data"});
            File dir = new File(getContext().getCacheDir(), "cam");
            // Every query rewrites both files, so the pictures exist however often the chooser
            // asks and whatever an earlier run left in the cache.
            dir.mkdirs();
            for (int i = 1; i <= 2; i++) {
                File png = new File(dir, "p" + i + ".png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    // 40×30 is where the width of 40 asserted at the end of the test comes from.
                    Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (Exception e) {
                    // Turns a write failure into an unchecked error, because query cannot declare
                    // checked exceptions.
                    throw new IllegalStateException(e);
                }
                cursor.addRow(new Object[]{i, png.getPath()});
            }
            return cursor;
        }
        /**
         * The remaining provider methods are never reached by the test, so they return null or
         * zero.
         */
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @BeforeClass
    public static void platform() throws Exception {
        // An empty JSON seed: the chooser reads only the fake provider, not server records.
        Platform.start("{}");
    }

    /** Opened by the photo dialog of a work (at most 6): shows the gallery, nothing chosen is refused, a pick is returned. */
    @Test
    public void aPickedPictureIsReturned() throws Exception {
        // Registers Gallery under the authority "media", the one media store URIs use, so the
        // chooser's queries reach it.
        Robolectric.setupContentProvider(Gallery.class, "media");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePicActivity.class)
                .putExtra("selectNum", 0).putExtra("pageType", "addWorksPage");
        ChoosePicActivity choose = Robolectric.buildActivity(ChoosePicActivity.class, intent).setup().get();
        // The adapter is set only once the gallery has been loaded, so the count check must wait
        // for it.
        Platform.await(() -> choose.adapter != null);
        assertEquals(2, choose.adapter.getCount());
        choose.findViewById(R.id.choose_more).performClick();
        assertEquals("您还未选择图片", ShadowToast.getTextOfLatestToast());
        // Builds row 1 with no recycled view and clicks its image, which marks the second picture
        // as chosen; the result below holds exactly that one pick.
        choose.adapter.getView(1, null, choose.picGridView).findViewById(R.id.choosePic_imgView).performClick();
        choose.findViewById(R.id.choose_more).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // Unchecked cast: the extra "checked_list" is read back as the serialized list of chosen
        // pictures.
        List<ImgBean> picked = (List<ImgBean>) shadowOf(choose).getResultIntent().getSerializableExtra("checked_list");
        assertEquals(1, picked.size());
        assertEquals(40, picked.get(0).getWidth());
    }
}
