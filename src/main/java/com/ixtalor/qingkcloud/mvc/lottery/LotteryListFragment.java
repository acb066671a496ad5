/*
 * Fragment form of the lottery list screen. Its initData turns on refresh and supplies the same
 * empty list and LotteryListDataModel parameters as the activity, then calls getCompenInfo.
 */
package com.ixtalor.qingkcloud.mvc.lottery;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.ixtalor.qingkcloud.general.basefragement.BaseListFragement;
import com.ixtalor.qingkcloud.mvc.lottery.model.LotteryListDataModel;

import java.util.ArrayList;

/**
 * 抽奖列表
 */
public class LotteryListFragment extends BaseListFragement {

    /**
     * Holds the fragment most recently built through the two-argument constructor. The no-argument
     * constructor never sets it, so it stays null or keeps pointing at an earlier instance.
     */
    public static LotteryListFragment lotInstance;

    public LotteryListFragment() {
    }

    @SuppressLint("ValidFragment")
    public LotteryListFragment(String nameCode, TextView positionView) {
        super(nameCode,positionView);
        lotInstance=this;
    }

    @Override
    public void initData() {
        LotteryListDataModel model = new LotteryListDataModel();
        isNeedRefresh=true;
        setPageList(new ArrayList(), model.getListParams());
        getCompenInfo();
    }
}
