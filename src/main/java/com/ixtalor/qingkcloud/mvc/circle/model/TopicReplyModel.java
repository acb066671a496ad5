/*
 * Loads, pages and posts replies for one topic. loadCommentData must run first: it fills in
 * defaults (beginNum 0, step 18) and builds a cached DataSource keyed by topic and paging values.
 * It then shows cached replies through commentInterface and refreshes, or loads more when nothing
 * is cached. loadMoreData and refreshData reuse the same params map and DataSource, changing only
 * beginNum and sort, and every request's result goes to the CommentReplyCallback built with this
 * model.
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.listener.CommentListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 话题内评论的Model
 * 
 */
public class TopicReplyModel {

	private static final String TAG = "WorkCommentModel";

	/**
	 * Holds the cached reply count computed in loadCommentData.
	 */
	int totalCount;

	/**
	 * Replaced by the cached list in loadCommentData; loadMoreData reads its last element to find
	 * the next start floor.
	 */
	List<CommentBean> dataList = new ArrayList<>();
	CommentListener commentInterface;
	/**
	 * Stored by postCommentData, while the post request itself shares myLoadListCallBack with the
	 * list requests.
	 */
	CommentListener replyCallBack;
	Context context;

	DataSource<CommentBean> mDataSource;
	/**
	 * Replaced in loadCommentData and then changed in place by loadMoreData and refreshData, which
	 * hand it back to the DataSource.
	 */
	Map<String, String> params = new HashMap<String, String>();
	boolean firstLoad = true;

	/**
	 * Empty strings mean unset; loadCommentData substitutes 0 for beginNum and 18 for step.
	 */
	private String beginNum = "";
	private String step = "";
	private String topicId;
	/**
	 * With "asc", paging continues from the last floor number; any other value pages by the cached
	 * list size.
	 */
	private String orderType = "asc";

	private ListLoadCallback<CommentBean> myLoadListCallBack = new CommentReplyCallback(this);

	public TopicReplyModel(Context context) {
		this.context = context;
	}

	/**
	 * 回复评论
	 * 
	 * @param context
	 * @param topicId
	 * @param beginNum
	 * @param step
	 */
	public TopicReplyModel(Context context, String topicId, String beginNum,
			String step) {
		this.context = context;
		this.beginNum = beginNum;
		this.topicId = topicId;
		this.step = step;
	}

	/**
	 * 回复评论
	 * 
	 * @param context
	 * @param topicId
	 */
	public TopicReplyModel(Context context, String topicId) {
		this.context = context;
		this.topicId = topicId;
	}

	public void setFirstLoad(boolean firstLoad) {
		this.firstLoad = firstLoad;
	}

	public void setCommentInterface(CommentListener commentInterface) {
		this.commentInterface = commentInterface;
	}

	public void setBeginNum(String beginNum) {
		this.beginNum = beginNum;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	/**
	 * 加载评论数据
	 */
	public void loadCommentData() {
		params = new HashMap<String, String>();
		params.put("model", "reply");
		params.put("method", "list");
		params.put("topicId", topicId);

		if (!CommonUtils.isEmpty(beginNum)) {
			params.put("beginNum", beginNum);
		} else {
			beginNum = "0";
			params.put("beginNum", beginNum);
		}

		if (!CommonUtils.isEmpty(step)) {
			params.put("step", step);
		} else {
			step = "18";
			params.put("step", step);
		}
		params.put("sort", orderType);

		Type listType = new CommentListTypeToken(this).getType();
		// Key example: topic "t1" with the defaults gives "replylistt1018", so different start
		// points or page sizes are cached separately.
		mDataSource = new DataSource<>(params.get("model")
				+ params.get("method") + topicId + beginNum + step, true,
				true, params, context, CommentBean.class, listType);

		dataList = mDataSource.getCachedList();
		totalCount = mDataSource.getCachedList().size();
		if (totalCount > 0) {
			if (commentInterface != null) {
				commentInterface.hasDataListener(dataList, totalCount);
			}
			mDataSource.refresh(myLoadListCallBack);
		} else {
			mDataSource.loadMore(myLoadListCallBack);
		}
	}

	/**
	 * 发表评论
	 * 
	 * @param topicId
	 *            话题ID
	 * @param content
	 *            评论的内容
	 * @param imgIds
	 *            上传图片的Id
	 * @param atReplyId
	 *            评论ID
	 * @param replyCallBack
	 *            评论回调
	 */
	public void postCommentData(String topicId, String content,
			String imgIds, String atReplyId, CommentListener replyCallBack) {
		PrintLog.printDebug(TAG, "===提交评论内容  topicId==" + this.topicId + "===content="
				+ content + "==atReplyId>>>=" + atReplyId + ">>>>>>>>>imgIds ===="
				+ imgIds);
		this.replyCallBack = replyCallBack;
		// A local map is used so that posting does not alter the paging params of the list source.
		Map<String, String> params = new HashMap<String, String>();
		params.put("model", "reply");
		params.put("method", "add");
		params.put("topicId", topicId);
		params.put("content", content);

		// atReplyId and imgIds are omitted from the request when they are empty.
		if (!CommonUtils.isEmpty(atReplyId)) {
			params.put("atReplyId", atReplyId);
		}
		if (!CommonUtils.isEmpty(imgIds)) {
			params.put("imgIds", imgIds);
		}
		// A separate DataSource is used for posting, so the cached list source and its params are
		// untouched.
		DataSource<CommentBean> mDataSource = new DataSource<>( context);
		mDataSource.requestString(params, myLoadListCallBack);
	}

	// 加载更多数据
	public void loadMoreData() {
		if (mDataSource != null && myLoadListCallBack != null) {
			// 默认从最后一条评论开始查询
			if (dataList.isEmpty()) {
				params.put("beginNum", "0");
			} else {
				String floor = dataList.get(dataList.size() - 1).getFloor();
				PrintLog.printDebug(TAG, "--最后一条数据的 楼层数--" + floor);
				// Example: in "asc" order a last floor of "20" gives beginNum "21"; in other
				// orders beginNum is the cached list size, such as 18 after one page. A
				// non-numeric floor keeps the previous beginNum.
				if (CommonUtils.isNumeric(floor)) {
					int flootTemp = Integer.parseInt(floor);
					if ("asc".equals(orderType)) {
						flootTemp += 1;
						beginNum = Integer.toString(flootTemp);
					} else {
						beginNum = Integer.toString(mDataSource.getCachedList().size());
					}
				}
				params.put("beginNum", beginNum);

			}
			mDataSource.setParams(params);
			mDataSource.loadMore(myLoadListCallBack);
		}
	}

	public void refreshData() {
		if (mDataSource != null && myLoadListCallBack != null) {
			// A refresh reuses the current beginNum, which loadMoreData may already have advanced.
			params.put("beginNum", beginNum);
			params.put("sort", orderType);
			mDataSource.setParams(params);
			mDataSource.refresh(myLoadListCallBack);
		}
	}
}
