/*
 * Acts when the user confirms deleting a gift. It logs the lottery id of the LotteryBean held in
 * MyGiftActivity.pojo, then passes that id to deleteThisItem.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.bean.LotteryBean;
import com.ixtalor.qingkcloud.general.listener.ConfirmListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * @类描述：删除监听
 */
 class GiftDeleteListener implements
        ConfirmListener {

    final MyGiftActivity activity;

    GiftDeleteListener(MyGiftActivity myGiftActivity) {

        this.activity = myGiftActivity;
    }

    @Override
    public void onConfirm() {

        // pojo is held loosely typed, so it must already hold a LotteryBean when the confirm
        // fires, or this cast throws.
        LotteryBean pojo = (LotteryBean) activity.pojo;
        PrintLog.printError("MyGiftActivity", "删除奖品 ："
                + pojo.getLuckyLotteryId());
        activity.deleteThisItem(pojo.getLuckyLotteryId());

    }

}
