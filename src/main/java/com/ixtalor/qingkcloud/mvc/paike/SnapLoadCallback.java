/*
 * Fills the snap detail screen from the server reply. loadString reads the results.body JSON into
 * the activity's currentSnap. From it, it sets the join button, status text, intro, header image,
 * title and visit history. A snap whose id is empty opens the full-screen error page with true,
 * and a failed request in systemError opens it with false. loadList and retLoad do nothing.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.RelativeLayout;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Snap;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.List;

import okhttp3.Request;

 class SnapLoadCallback implements ListLoadCallback {
    final PaiKeDetailActivity activity;

    SnapLoadCallback( PaiKeDetailActivity activity ) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List resultList) {
    }

    @Override
    public void loadString(String resultString) {
        String resultJsonData = GsonUtils.getNoteJsonString(resultString, "results");
        String resultBody = GsonUtils.getNoteJsonString(resultJsonData, "body");
        this.activity.currentSnap = new Gson().fromJson(resultBody, Snap.class);
        // A null snap also passes this check: the join button becomes visible, but nothing else is
        // filled and no error page is shown.
        if (this.activity.currentSnap == null || !CommonUtils.isEmpty(this.activity.currentSnap.getSnapId())) {
            this.activity.pkDetailAddButton.setVisibility(0);
            if (this.activity.currentSnap != null) {
                this.activity.pkDetailNumView.setText(this.activity.currentSnap.getSnapNum());
                // Status sets the status label and button text. "notStart" and "processing" each
                // have their own text. Any other value, null included, is treated as ended and
                // also gets the login_button_bg background.
                if ("notStart".equals(this.activity.currentSnap.getSnapStatus())) {
                    this.activity.pkDetailStatusView.setText("未开始");
                    this.activity.pkDetailAddButton.setText("活动即将开始");
                } else if ("processing".equals(this.activity.currentSnap.getSnapStatus())) {
                    this.activity.pkDetailStatusView.setText("进行中");
                    this.activity.pkDetailAddButton.setText("参加活动");
                } else {
                    this.activity.pkDetailStatusView.setText("已结束");
                    this.activity.pkDetailAddButton.setText("活动已结束");
                    this.activity.pkDetailAddButton.setBackgroundResource(R.drawable.login_button_bg);
                }
                this.activity.pkDetailTopSharePart.setVisibility(0);
                // The period line joins the begin and end times with the character 至 between them.
                this.activity.introView.setData(this.activity.currentSnap.getSnapTitle(), this.activity.currentSnap.getBeginTime() + "至" + this.activity.currentSnap.getEndTime(), this.activity.currentSnap.getSnapDes());
                // An empty image URL shows the default picture directly. Otherwise Picasso loads
                // the URL with that same picture as placeholder and error image, decoding in
                // RGB_565.
                if (CommonUtils.isEmpty(this.activity.currentSnap.getSnapImg())) {
                    this.activity.pkDetailImgView.setImageResource(R.mipmap.paike_detaildefault);
                } else {
                    Picasso.with(this.activity).load(this.activity.currentSnap.getSnapImg()).placeholder(R.mipmap.paike_detaildefault).error(R.mipmap.paike_detaildefault).config(Bitmap.Config.RGB_565).into(this.activity.pkDetailImgView);
                }
                Log.e("PaiKeDetailActivity", "加载数据成功 ，设置需要展示的数据");
                this.activity.titleTextView.setText(this.activity.currentSnap.getSnapTitle());
                // Records the visit with the current time in epoch milliseconds, passed as a
                // string.
                CommonUtils.addVisitHistory(this.activity, this.activity.currentSnap.getSnapId(), this.activity.currentSnap.getSnapTitle(), "snap", this.activity.currentSnap.getSnapImg(), Long.toString(Calendar.getInstance().getTime().getTime()));
                // -1 in both dimensions is MATCH_PARENT, and rule 3 is RelativeLayout.BELOW, which
                // places the content under the image part.
                RelativeLayout.LayoutParams detailLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
                this.activity.pkDetailDetailContent.setLayoutParams(detailLayoutParams);
                detailLayoutParams.addRule(3, R.id.pdDetail_imgPart);
                return;
            }
            return;
        }
        this.activity.showErrorPageFullScreen(true);
    }

    @Override
    public void retLoad(String resultReturn) {
    }

    @Override
    public void systemError(Request request, String errorMessage, Exception e) {
        this.activity.showErrorPageFullScreen(false);
    }
}
