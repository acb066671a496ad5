/*
 * Subject list screen with a back button and a fixed title. initData turns on refresh, passes an
 * empty list and SubjectListDataModel's request params to setPageList, and then calls
 * getCompenInfo.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.mvc.subject.model.SubjectListDataModel;

import java.util.ArrayList;

/**
 * 专题列表页
 */
public class SubjectListActivity extends BaseListActivity {

    @Override
    protected String setTitle() {
        return "专题列表";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "subject-list";
    }

    @Override
    public void initData() {
        SubjectListDataModel dataModel = new SubjectListDataModel();
        isNeedRefresh = true;
        setPageList(new ArrayList(), dataModel.getListParams());
        getCompenInfo();
    }

}
