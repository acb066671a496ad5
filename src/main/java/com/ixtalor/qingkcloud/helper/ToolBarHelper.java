/*
 * Builds a screen's root view: a full-size FrameLayout holding the caller's layout with the shared
 * toolbar layout drawn over it. The frame must exist before either inflation, and the toolbar is
 * added after the user view so it sits on top. Toolbar setup caches the child views, wires the
 * search button to the search page and, on KitKat only, adds a status bar spacer. Callers then use
 * the frame as their content and reach the views through the getters.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * ToolBar帮助类
 *
 */
public class ToolBarHelper {

    private final static String TAG = "ToolBarHelper";
    Context mContext;
    private FrameLayout mContentView;
    private View mUserView;
    private LayoutInflater mInflater;
    private Toolbar mToolBar;
    /***
     * 中间标题
     */
    private TextView mToolBarCenterTitle;
    /***
     * 左边标题
     */
    private TextView mToolBarLeftTitle;
    private ImageButton searchButton;
    private ImageButton shareButton;
    private ImageButton userInfoButton;
    private TextView moreButton;
    private TextView joinExitView;
    private ImageButton feedBackButton;
    private View lineView;
    private ImageButton navigaButton;
    private RelativeLayout navigaView;
    private ImageView xiaoxiView;
    private View statusHeightView;
    /**
     * 第一个属性决定用户View是否覆盖在ToolBar下方
     */
    private static int[] ATTRS = {R.attr.windowActionBarOverlay,R.attr.actionBarSize};

    public TextView getCloseButton() {
        return closeButton;
    }

    /**
     * As with the other setters here, only the stored reference changes; the view inside the
     * inflated toolbar is left as it is.
     */
    public void setCloseButton(TextView closeButton) {
        this.closeButton = closeButton;
    }

    private TextView closeButton;

