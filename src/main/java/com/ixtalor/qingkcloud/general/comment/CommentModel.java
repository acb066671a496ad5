/*
 * Builds request parameter maps for the comment, reply and praise endpoints and sends them through
 * DataSource, pairing each request with a callback class that turns the response into listener
 * calls or toasts. Comment lists are paged by one DataSource kept in a field and reused, so the
 * first loadComments call fixes its parameters and later calls fetch further pages from it. Every
 * other request creates a new DataSource with only the context. The static randomColor picks
 * display colours by weighted chance.
 */
package com.ixtalor.qingkcloud.general.comment;

import android.content.Context;
import android.graphics.Color;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.DanMuDataListener;
import com.ixtalor.qingkcloud.general.listener.LoadCommentCallBack;
import com.ixtalor.qingkcloud.general.listener.PraiseDeleteListener;
import com.ixtalor.qingkcloud.general.listener.PrizeListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.mvc.circle.adapter.ReplyAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 评论处理
 */
public class CommentModel {

    /**
     * Shared with the callbacks, which use it for toasts; the delete callbacks cast it to
     * BaseActivity.
     */
    Context context;
    /**
     * Receives list results and failures via CommentListCallback; it is null with the
     * single-argument constructor, which the callback checks.
     */
    DanMuDataListener listener;

    public CommentModel(Context context) {
        this.context = context;
    }

    public CommentModel(Context context, DanMuDataListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Created by the first loadComments call and then kept, so repeated loadMore calls go to the
     * same loader.
     */
    DataSource<CommentBean> loader;


    /**
     * One shared instance is passed to every loadMore and to cancel, so cancel refers to the same
     * callback that was registered.
     */
    private ListLoadCallback<CommentBean> listCallback = new CommentListCallback(this);//列表加载回调

    /*加载评论*/
    public void loadComments(VideoBean bean) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "comment");
        params.put("method", "list");
        params.put("statusType", "1");

        String catId = bean.getProgramType();
        // Programs of type "modern" or "modernVideo" are keyed by channel id and all others by
        // video id; for example, type "modern" with channel "c7" sends programId "c7".
        if ("modern".equals(catId) || "modernVideo".equals(catId)) {
            params.put("programId", bean.getChannelId());
        } else {
            params.put("programId", bean.getVideoId());
        }

        params.put("programType", bean.getProgramType());

        Type commentType = new CommentListType(this).getType();
        if (loader == null) { //初始化
            // The first argument joins the type, channel and video ids into one string, e.g.
            // "commentList" + "modern" + "c7" + "v1" gives "commentListmodernc7v1"; pages hold 18
            // comments. A later call with a different bean reuses this loader and its original
            // params.
            loader = new DataSource<CommentBean>("commentList" + catId + bean.getChannelId() + bean.getVideoId(), false, true, params, this.context, CommentBean.class, commentType);
            loader.setPageSize(18);
        }

        loader.loadMore(listCallback);//调用加载
    }

    /*加载下一页评论*/
    public void loadNextPage() {
        // Does nothing until loadComments has created the loader.
        if (loader != null) {
            loader.loadMore(listCallback);
        }
    }

    /**
     * Requires a prior loadComments call, since loader is dereferenced without a null check.
     */
    public void cancelLoad() {
        loader.cancel(listCallback);
    }

    /*点赞*/
    public void praiseComment(CommentBean bean, CommentListItemAdapter.CommentItem item, String catId, LoadCommentCallBack listener) {
        DataSource<CommentBean> loadPriseMsg = new DataSource<CommentBean>(this.context);
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "praise");
        params.put("method", "add");
        // The comment id is sent as programId, with programType "comment".
        params.put("programId", bean.getCommentId());
        params.put("programType", "comment");
        loadPriseMsg.requestString(params, new PraiseCallback(this, listener, bean, item));

    }

    public void praiseReply(CommentBean bean, ReplyAdapter.CommentItem item, PraiseDeleteListener listener) {
        DataSource<CommentBean> loadPriseMsg = new DataSource<CommentBean>(this.context);
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "praise");
        params.put("method", "add");
        params.put("programId", bean.getReplyId());
        params.put("programType", "reply");
        loadPriseMsg.requestString(params, new ReplyPraiseCallback(this, listener, bean, item));
    }

    /**
     * 批量点赞
     **/
    public void batchPraise(String programId, String type, int number) {
        DataSource<CommentBean> loadPriseMsg = new DataSource<CommentBean>(this.context);
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "praise");
        params.put("method", "batchAdd");
        params.put("programId", programId);
        params.put("programType", type);
        // The count is sent as a decimal string, e.g. 5 becomes "5"; nothing is reported back to
        // the caller.
        params.put("praiseCount", number + "");
        loadPriseMsg.requestString(params, new BatchPraiseCallback(this));
    }

    //对节目赞操作
    public void praiseProgram(String videoId, String videoType, PrizeListener prizeListener) {
        DataSource<CommentBean> loadPriseMsg = new DataSource<CommentBean>(this.context);
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "praise");
        params.put("method", "add");
        params.put("programId", videoId);
        // Uses the same praise add method as comments, but with the caller's own program type; the
        // result goes to the optional PrizeListener.
        params.put("programType", videoType);
        loadPriseMsg.requestString(params, new PrizeCallback(this, prizeListener));
    }

    /**
     * 删除评论
     */
    public void deleteComment(CommentBean bean, final int position, String catId, LoadCommentCallBack listener) {
        DataSource<CommentBean> commentDelete = new DataSource<CommentBean>(this.context);
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "comment");
        params.put("method", "delete");
        params.put("commentId", bean.getCommentId());
        // catId is sent as programType, while position is only carried to the callback for the
        // listener.
        params.put("programType", catId);
        commentDelete.requestString(params, new CommentDeleteCallback(this, listener, position));

    }

    /**
     * 删除回复
     */
    public void deleteReply(CommentBean bean, final int position, String catId, PraiseDeleteListener listener) {
        DataSource<CommentBean> deleteMsg = new DataSource<CommentBean>(this.context);
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "reply");
        params.put("method", "delete");
        // Only the reply id is sent; position goes to ReplyDeleteCallback.
        params.put("replyId", bean.getReplyId());
        deleteMsg.requestString(params, new ReplyDeleteCallback(this, listener, position));
    }

    /**添加评论**/
    public void addComment(String programId, String programType, String msg) {
        DataSource<CommentBean> addComment = new DataSource<CommentBean>(this.context);
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "comment");
        params.put("method", "add");
        params.put("programId", programId);
        params.put("programType", programType);
        params.put("content", msg);
        // commentType is fixed to "1" and the message is sent as content; the caller gets no
        // notification of the outcome.
        params.put("commentType", "1");
        addComment.requestString(params, new AddCommentCallback(this));
    }

    /**
     * 随机弹幕的颜色
     */
    public static int randomColor() {
        // nextInt(30) gives 0..29: 0-18 (19 chances) give white, 19-22 red, 23-26 green and 27-29
        // yellow. For example, n = 20 returns red, and white comes up about 63% of the time.
        int n = new Random().nextInt(30);
        if (n <= 18) {
            return Color.WHITE;   //白色
        } else if (n <= 22) {
            return Color.RED;     //红色
        } else if (n <= 26) {
            return Color.GREEN;   //绿色
        } else {
            return Color.YELLOW;  //黄色
        }
    }

}
