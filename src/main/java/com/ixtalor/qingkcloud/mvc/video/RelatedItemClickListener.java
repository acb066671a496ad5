/*
 * Opens a related program tapped in the detail layout's list. It first checks the network and
 * drops taps that CommonUtils.isFastClick reports as too quick.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class RelatedItemClickListener implements AdapterView.OnItemClickListener {
    final VideoDetailInfoLayout layout;

    RelatedItemClickListener(VideoDetailInfoLayout layout) {
    	super();
        this.layout = layout;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!CommonUtils.isNetOk(layout.myContext)) {
            ToaskShow.showToast(layout.myContext, layout.getResources().getString(R.string.brodcast_fail), Toast.LENGTH_LONG);
        } else {
            if (CommonUtils.isFastClick()) {
                PrintLog.printDebug("VideoDetailInfoLayout", "======loadAnotherVieo====点击太快了==");
            } else {
                // List positions map straight to programList indexes, with no offset.
                VideoBean mvPojo = layout.programList.get(position);
                String videoId = mvPojo.getVideoId();
                // An empty videoId falls back to audioId; for example, an item with videoId "" and
                // audioId "a1" is loaded as "a1".
                if(CommonUtils.isEmpty(videoId)){
                    videoId = mvPojo.getAudioId();
                }
                //加载其他视频
                layout.loadAnotherVieo(mvPojo,videoId);
            }
        }
    }
}
