/*
 * Shows an app's total page-view count in a bar that inflates R.layout.index_statisticsbar into
 * itself and binds its two views. Both constructors store the Context first and then call
 * indexStatisticsView, and only the one given an AppBean can fill in the count.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 功能描述：H5首页统计数据
 */
public class IndexStatisticsLayout extends RelativeLayout {

    @Bind(R.id.staticNumTextView)
    TextView staticNumTextView;
    private LayoutInflater inflater;
    private Context mContext; // 上下文
    private AppBean appBean;
    @Bind(R.id.appPvPart)
    RelativeLayout appPvPart;

    public IndexStatisticsLayout(Context context) {
        super(context);
        this.mContext = context;
        indexStatisticsView();
        Class<Hack> hackClass = Hack.class;
    }

    public IndexStatisticsLayout(Context context, AppBean appBean) {
        super(context);
        this.mContext = context;
        this.appBean = appBean;
        indexStatisticsView();
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * 功能描述： H5首页统计数据
     */

    private void indexStatisticsView() {
        inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.index_statisticsbar, this);
        AutoUtils.auto(this);
        ButterKnife.bind(this);
        // The count and appPvPart are touched only when a bean is present and its isShow is true;
        // otherwise appPvPart keeps the visibility the layout file gives it.
        if (appBean!=null&&appBean.isShow()) {
            String pvStr = appBean.getAllPv();
            // Any total that CommonUtils.isEmpty reports as empty is shown as 0, so the text reads
            // 总访问量:0.
            pvStr = CommonUtils.isEmpty(pvStr) ? "0" : pvStr;
            staticNumTextView.setText("总访问量:" + pvStr);
            appPvPart.setVisibility(View.VISIBLE);
        }
    }

}