    public ToolBarHelper(Context context, int layoutId) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // Must run first: initUserView and initToolBar both add into mContentView, and adding the
        // user view before the toolbar keeps the toolbar drawn above it.
        initContentView();
        initUserView(layoutId);
        initToolBar();
    }

    /**
     * * 初始化根布局
     *
     */
    private void initContentView() {
        mContentView = new FrameLayout(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView.setLayoutParams(params);
    }

    /***
     * 初始化ToolBar
     */
    private void initToolBar() {
        // Inflating with mContentView as root attaches the toolbar layout and returns the frame
        // itself, so each findViewById below searches the whole frame, user view included.
        View toolbar = mInflater.inflate(R.layout.toolbar, mContentView);
        AutoUtils.autoSize(toolbar);
        statusHeightView = toolbar.findViewById(R.id.topStatusView);
        // Only on API 19 and 20 is the spacer made visible and set to the status bar height; on
        // other versions it keeps whatever the layout sets.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP){
            statusHeightView.setVisibility(View.VISIBLE);
            int statusHeight = CommonUtils.getStatusBarHeight(mContext);
            ViewGroup.LayoutParams params = statusHeightView.getLayoutParams();
            params.height = statusHeight;
            statusHeightView.setLayoutParams(params);
            // A headerColor of 0 falls back to statusColor; if that is also 0, the spacer gets
            // color 0, which is fully transparent.
            int color = SharedPreUtils.getPreIntInfo(mContext, "headerColor");
            if (color == 0) {
                color =  SharedPreUtils.getPreIntInfo(mContext, "statusColor");
            }
            statusHeightView.setBackgroundColor(color);

            // Opaque white (0xFFFFFFFF) is replaced by black at alpha 0x7F, about half
            // transparent.
            if (Color.parseColor("#ffffff") == color) {
                statusHeightView.setBackgroundColor(Color.parseColor("#7f000000"));
            }
        }

        mToolBar = (Toolbar) toolbar.findViewById(R.id.id_tool_bar);
        mToolBarCenterTitle = (TextView) toolbar.findViewById(R.id.too_bar_title);
        mToolBarLeftTitle = (TextView) toolbar.findViewById(R.id.leftTitleTextView);
        userInfoButton = (ImageButton) toolbar.findViewById(R.id.toolbar_user);
        shareButton = (ImageButton) toolbar.findViewById(R.id.toolbar_share);
        searchButton = (ImageButton) toolbar.findViewById(R.id.toolbar_search);
        moreButton = (TextView) toolbar.findViewById(R.id.toolbar_more);
        joinExitView = (TextView) toolbar.findViewById(R.id.join_exit);
        feedBackButton = (ImageButton) toolbar.findViewById(R.id.toolbar_edit);
        closeButton = (TextView) toolbar.findViewById(R.id.toolbar_close);
        lineView = toolbar.findViewById(R.id.linear_bar);
        xiaoxiView = (ImageView) toolbar.findViewById(R.id.tooBar_xiaoxi);
        // A tap logs at error level and opens the searchList route through RouteNavigator.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintLog.printError(TAG, "跳转到搜索页面");
                RouteNavigator.buildSchemeUrl(mContext, "searchList", null, true);
            }
        });
        navigaView = (RelativeLayout) toolbar.findViewById(R.id.toolbar_caidan);
        // The menu area starts hidden; callers can show it through getNavigaView.
        navigaView.setVisibility(View.GONE);
        navigaButton = (ImageButton) toolbar.findViewById(R.id.tooBar_caiDanButton);

    }

    /***
     * 初始化用户自定义View
     *
     * @param layoutId 用户布局id
     */
    private void initUserView(int layoutId) {
        // Inflated with a null root, so the layout's own root params are dropped and replaced by
        // the MATCH_PARENT params passed to addView below.
        mUserView = mInflater.inflate(layoutId, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        TypedArray array = mContext.getTheme().obtainStyledAttributes(ATTRS);
        // Defaults to false when the theme does not set windowActionBarOverlay.
        boolean overlay = array.getBoolean(0,false);
        // The offset is 46 dp converted by CommonUtils.dip2px, plus the status bar height on
        // KitKat where the spacer takes that space; e.g. 92 px plus a 50 px status bar gives a 142
        // px margin.
        int defaultActionBarSize = CommonUtils.dip2px(mContext, 46);
        int height = defaultActionBarSize;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP){
            height = height + CommonUtils.getStatusBarHeight(mContext);
        }
        // Recycled after the single read; the array must not be used afterwards.
        array.recycle();
        // With overlay the user view starts at the top under the toolbar; otherwise it begins just
        // below it.
        params.topMargin = overlay ? 0 : height;
        mContentView.addView(mUserView, params);
    }

    /***
     * 获取根布局
     */
    public FrameLayout getContentView() {
        return mContentView;
    }

    /***
     * 获取ToolBar
     */
    public Toolbar getToolBar() {
        return mToolBar;
    }

    /**
     * 获取toolbar上中间的标题
     */
    public TextView getToolBarCenterTitle() {
        return mToolBarCenterTitle;
    }
    /**
     * 获取toolbar上左边的标题
     */
    public TextView getmToolBarLeftTitle() {
        return mToolBarLeftTitle;
    }

    public ImageButton getSearchButton() {
        return searchButton;
    }

    public ImageButton getShareButton() {
        return shareButton;
    }

    public ImageButton getUserInfoButton() {
        return userInfoButton;
    }

    public TextView getMoreButton() {
        return moreButton;
    }

    public ImageButton getFeedBackButton() {
        return feedBackButton;
    }

    public TextView getJoinExitView() {
        return joinExitView;
    }

    public View getLineView() {
        return lineView;
    }

    public void setLineView(View lineView) {
        this.lineView = lineView;
    }

    public ImageButton getNavigaButton() {
        return navigaButton;
    }

    public void setNavigaButton(ImageButton navigaButton) {
        this.navigaButton = navigaButton;
    }

    public ImageView getXiaoxiView() {
        return xiaoxiView;
    }

    public void setXiaoxiView(ImageView xiaoxiView) {
        this.xiaoxiView = xiaoxiView;
    }

    public RelativeLayout getNavigaView() {
        return navigaView;
    }

    public void setNavigaView(RelativeLayout navigaView) {
        this.navigaView = navigaView;
    }
}
