/*
 * Applies the points response requested by MyInfoScoreTask to MyInfoFragement, reaching the
 * fragment through the task. The parsed ScoreBean is stored on the fragment. It then decides which
 * score views are visible and, for a logged-in user, sets the sign-in image, the total score and
 * the expiring-points text.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ScoreBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class MyInfoScoreLoadCallback implements ListLoadCallback {

    /**
     * The task that issued the request; it is kept only to reach the task's fragment.
     */
    final MyInfoScoreTask task;

    MyInfoScoreLoadCallback(MyInfoScoreTask myInfoScoreTask) {
        task = myInfoScoreTask;
        // reference to the patch library's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List data) {
    }

    @Override
    public void systemError(Request call, String bizMsg, Exception e) {
    }

    @Override
    public void retLoad(String msg) {
    }

    @Override
    public void loadString(String res) {
        String results = "";
        String body = "";
        PrintLog.printDebug(task.myInfoFragment.TAG, "RESULT获取积分 :" + res);
        results = GsonUtils.getNoteJsonString(res, "results");
        body = GsonUtils.getNoteJsonString(results, "body");
        Gson gson = new Gson();
        // Stored on the fragment and overwritten on every response, possibly with null.
        task.myInfoFragment.scoreBean = gson.fromJson(body, ScoreBean.class);
        // Score views appear only when scoreType is exactly "1". A null bean or any other type
        // hides the score menu, the sign-in image and the score area.
        if (task.myInfoFragment.scoreBean != null
            && "1".equals(task.myInfoFragment.scoreBean.getScoreType())) {
            task.myInfoFragment.rightMenuScore.setVisibility(View.VISIBLE);
            task.myInfoFragment.scoreParent.setVisibility(View.VISIBLE);
            // Logged-out users get the visible score section but none of the per-user values
            // below.
            if (CommonUtils.isLogin(task.myInfoFragment.myContext)) {
                // isRegister "1" selects the already-signed-in image; any other value, including
                // null, shows the sign-in button.
                if ("1".equals(task.myInfoFragment.scoreBean.getIsRegister())) {
                    task.myInfoFragment.rightQiandaoImg.setImageResource(R.mipmap.bt_yiqiandao);
                } else {
                    task.myInfoFragment.rightQiandaoImg.setImageResource(R.mipmap.bt_qiandao);
                }
                // The total score and its two related views are revealed together, and only when a
                // total is present.
                if (!CommonUtils.isEmpty(task.myInfoFragment.scoreBean
                    .getTotalScore())) {
                    task.myInfoFragment.totalScore
                        .setText(task.myInfoFragment.scoreBean
                            .getTotalScore());
                    task.myInfoFragment.jifenImg.setVisibility(View.VISIBLE);
                    task.myInfoFragment.jumpTpJiFen.setVisibility(View.VISIBLE);
                }
                String expireScore = task.myInfoFragment.scoreBean.getExpireScore();
                PrintLog.printDebug(task.myInfoFragment.TAG, " expireScore:"
                    + expireScore);
                if (!CommonUtils.isEmpty(expireScore)) {
                    // Only a positive count sets the expiry text: "30" shows 30 followed by the
                    // suffix, while "0" leaves the label unchanged.
                    if (Integer.parseInt(expireScore) > 0) {
                        task.myInfoFragment.guoqiScore.setText(expireScore
                            + "积分即将到期");
                    }
                }
            }
        } else {
            task.myInfoFragment.rightMenuScore.setVisibility(View.GONE);
            task.myInfoFragment.rightQiandaoImg.setVisibility(View.GONE);
            task.myInfoFragment.scoreParent.setVisibility(View.GONE);
        }
    }
}
