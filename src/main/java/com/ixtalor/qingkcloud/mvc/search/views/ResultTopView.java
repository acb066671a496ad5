/*
 * Compound header view: each constructor inflates result_top_layout into this LinearLayout and
 * then applies ButterKnife binding and AutoUtils screen scaling.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.zhy.autolayout.utils.AutoUtils;

public class ResultTopView extends LinearLayout {

    private static final String TAG = "ResultTopView";
    private Context context;

    public ResultTopView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ResultTopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    public ResultTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Inflation must come first, because both binding and scaling work on the children it adds.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.result_top_layout, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
    }
}
