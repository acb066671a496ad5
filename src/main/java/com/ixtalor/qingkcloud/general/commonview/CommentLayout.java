/*
 * Builds a reusable comment panel: a pull-to-refresh comment list with a header (an ordering
 * section and an empty slot for the host page) and a bottom bar holding the comment count, the
 * reply prompt, a jump-to-top button and a share button. After construction a caller must call
 * initData, which stores the program id and type, creates a paged DataSource keyed by them and
 * starts the first load. Refresh and load-more gestures are also wired only at that point. List
 * loads, comment posts and network failures all return through the one shared myLoadListCallBack.
 * That callback reads the refreshOrMore flag (0 first load, 1 refresh, 2 load more, 3 post) to
 * choose its reaction. The context is cast to BaseActivity or BaseDetailActivity for loading
 * views, toasts, replying and sharing, so any other context fails with a ClassCastException when
 * those paths run.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 类描述：通用的评论样式
 */
@SuppressWarnings("rawtypes")
@SuppressLint("InflateParams")
public class CommentLayout extends LinearLayout {
    String TAG = "CommentLayout";
    //上下文
    Context myContext;
    //xrefreshView
    XRefreshView refreshView;
    //列表视图
    ListView commentListView;
    //列表无数据时显示的尾部布局
    View footView;
    //数据源
    DataSource mDataSource;
    //刷新还是加载数据
    int refreshOrMore = 0;
    //输入法工具
    InputMethodManager inputMethodManager;
    //头部布局
    private LinearLayout headView;
    //输入框提示
    public TextView commentContentTextview;
    /**
     * 分享按钮
     */
    private ImageView commentShare;
    /**
     * 评论按钮，点击后跳转到列表第一
     */
    private ImageView commentImg;
    //适配器
    CommentListItemAdapter commentAdapter;
    //布局加载器
    private LayoutInflater inflater;
    /**
     * 底部布局
     */
    private LinearLayout bottomLayout;
    /**
     * 评论数
     */
    TextView commentNumTextview;
    /**
     * 提交评论标识
     */
    Boolean isPostComment = false;
    /**
     * 网络回调接口
     */
    private CommentCallBack commentCallBack;
    //---------------------------------------------------------------
    /**
     * 评论所属内容的ID和类型
     */
    private String programID;
    private String programType;
    /**
     * 根据不同页面加载不同的数据。
     */
    private String pageType;
    /**
     * 直播对象
     */
    LiveBroadBean liveBroadBean;
    /**
     * 头部布局中的其他布局，不包含默认的其他布局。
     */
    private RelativeLayout otherHeadLayout;
    /**
     * 排序
     */
    private RelativeLayout commentOrderPart;
    private ImageView orderImg;

    /**
     * Inflates and wires every child view at once; nothing is fetched until initData is called.
     */
    public CommentLayout(Context context) {
        super(context);
        this.myContext = context;
        initView();
        Class<Hack> hackClass = Hack.class;
    }

