/*
 * Renders each BroadcastProgramRealation as a schedule row showing its live time, its program name
 * and a status label for now or next.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;

/**
 * 节目单列表adapter
 */
class ProgramRealationAdapter extends IPullToRefreshListAdapter<BroadcastProgramRealation> {
    public ProgramRealationAdapter(Context context) {
        super(context);
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows are told apart only by position.
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so each row starts
        // from the layout's defaults.
        View programItem = inflater.inflate(R.layout.program_list_item_in_player, null);
        TextView liveTime = (TextView) programItem.findViewById(R.id.liveTime);
        TextView liveName = (TextView) programItem.findViewById(R.id.liveName);
        TextView livePlayStatus = (TextView) programItem.findViewById(R.id.livePlayStatus);
        BroadcastProgramRealation dataInfo = getItem(position);
        liveName.setText(dataInfo.getProgramName());
        liveTime.setText(dataInfo.getLiveTime());
        // The flags are strings compared with "true". Now-broadcast wins when both are set, and
        // any other value, including null, hides the label.
        if("true".equals(dataInfo.getIsNowBroadcast())){
            livePlayStatus.setText("正在播放");
            livePlayStatus.setVisibility(View.VISIBLE);
        }else if("true".equals(dataInfo.getIsNextBroadcast())){
            livePlayStatus.setText("即将播放");
            livePlayStatus.setVisibility(View.VISIBLE);
        }else{
            livePlayStatus.setVisibility(View.GONE);
        }
        return programItem;
    }
}
