/*
 * Titled keyword section that feeds a list of CustomerSearch items into its KeywordsFlow. setData
 * picks the header by showType, installs the click listeners and starts the flow through
 * feedKeywordsFlow. Clicks on tags go through TabClickListener, which calls resetTabStyle before
 * notifying the caller. The delete icon goes through DeleteClickListener. For showType 2 the
 * clicked tab is highlighted and the others are greyed.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CustomerSearch;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchPresenter extends LinearLayout {

    @Bind(R.id.searchPre_delImgView)
    ImageView delImg;

    @Bind(R.id.searchPre_tabName)
    TextView tabName;

    @Bind(R.id.searchPre_tabView)
    KeywordsFlow tabView;

    @Bind(R.id.tabTopPart)
    RelativeLayout tabTopPart;

    private Context context;
    private static final String LOG_TAG = "SearchHistoryPresenter";
    /**
     * Set only by a setData call with a non-empty list; resetTabStyle does nothing while it is
     * null or empty.
     */
    private List<CustomerSearch> list;


    public SearchPresenter(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SearchPresenter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    public SearchPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.search_presenter_layout, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);

    }

    /**
     * showType 0 shows "搜索历史" with a delete icon, 1 shows "热门搜索" without it, and any other value
     * hides the header. The value also becomes the "position" TabClickListener reports.
     */
    public void setData(int showType, List<CustomerSearch> list, boolean needSort,
            ItemClickListener clickListener) {
        if (showType == 0) {
            tabName.setText("搜索历史");
            delImg.setVisibility(View.VISIBLE);
            delImg.setOnClickListener(new DeleteClickListener(this, clickListener));

        } else if (1 == showType) {
            tabName.setText("热门搜索");
            delImg.setVisibility(View.GONE);

        } else {
            tabTopPart.setVisibility(View.GONE);
        }
        // An empty or null list hides the flow and returns before any tag listener is set, leaving
        // this.list at its earlier value.
        if (list == null || list.isEmpty()) {
            tabView.setVisibility(View.GONE);
            return ;
        } else {
            this.list =list;
        }

        tabView.setOnItemClickListener(new TabClickListener(this, showType, clickListener));

        feedKeywordsFlow(list, needSort);
    }

    private void feedKeywordsFlow(List<CustomerSearch> list, boolean needSort) {

        List sortList = new ArrayList<>();
        if (needSort) {
            Collections.sort(sortList);
        }
        // Sizing the flow's capacity to the list means every item is accepted, in list order.
        tabView.setSCMAX(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            CustomerSearch value = list.get(i);
            tabView.feedSCKeyword(value);
        }
        // With ANIMATION_NONE the show runs immediately when the flow's throttle allows, and the
        // outgoing views get an empty animation set.
        tabView.go2Show(KeywordsFlow.ANIMATION_NONE);
    }

    /**
     * Only showType 2 changes styles: every tab is repainted grey, then the clicked TextView gets
     * the theme background and white text. A null clickView leaves every tab grey.
     */
    public void resetTabStyle(int showType, View clickView) {
        if (list == null || list.isEmpty() || tabView ==null) {
            return ;
        }
        int size = tabView.getViewList().size();
        for (int i = 0; i < size; i++) {
            TextView  tabView1 = tabView.getViewList().get(i);
            //灰色背景
            if (showType == 2) {
                tabView1.setBackgroundResource(R.drawable.subject_tab);
                tabView1.setTextColor(getResources().getColor(R.color.liveVideo_secondTitle_color));
                CommonUtils.setThemeButtonViewBackground(tabView1, Color.parseColor("#F4F5F6"));
            }
        }
        if (clickView != null && (clickView instanceof TextView) && showType == 2) {
            //主题色背景
            TextView tabView1 =(TextView) clickView;
            CommonUtils.setThemeButtonViewBackground(context, tabView1);
            tabView1.setTextColor(Color.WHITE);


        }
    }

    public KeywordsFlow getTabView() {
        return tabView;
    }
}
