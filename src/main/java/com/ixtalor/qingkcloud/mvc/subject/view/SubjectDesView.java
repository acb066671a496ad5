/*
 * Descriptive view for a subject page. The constructor inflates subject_des_layout into this
 * layout, binds the annotated children through ButterKnife and scales them with AutoUtils.
 * setIntroAndTab then fills in the title and the description and sends clicks on the keyword flow
 * to a listener supplied by the caller. When sub-groups are given, it also feeds one keyword per
 * sub-group title and shows the tab row. Callers reach the keyword flow itself through getTabView.
 */
package com.ixtalor.qingkcloud.mvc.subject.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CustomerSearch;
import com.ixtalor.qingkcloud.bean.SubjectSubGroup;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.mvc.search.views.KeywordsFlow;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SubjectDesView extends RelativeLayout {
    private Context context;
    private LayoutInflater inflater;
    @Bind(R.id.subjectDes_titleView)
    TextView subjectDesTitleView;
    @Bind(R.id.subjectDes_desView)
    TextView subjectDesDesView;
    @Bind(R.id.subjectDes_hotKeyWords)
    KeywordsFlow tabView;
    @Bind(R.id.subjectDes_tabLayout)
    LinearLayout subjectDesTabLayout;

    public SubjectDesView(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    /*初始化view*/
    private void initView() {
        // Inflation must come before ButterKnife.bind, because binding looks up the child ids
        // among the views that were just attached here.
        inflater.inflate(R.layout.subject_des_layout, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
    }

    /*设置描述和是否显示切换*/
    public void setIntroAndTab(String title, String introDes, List<SubjectSubGroup> titleList, ItemClickListener itemClickListener) {
        subjectDesTitleView.setText(title);
        subjectDesDesView.setText(introDes);
        // The listener is installed even when there are no sub-groups; SubjectDesClickListener
        // copes with a null itemClickListener.
        tabView.setOnItemClickListener(new SubjectDesClickListener(this, itemClickListener));
        // With a null or empty list, the tab layout keeps whatever visibility the layout file
        // gives it, and the keyword flow gets no keywords.
        if (titleList == null || titleList.isEmpty()) {
            return;
        }
        setTabView(titleList);
        subjectDesTabLayout.setVisibility(View.VISIBLE);
    }

    public KeywordsFlow getTabView() {
        return tabView;
    }

    /*设置tabView的值*/
    private void setTabView(List<SubjectSubGroup> titleList) {
        // setSCMAX receives the list size before the loop feeds that same number of keywords; for
        // example, three sub-groups give 3 and then three keywords.
        tabView.setSCMAX(titleList.size());
        for (int i = 0; i < titleList.size(); i++) {
            SubjectSubGroup subjectSubGroup = titleList.get(i);
            CustomerSearch customerSearch = new CustomerSearch();
            customerSearch.setHotWords(subjectSubGroup.getRecomTitle());
            // Each keyword's text is the sub-group's recommend title, and every keyword carries
            // grade "-1".
            customerSearch.setGrade("-1");
            tabView.feedSCKeyword(customerSearch);
        }
        // go2Show(0) is called only after all keywords have been fed.
        tabView.go2Show(0);
    }


}
