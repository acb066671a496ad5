/*
 * Shows the title row of a home page recommendation block and wires its "more" button. setData
 * stores the bar and ad style, then inflates the layout, binds the views and applies the bar. The
 * type "qkredian" replaces the title with an image and shows the main-site switch with its
 * divider. The type "subject_detail" makes "more" open a subject list instead of the bar's own
 * link. Both click listeners read myRecommendBar, ad_style and context from this view at click
 * time. AutoLayoutHelper rescales the children on every measure.
 */
package com.ixtalor.qingkcloud.mvc.homepage.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.RecommendBar;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoLayoutHelper;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * description:首页推荐标题
 */
public class RecommendContentTitlePresenter extends RelativeLayout {

    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);
    /**
     * Read by the click listeners for navigation.
     */
    Context context;
    private LayoutInflater inflater;
    //推荐页专用标题部分
    @Bind(R.id.recommend_tips)
    View recommendTips;
    @Bind(R.id.contentTextView)
    TextView contentTextView;
    @Bind(R.id.recommend_img)
    ImageView recommendImg;
    //更多响应按钮
    @Bind(R.id.content_more)
    RelativeLayout contentMore;

    @Bind(R.id.zhuzhanchange)
    RelativeLayout zhuZhanchangeLayout;

    //主站切换显示的分隔线
    @Bind(R.id.line)
    View zhuZhanLineView;

    private String programType;
    /**
     * Source of the title, recommend type and more link. It is set by the four-argument
     * constructor or by setData.
     */
    RecommendBar myRecommendBar;

    /**
     * Sent as the ad_style query parameter by MoreClickListener and as recomId by
     * SubjectMoreClickListener.
     */
    String ad_style;

    public RecommendContentTitlePresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @SuppressLint("NewApi")
    public RecommendContentTitlePresenter(Context context, AttributeSet attrs,
                                          int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public RecommendContentTitlePresenter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the data without inflating anything, so setData still has to be called to build the
     * view.
     */
    public RecommendContentTitlePresenter(Context context, RecommendBar myRecommendBar, String ad_style) {
        super(context);
        this.context = context;
        this.myRecommendBar = myRecommendBar;
        this.ad_style = ad_style;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Each call adds another copy of the layout to this view and rebinds the fields to the first
     * match.
     */
    public void setData(RecommendBar myRecommendBar, String ad_style) {
        this.myRecommendBar = myRecommendBar;
        this.ad_style = ad_style;
        initView();
    }

    @Override
    public AutoRelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Returns AutoLayout params so that the inflated layout's attributes are read for scaling.
        return new AutoRelativeLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Skipped in the layout editor. Otherwise children are rescaled before the normal measure.
        if (!isInEditMode()) {
            mHelper.adjustChildren();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initView() {
        inflater.inflate(R.layout.index_recommendtitle, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        contentTextView.setText(myRecommendBar.getTitle());
        programType = myRecommendBar.getRecommendType();
        //隐藏 更多按钮：app的首推栏目
        if (programType.equals("qkredian")) {
            contentMore.setVisibility(View.GONE);
            recommendTips.setVisibility(View.GONE);
            contentTextView.setVisibility(View.GONE);
            recommendImg.setVisibility(View.VISIBLE);
            //显示主站切换控件
            zhuZhanchangeLayout.setVisibility(View.VISIBLE);
            zhuZhanLineView.setVisibility(View.VISIBLE);
        }
        //专题样式 中央推荐栏目可以点击
        if ("subject_detail".equals(programType)) {
            contentMore.setVisibility(View.VISIBLE);
            contentMore.setOnClickListener(new SubjectMoreClickListener(this));
        } else {
            contentMore.setOnClickListener(new MoreClickListener(this));
        }
        // Applies the app theme's background to the tips marker.
        CommonUtils.setThemeBackground(context, recommendTips);
    }

    public RelativeLayout getZhuZhanchangeLayout() {
        return zhuZhanchangeLayout;
    }

    public void setZhuZhanchangeLayout(RelativeLayout zhuZhanchangeLayout) {
        this.zhuZhanchangeLayout = zhuZhanchangeLayout;
    }
}