    public CommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.myContext = context;
        initView();
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Same as the one-argument constructor, but pageType is stored before initView runs.
     */
    public CommentLayout(Context context, String pageType) {
        super(context);
        this.myContext = context;
        this.pageType = pageType;
        initView();
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * 获取悬浮的“评论”布局
     */
    private void initView() {
        inputMethodManager = (InputMethodManager) myContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inflater = LayoutInflater.from(myContext);
        // Passing this as the root attaches the layout's children directly to this LinearLayout,
        // so the following findViewById calls search those children.
        inflater.inflate(R.layout.gengral_comment_layout, this);
        refreshView = (XRefreshView) findViewById(R.id.comment_xrefreshview);
        commentListView = (ListView) findViewById(R.id.comment_listView);
        // The header is inflated without a parent and then added to the list. It is added before
        // setAdapter, which older ListView versions require for header views.
        headView = (LinearLayout) inflater.inflate(R.layout.general_comment_headview, null);
        otherHeadLayout = (RelativeLayout) headView.findViewById(R.id.otherheadView);
        orderImg = (ImageView) headView.findViewById(R.id.reply_orderImg);
        commentOrderPart = (RelativeLayout) headView.findViewById(R.id.comment_orderPart);
        commentListView.addHeaderView(headView);
        bottomLayout = (LinearLayout) findViewById(R.id.common_comment_layout);
        // RelativeLayout params take effect only because bottomLayout sits in a RelativeLayout.
        // ALIGN_PARENT_BOTTOM pins the bar to the bottom, and the margin lifts it above the
        // virtual navigation bar.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //底部留出虚拟导航栏的高度
        param.bottomMargin = CommonUtils.getBottomStatusHeight(myContext);
        param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomLayout.setLayoutParams(param);
        commentNumTextview = (TextView) bottomLayout
                .findViewById(R.id.comment_totalCountView);
        commentImg = (ImageView) bottomLayout
                .findViewById(R.id.comment_conmentButton);
        commentShare = (ImageView) bottomLayout.findViewById(R.id.comment_shareView);
        commentContentTextview = (TextView) bottomLayout.findViewById(R.id.comment_content_textview);

        commentAdapter = new CommentListItemAdapter(myContext);
        // Deleting a comment does not reload the list directly; refreshCommentNum adjusts the
        // count first and refreshes a second later.
        commentAdapter.setOnDeleteClickListener(new CommentListItemAdapter.OnDeleteClickListener() {
            @Override
            public void onItemClick(int position) {
                refreshCommentNum();
            }
        });
        commentListView.setAdapter(commentAdapter);

        commentContentTextview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // replayAction runs only when skipLoginPage returns false, with a null argument;
                // here the context must be a BaseDetailActivity.
                if(!CommonUtils.skipLoginPage(myContext))

            {
                ((BaseDetailActivity) myContext).replayAction(null);
            }
        }

        }

        );
        commentImg.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                PrintLog.printDebug(TAG, "---列表跳转到第一条内容-");
                // Position 0 is the header view, so this scrolls the list back to its very top.
                commentListView.smoothScrollToPosition(0);
            }
        });

        commentShare.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {

                // Sharing does nothing unless initData(LiveBroadBean) set liveBroadBean; the
                // two-string initData leaves it null.
                if (liveBroadBean != null) {
                    // The small image is shared only when isUsedImg is exactly "1"; otherwise an
                    // empty string is passed.
                    String img = "1".equals(liveBroadBean.getIsUsedImg()) ? liveBroadBean.getSmallImg() : "";
                    ((BaseActivity) myContext).shareAction(myContext, null, liveBroadBean.getModernTitle(), liveBroadBean.getShareContent(), img,
                            liveBroadBean.getPlatformUrl(), "modern");

                }

            }
        }

        );

    }

    /**
     * 列表无数据时
     */
    final void hasNoData() {
        // Shows the empty state. The null check keeps the footer from being added twice, and
        // loadList removes it and clears footView once comments arrive, so it can be added again
        // later.
        commentAdapter.setHasData(false);
        if (footView == null) {
            footView = LayoutInflater.from(myContext).inflate(R.layout.comment_nocontent, null);
            commentListView.addFooterView(footView);
        }
        commentNumTextview.setVisibility(GONE);
    }

    /**
     * 初始化数据，传递评论的ID
     *
     * @param liveBroadBean 直播对象
     */

    public void initData(LiveBroadBean liveBroadBean) {
        this.liveBroadBean = liveBroadBean;
        // A live broadcast is commented on as program type "modern" under its modernId.
        initData(liveBroadBean.getModernId(), "modern");
    }

    /**
     * 初始化数据,传递评论的数据，如文章的ID，视频的ID等
     *
     * @param programID   文章或视频的ID
     * @param programType 类型
     */
    @SuppressLint({"InflateParams", "CutPasteId"})
    public void initData(String programID, String programType) {
        // Each call replaces the DataSource and the refresh listener, so calling it again switches
        // the panel to another program.
        this.programID = programID;
        this.programType = programType;
        commentAdapter.setProgramType(programType);
        //请求数据
        requestCommentList();
        refreshView.setPullRefreshEnable(true);
        refreshView.setPullLoadEnable(true);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                PrintLog.printError(TAG, "onRefresh");
                // Marking this as a refresh tells systemError to treat a failure as a refresh
                // failure rather than a load-more failure.
                refreshOrMore = 1;
                mDataSource.refresh(myLoadListCallBack);

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                PrintLog.printError(TAG, "onLoadMore");
                refreshOrMore = 2;
                mDataSource.loadMore(myLoadListCallBack);

            }
        });
    }

    /**
     * 请求评论列表
     */
    private void requestCommentList() {
        //-----参数----------------------------------
        Map<String, String> map = new HashMap<String, String>();
        // Resetting both flags routes errors from this first load to the refresh branch of
        // systemError, not to the post-failure branch.
        refreshOrMore = 0;
        isPostComment = false;
        map.put("model", "comment");
        map.put("method", "list");
        map.put("statusType", "1");
        map.put("programId", programID);
        map.put("programType", programType);
        //返回字符串
        Type type = new TypeToken<List<CommentBean>>() {
        }.getType();
        // The cache key joins model, method, id and type. For example, id "42" with type "modern"
        // gives "commentlist42modern", so every program keeps its own cache.
        mDataSource = new DataSource<CommentBean>((String) map.get("model")
                + (String) map.get("method") + programID + programType, true, true, map, myContext,
                CommentBean.class, type);
        // Each page holds 18 comments, which is also the unit loadList compares against the total
        // when deciding whether more pages exist.
        mDataSource.setPageSize(18);
        // 如果缓存中有数据，先显示缓存再自动刷新。
        if (mDataSource.getCachedList().size() > 0) {
            List<CommentBean> models = mDataSource.getCachedList();
            commentAdapter.setResultList(models);
            commentAdapter.notifyDataSetChanged();
            PrintLog.printError(TAG, "评论完成后自动刷新。");
            refreshOrMore = 1;
            mDataSource.refresh(myLoadListCallBack);
        } else {
            mDataSource.loadMore(myLoadListCallBack);
        }

    }

    /**
     * 评论数据
     *
     * @param plainText     评论内容
     * @param idUse         被回复的用户ID
     * @param atCommentId   被回复的评论ID
     * @param commentCallBack 评论的网络回调
     */
    public void postCommentData(String plainText, String idUse, String atCommentId, CommentCallBack commentCallBack) {

        // Setting refreshOrMore to 3 sends a network failure to the last branch of systemError,
        // where isPostComment selects the "comment failed" toast. This method needs initData to
        // have run first, since it uses mDataSource and programID.
        this.isPostComment = true;
        refreshOrMore = 3;
        this.commentCallBack = commentCallBack;
        Map<String, String> param = new HashMap<>();
        param.put("model", "comment");
        param.put("method", "add");

        param.put("programId", programID);
        param.put("programType", programType);
        //内容
        param.put("content", plainText);
        //用户ID
        if (!CommonUtils.isEmpty(idUse)) {
            param.put("atCustomerId", idUse);
        }
        //评论ID 回复用
        if(!CommonUtils.isEmpty(atCommentId)){
            param.put("atCommentId", atCommentId);
            PrintLog.printError(TAG,"评论id:"+atCommentId);
        }
        //以上为请求参数
        PrintLog.printInfor(TAG, "评论内容：" + plainText);
        // The server's reply arrives in loadString, not loadList.
        mDataSource.requestString(param, myLoadListCallBack);
        //网络回调接口
        if (this.commentCallBack != null) {
            this.commentCallBack.commentCallBack();
        }

    }

    /**
     * 接口回调，当评论，回复或刷新错误的时候。
     */
    public interface CommentCallBack {
        /**
         * 提交评论后回调。
         */
        void commentCallBack();

        /**
         * 出现错误时回调。
         */
        void addErrorListener();
    }

    /**
     * Shows the total minus one, because mDataSource still counts the deleted comment until it
     * refreshes. For example, a total of 5 shows "4", and 1001 gives 1000, which exceeds 999 and
     * shows "999+". One second later a refresh fetches the real total, and loadList overwrites
     * this text.
     */
    final void refreshCommentNum() {
        if (mDataSource.getTotalCount() - 1 > 999) {
            commentNumTextview.setText("999+");
        } else {
            commentNumTextview.setText(Integer.toString(mDataSource.getTotalCount() - 1));
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                refreshOrMore = 1;
                mDataSource.refresh(myLoadListCallBack);
            }
        }, 1000);

    }

    /**
     * Shared by the first load, refresh, load more and post, so its branches depend on
     * refreshOrMore and isPostComment as set just before each request.
     */
    ListLoadCallback<CommentBean> myLoadListCallBack = new ListLoadCallback<CommentBean>() {

        @Override
        public void loadList(List<CommentBean> result) {
            //总数为0时
            if (mDataSource.getTotalCount() <= 0) {
                //显示无评论的情况
                hasNoData();
            } else {
                // Once comments exist, the empty footer is removed and footView is cleared, so a
                // later empty result can add it again.
                if (footView != null) {
                    commentListView.removeFooterView(footView);
                    footView = null;
                }
                commentAdapter.setResultList(result);
                commentAdapter.notifyDataSetChanged();
                // Counts above 999 are capped for display, so 1000 shows "999+" and 999 shows
                // "999".
                if (mDataSource.getTotalCount() > 999) {
                    commentNumTextview.setText("999+");
                } else {
                    commentNumTextview.setText(Integer.toString(mDataSource.getTotalCount()));
                }
                commentNumTextview.setVisibility(VISIBLE);
            }
            // The refresh spinner stops in both the empty and non-empty cases.
            refreshView.stopRefresh();

            //显示加载完成的提示,有的话会显示上拉加载更多。
            if (result != null && result.size() >= mDataSource.getTotalCount()) {
                // Loading counts as complete when the list holds at least the total. For example,
                // 18 of 40 keeps load-more open, and 40 of 40 closes it.
                refreshView.setLoadComplete(true);
            } else {
                refreshView.stopLoadMore();
                refreshView.setLoadComplete(false);
            }
            //隐藏加载提示。
            ((BaseActivity) myContext).showLoadingView(false);

        }

        public void retLoad(String result) {

        }

        // Handles the reply to postCommentData. Code "ret" 100 means success, 201 triggers
        // auto_login followed by a failure toast, and any other code shows the server's msg.
        @Override
        public void loadString(String arg0) {
            //隐藏提交加载提示框
            ((BaseActivity) myContext).showPostLoadingView(false);
            //评论成功或失败。
            String result = GsonUtils.getNoteJsonString(arg0, "results");
            String ret = GsonUtils.getNoteJsonString(result, "ret");
            if (!CommonUtils.isEmpty(ret) && Integer.parseInt(ret) == 100) {

                String success = GsonUtils.getNoteJsonString(result, "body");
                Customer cus = new Gson().fromJson(success, Customer.class);
                // When the reply carries a score, the toast shows it alongside the success text;
                // otherwise a plain success toast appears.
                if (!CommonUtils.isEmpty(cus.getScore())) {
                    ToaskShow.getInstance().ToastShow(myContext, null, cus.getScore(), "评论成功!");
                } else {
                    ((BaseActivity) myContext).showToast("评论成功!",
                            R.mipmap.ic_launcher, Gravity.CENTER);
                }

                // After one second startRefresh fires the listener's onRefresh, which reloads the
                // list so the new comment appears.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        refreshOrMore = 1;
                        refreshView.startRefresh();
                    }
                }, 1000);


            } else if (!CommonUtils.isEmpty(ret) && Integer.parseInt(ret) == 201) {
                CommonUtils.auto_login(myContext);
                ((BaseActivity) myContext).showToast("评论失败，请重试!",
                    R.mipmap.ic_launcher, Gravity.CENTER);

            } else {
                //返回其他错误的时候显示返回的错误信息。
                String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(result, "msg"));
                ((BaseActivity) myContext).showToast(msg,
                        R.mipmap.ic_launcher, Gravity.CENTER);
            }
            //恢复提示
            commentContentTextview.setHint("我来说两句");
            // The prompt's hint and text are reset after every reply, whether it succeeded or
            // failed.
            commentContentTextview.setText("");
        }

        @Override
        public void systemError(Request request, String msg, Exception e) {
            PrintLog.printError(TAG, msg + e.getMessage() + "=====" + refreshOrMore);

            //隐藏加载提示。
            ((BaseActivity) myContext).showLoadingView(false);
            // On a failed first load or refresh, the empty state appears only when the adapter has
            // no rows, so comments already on screen stay visible.
            if (refreshOrMore == 1 || refreshOrMore == 0) {
                if (commentAdapter.viewList.size() == 0) {
                    hasNoData();
                }
                refreshView.netErrorStopRefresh();

            } else if (refreshOrMore == 2) {
                // A failed page load keeps load-more enabled so the user can pull again.
                ToaskShow.showToast(myContext, "加载数据异常", Toast.LENGTH_SHORT);
                refreshView.netErrorStopLoad();
                refreshView.stopLoadMore();
                refreshView.setLoadComplete(false);
            } else {
                // Only posts reach this branch; the toast depends on isPostComment, which is set
                // in postCommentData and cleared in requestCommentList.
                if (isPostComment) {
                    ToaskShow.showToast(myContext, "评论失败，请稍后重试", Toast.LENGTH_SHORT);
                }


            }


        }

    };

    /**
     * 获取头部布局其他项目的布局
     *
     * @return relativeLayout
     */
    public RelativeLayout getOtherHeadLayout() {
        // Host pages add their own views into this header slot, which sits above the comment rows.
        return otherHeadLayout;
    }

    /**
     * The ordering section is always made visible; isExpandView decides only whether the order
     * arrow image is shown.
     */
    public void showHeadTitle(boolean isExpandView) {
        if (isExpandView) {
            orderImg.setVisibility(VISIBLE);
        } else {
            orderImg.setVisibility(View.GONE);
        }
        commentOrderPart.setVisibility(View.VISIBLE);
    }
}
