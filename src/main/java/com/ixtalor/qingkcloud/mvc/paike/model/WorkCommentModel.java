/*
 * Loads and posts comments for one program through a DataSource keyed by program id and type.
 * loadCommentData must run first, because it creates mDataSource. It shows any cached comments at
 * once, then refreshes them or fetches the first page from the server. All results flow into the
 * shared CommentLoadCallback, which reads this model's fields and reports to the IComment
 * listeners.
 */
package com.ixtalor.qingkcloud.mvc.paike.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkCommentModel {
    private static final String TAG = "WorkCommentModel";
    /**
     * Replaced with the data source's cached list each time loadCommentData runs.
     */
    public List<CommentBean> dataList=new ArrayList<>();
    public int totalCount;
    private String programId;
    private String programType;
    Context context;
    IComment addComment;
    IComment commentInterface;
    DataSource<CommentBean> mDataSource;//数据源

    /**
     * myLoadListCallBack is set by a field initializer, which runs before this constructor body,
     * so every load method already has its callback.
     */
    public WorkCommentModel(Context context,String programId,String programType){
        this.context=context;
        this.programId=programId;
        this.programType=programType;
    }

    public void setCommentInterface(IComment commentInterface){
        this.commentInterface=commentInterface;
    }

    /**
     * The existing data source keeps its old cache key and list parameters until loadCommentData
     * runs again, while postCommentData uses the new id at once.
     */
    public void setProgramId(String programId){
        this.programId=programId;
    }

    public void  loadCommentData(){
        Map<String, String> params = new HashMap<>();
        params.put("model", "comment");
        params.put("method", "list");
        params.put("programId", programId);
        params.put("programType", programType);
        params.put("statusType", "1");
        Type type = new CommentListTypeToken(this).getType();
        // The cache key joins the parts, so "comment" + "list" + "42" + "2" gives
        // "commentlist422"; a new DataSource is built on every call.
        mDataSource = new DataSource<CommentBean>(params.get("model")+params.get("method")+programId+programType, true, true, params, context,
                CommentBean.class,type);
        dataList = mDataSource.getCachedList();//已缓存数据
        totalCount = mDataSource.getTotalCount();
        PrintLog.printDebug(TAG, "缓存数据的条数"+ totalCount );
        // With cached comments, the listener sees them before the network refresh; with none,
        // loadMore fetches the first page.
        if (totalCount>0){
            if (commentInterface!=null){
                commentInterface.hasDataListener(dataList,totalCount);
            }
            mDataSource.refresh(myLoadListCallBack);
        }else {
            mDataSource.loadMore(myLoadListCallBack);
        }

    }

    /**
     * 发布评论内容
     *
     * @param content 评论内容
     * @param atCustomerId 被回复用户的id
     * @param atCommentId 被回复评论的id
     * @param addComment 发布结果的回调
     */
    public void postCommentData(String content, String atCustomerId, String atCommentId, IComment addComment) {
        this.addComment = addComment;
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "comment");
        params.put("method", "add");
        params.put("statusType", "1");
        params.put("programId", programId);
        params.put("programType", programType);
        params.put("content", content);
        if (!CommonUtils.isEmpty(atCustomerId)) {
            params.put("atCustomerId", atCustomerId);
        }
        if (!CommonUtils.isEmpty(atCommentId)) {
            params.put("atCommentId", atCommentId);
            PrintLog.printError(TAG, "评论id:" + atCommentId);
        }
        // Uses mDataSource, so calling this before loadCommentData throws NullPointerException;
        // the reply arrives in CommentLoadCallback.loadString.
        mDataSource.requestString(params, myLoadListCallBack);
    }
    public void loadMoreData(){
        // Both guards make this a no-op until loadCommentData has run.
        if (mDataSource!=null&&myLoadListCallBack!=null)
            mDataSource.loadMore(myLoadListCallBack);
    }

    public void refreshData(){
        if (mDataSource!=null&&myLoadListCallBack!=null)
            mDataSource.refresh(myLoadListCallBack);
    }

    /**
     * 列表刷新的回掉
     */
    private ListLoadCallback<CommentBean> myLoadListCallBack = new CommentLoadCallback(this);

    /**
     * Listener for comment results; the model holds one for list updates and, after a post, a
     * second one for the post's outcome.
     */
    public interface IComment{
        void netErrorListener();
        void hasDataListener(List<CommentBean> results,int totalCount);
        void noDataListener();
        void addCommentListener();
        void commitDataListenwe();
        void updateCommentText();
    }

}
