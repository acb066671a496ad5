/*
 * Builds one page of a paged grid. Each instance inflates a layout that holds a NoScrollGridView,
 * fills it through a HotFollowAdapter with the list and type given to the constructor, and opens
 * the tapped item's page through ItemClickListener. All setup runs in the constructor through
 * initView.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.DiscoverBean;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter.HotFollowAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 大家都关注 每页GridView展示
 */
public class ViewPagerPresenter extends LinearLayout {
    @Bind(R.id.page_gridView)
    NoScrollGridView pageGridView;        //app列表
    /**
     * Package-visible so that ItemClickListener can use it to start navigation.
     */
    Context context;
    private LayoutInflater inflater;
    private List<DiscoverBean> dataList;//分页数据
    private HotFollowAdapter adapter;
    private String pageType;//每页类型

    private static final String TAG = "ViewPagerPresenter";

    /**
     * dataL and type must be stored before initView runs, because initView reads both to build and
     * fill the adapter.
     */
    public ViewPagerPresenter(Context context, List<DiscoverBean> dataL, String type) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        dataList = dataL;
        pageType = type;
        initView();
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Layout-inflation constructor; it sets only the context and the inflater before calling
     * initView.
     */
    public ViewPagerPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
        Class<Hack> hackClass = Hack.class;
    }

    public ViewPagerPresenter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
        Class<Hack> hackClass = Hack.class;
    }

    private void initView() {
        PrintLog.printDebug(TAG, "发现页面 大家都关注===加载布局文件开始");
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout.
        inflater.inflate(R.layout.everypage_layout, this);
        // Binding must follow inflation, because it looks up page_gridView among the children just
        // added; before this call pageGridView is null.
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        adapter = new HotFollowAdapter(context, pageType);
        PrintLog.printDebug(TAG, "----dataList-------"+dataList.size());
        adapter.setResultList(dataList);
        // The list is handed to the adapter before the adapter is attached, so the grid shows the
        // data on its first layout.
        pageGridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // A transparent selector hides the default highlight drawn on a pressed grid cell.
        pageGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        pageGridView.setOnItemClickListener(new ItemClickListener(this));
    }
}
