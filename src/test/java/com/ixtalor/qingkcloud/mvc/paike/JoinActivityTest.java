/*
 * Drives the posting screen in its three modes, which its intent extras select. A topicId extra
 * posts a reply, a circleId extra posts a topic, and a snapId extra posts a work to a campaign.
 * The server is seeded with the circle data plus one running campaign. The helpers open the screen
 * logged in, fill its fields, attach pictures as the chooser would, and publish. Each test then
 * reads the server's records and opens the detail screen that publishing started.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.CircleTest;
import com.ixtalor.qingkcloud.mvc.circle.TopicDetailActivity;

import org.junit.AfterClass;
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
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class JoinActivityTest extends Platform {

    /**
     * Shared by all tests in the class so they can read the records the screen posted.
     */
    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        // The regex matches only the seed's final "]}". The replacement closes the last array and
        // appends a "snap" array holding campaign s1, so the seed must end in "]}" for the
        // campaign to exist.
        server = Platform.start(CircleTest.seed().replaceAll("\\]\\}$", "],'snap':[{'snapId':'s1','snapTitle':'Spring','snapStatus':'processing'}]}"));
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Extras come as key/value pairs; an odd count fails on extras[i + 1].
     */
    static JoinActivity join(String... extras) {
        // Logging in first means the screen is created with a session.
        CircleTest.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinActivity.class);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(JoinActivity.class, intent).setup().get();
    }

    static void write(JoinActivity join, int id, String text) {
        EditText edit = (EditText) join.findViewById(id);
        edit.setText(text);
    }

    /** "发布" as SubmitClickListener dispatches it, without its guard against clicks in quick succession. */
    static void publish(JoinActivity join) {
        // topicId is checked before circleId, so an intent carrying both posts a reply.
        if (join.getIntent().hasExtra("topicId")) join.addTopicReply();
        else if (join.getIntent().hasExtra("circleId")) join.addTopic();
        else join.submitMessage();
    }

    /** n pictures as the gallery (ChoosePicActivity) hands them back; waits until they are uploaded. */
    static void pick(JoinActivity join, int n) throws Exception {
        // One PNG file backs every pick, so n picks upload the same 40×30 image n times.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cat.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ImgBean> checked = new ArrayList<ImgBean>();
        for (int i = 0; i < n; i++) {
            ImgBean picked = new ImgBean();
            picked.setImgPath(png.getPath());
            checked.add(picked);
        }
        // Delivers the list under "checked_list", the key the chooser returns its picks under.
        join.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("checked_list", checked));
        // imgIds joins the uploaded ids with commas. The length check is needed because
        // "".split(",") yields one element, so for n = 1 the count alone would pass before any
        // upload finished.
        Platform.await(() -> join.imgIds.length() > 0 && join.imgIds.toString().split(",").length == n);
    }

    /** The posted topic opens showing its text and its two pictures. */
    @Test
    public void topicIsPostedWithPicturesAndAnEmptyTextRefused() throws Exception {
        JoinActivity join = join("circleId", "c1", "circleName", "Cats", "page_from", "circleDetailPage");
        SharedPreUtils.setStringToPre(join, "user_customerName", "Ann");   // kept by the login
        write(join, R.id.join_titleView, "Hello cats");
        join.moreButton.performClick();   // with no field focused
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // The topic records still number 25, so the refused click stored nothing.
        assertEquals(25, server.records("topic").size());
        write(join, R.id.join_contentView, "my cat sleeps");
        pick(join, 2);
        publish(join);
        // The screen finishes only after the post succeeded.
        Platform.await(() -> join.isFinishing());
        // The new topic is the first record. "circelId" is the field name as the server stores it.
        assertEquals("c1", server.records("topic").get(0).get("circelId").getAsString());
        // Publishing a topic starts its detail screen, which is opened here to check what was
        // stored.
        Intent detail = shadowOf(join).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), detail.getComponent().getClassName());
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, detail).setup().get();
        TextView text = (TextView) topic.findViewById(R.id.works_contentView);
        Platform.await(() -> "my cat sleeps".equals(text.getText().toString()));
        // One image view for each of the two uploaded pictures.
        assertEquals(2, ((ViewGroup) topic.findViewById(R.id.works_imgViews)).getChildCount());
    }

    @Test
    public void replyIsPosted() throws Exception {
        JoinActivity join = join("page_from", "topicDetailPage", "topicId", "t1");
        write(join, R.id.join_contentView, "nice topic");
        publish(join);
        // The post is asynchronous, so the test waits for the reply record to appear.
        Platform.await(() -> server.records("reply").size() == 1);
        assertEquals("nice topic", server.records("reply").get(0).get("contentText").getAsString());
        // The first reply recorded for the topic carries floor "1".
        assertEquals("1", server.records("reply").get(0).get("floor").getAsString());
    }

    @Test
    public void workWithAPictureIsUploadedAndPosted() throws Exception {
        JoinActivity join = join("snapId", "s1");
        SharedPreUtils.setStringToPre(join, "user_customerName", "Ann");   // kept by the login
        write(join, R.id.join_titleView, "Spring cat");
        write(join, R.id.join_contentView, "in the garden");
        publish(join);
        // A work needs a picture, so publishing with none only toasts.
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast());
        pick(join, 1);
        publish(join);
        Platform.await(() -> join.isFinishing());
        // The work stores the thumbnail address returned by its first upload as its image.
        assertEquals(server.records("upload").get(0).get("thumbnails_img").getAsString(), server.records("works").get(0).get("worksImg").getAsString());
        Intent detail = shadowOf(join).getNextStartedActivity();
        assertEquals(WorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        WorkDetailActivity work = Robolectric.buildActivity(WorkDetailActivity.class, detail).setup().get();
        TextView status = (TextView) work.findViewById(R.id.works_status);
        Platform.await(() -> "审核中".equals(status.getText().toString()));   // a new work waits for review
    }
}
