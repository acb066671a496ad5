/*
 * Builds a paged grid for the home page. Each LayoutBar in the bean becomes one IndexLayoutBar
 * page in a ViewPager, and a dot indicator follows the selected page. Everything is built in the
 * constructor, and the pager gets a fixed height taken from the pages. Page selection reaches the
 * indicator through the inner listener.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.GridPagingBarBean;
import com.ixtalor.qingkcloud.bean.LayoutBar;
import com.ixtalor.qingkcloud.general.baseactivity.ViewPageAdapter;
import com.ixtalor.qingkcloud.general.pagegridview.MyPageIndicator;
import com.ixtalor.qingkcloud.general.pagegridview.PagingScrollHelper;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * description:页卡式视图
 */
public class GridPagingBar extends RelativeLayout implements PagingScrollHelper.PageChangeListener {
    @Bind(R.id.gridpageViewPager)
    ViewPager viewPager;
    //页码指示点
    @Bind(R.id.pageindicator)
    MyPageIndicator pageindicator;

    private List<LayoutBar> layoutBars;
    private Context mContext;
    private LayoutInflater inflater;
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);
    /**
     * Its rows and columns are copied onto every LayoutBar before that bar's page is built.
     */
    private GridPagingBarBean gridPagingBar;
    /**
     * Page views handed to ViewPageAdapter, one per LayoutBar, in list order.
     */
    private ArrayList<View> aList;
    //viewpager的高度
    private int viewPagerHeight;

    /**
     * The bean and its layout bar list must be non-null, since the whole view is built here.
     */
    public GridPagingBar(Context context, GridPagingBarBean gridPagingBar) {
        super(context);
        this.mContext = context;
        this.gridPagingBar = gridPagingBar;
        initGridPagingBar();
    }

    @Override
    public AutoRelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new AutoRelativeLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are rescaled by AutoLayout before measuring, except in the layout editor.
        if (!isInEditMode()) {
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initGridPagingBar() {
        inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.index_gridpageview, this);
        ButterKnife.bind(this);
        pageindicator = (MyPageIndicator) findViewById(R.id.pageindicator);
        layoutBars = gridPagingBar.getLayoutBarList();
        // One dot per page, so an empty list gives an indicator with no pages.
        pageindicator.setPageCount(layoutBars.size());
        viewPager.addOnPageChangeListener(new IndicatorPageChangeListener());
        aList = new ArrayList<>();
        for (LayoutBar layoutBar : layoutBars) {
            PrintLog.printError("GridPagingBar", layoutBar.getRows() + "-----" + layoutBar.getColumns());
            // Every page uses the bean's grid size, replacing the per-bar values logged just
            // above.
            layoutBar.setColumns(gridPagingBar.getColumns());
            layoutBar.setRows(gridPagingBar.getRows());
            IndexLayoutBar indexLayoutBar = new IndexLayoutBar(mContext, layoutBar, "1");
            // Overwritten on each pass, so the last page's total height sizes the whole pager.
            // With an empty list it stays 0.
            viewPagerHeight = indexLayoutBar.getTotalHeight();

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            indexLayoutBar.setLayoutParams(params);
            aList.add(indexLayoutBar);
        }
        //根据Bar中提供的数据，设置页卡显示区域的高度
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, viewPagerHeight);
        // The pager spans the full width, with its height fixed to viewPagerHeight.
        viewPager.setLayoutParams(params);
        ViewPageAdapter adapter = new ViewPageAdapter(aList);
        viewPager.setAdapter(adapter);
    }


    @Override
    public void onPageChange(int index) {
        PrintLog.printError("GridPagingBar", "index:" + index);
        pageindicator.setCurrentPage(index);
    }

    /**
     * Only selection is handled; scroll offsets and state changes are ignored. As a result the dot
     * changes once per selected page rather than following a drag.
     */
    private class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int index) {
            PrintLog.printError("GridPagingBar", "index:" + index);
            pageindicator.setCurrentPage(index);
        }
    }

}
