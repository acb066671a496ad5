/*
 * Inflates the fixed recommendlayout resource into this LinearLayout and scales it with AutoUtils.
 * Both constructors run the same setup and differ only in whether XML attributes are passed up.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ixtalor.qingkcloud.R;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 首页-推荐
 */
public class RecommendLayout extends LinearLayout {

    private Context mContext;
    private LayoutInflater inflater;

    public RecommendLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        initView();
    }

    public RecommendLayout(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * The inflater is built from the stored context, so mContext must be assigned before this
     * runs, as both constructors do.
     */
    private void initView() {
        inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.recommendlayout, this);
        AutoUtils.auto(this);
    }
}
