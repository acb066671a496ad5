/*
 * Handles taps in the popup's flat program list. The chosen program is loaded into the host detail
 * activity unless the network is down or it is the program already playing.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

/**
 * 查看更多中的节目点击事件
 */
class ProgramItemClickListener implements AdapterView.OnItemClickListener {
    final ProgramListPopupWindow window;

    ProgramItemClickListener(ProgramListPopupWindow window) {
    	super();
        this.window = window;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!CommonUtils.isNetOk(window.mContext)) {
            ToaskShow.showToast(window.mContext, "网络连接已断开", Toast.LENGTH_SHORT);
        } else {
            // Positions are one ahead of videoBeanList indexes; for example, tapping position 1
            // picks index 0.
            VideoBean clickProgram = window.videoBeanList.get(position - 1);
            // No position is remembered here, so the only guard against repeats is the match with
            // programId.
            if (!clickProgram.getVideoId().equals(window.programId)) {
                //隐藏自己
                window.dismiss();
                ((BaseDetailActivity)window.mContext).loadSelectedVideo(clickProgram);
            }
        }
    }
}
