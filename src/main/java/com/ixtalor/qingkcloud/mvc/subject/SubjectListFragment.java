/*
 * Fragment version of the subject list, loaded with the same SubjectListDataModel params and steps
 * as SubjectListActivity.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.ixtalor.qingkcloud.general.basefragement.BaseListFragement;
import com.ixtalor.qingkcloud.mvc.subject.model.SubjectListDataModel;

import java.util.ArrayList;

/**
 * 专题列表页
 */
public class SubjectListFragment extends BaseListFragement{

    public SubjectListFragment(){}

    /**
     * Holds the fragment last built through the two-argument constructor. The empty constructor,
     * which the system uses when it re-creates fragments, leaves this unchanged, so it may still
     * point to an older fragment or be null.
     */
    public static SubjectListFragment subInstance;

    @SuppressLint("ValidFragment")
    public SubjectListFragment(String pageId,TextView tv){
        super(pageId, tv);
        subInstance = this;
    }

    @Override
    public void initData() {
        SubjectListDataModel dataModel = new SubjectListDataModel();
        isNeedRefresh = true;
        setPageList(new ArrayList(), dataModel.getListParams());
        getCompenInfo();
    }
}
