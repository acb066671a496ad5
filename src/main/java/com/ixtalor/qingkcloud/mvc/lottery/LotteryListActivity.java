/*
 * Sets up the shared list screen for lottery entries. It shows a back button and sets the page
 * code before the layout is set. In initData it supplies an empty list and the
 * LotteryListDataModel request parameters, then calls getCompenInfo.
 */
package com.ixtalor.qingkcloud.mvc.lottery;

import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.mvc.lottery.model.LotteryListDataModel;

import java.util.ArrayList;

/**
 * 抽奖列表
 */
public class LotteryListActivity extends BaseListActivity {

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode="lottery-list";
    }

    @Override
    public void initData() {
        isNeedRefresh=true;
        LotteryListDataModel model = new LotteryListDataModel();
        setPageList(new ArrayList(), model.getListParams());
        getCompenInfo();
    }
}
