/*
 * Shows today's broadcast programs for one channel by feeding a BroadcastItemAdapter into a
 * MyListView. RecentListLoadCallback supplies the list and channel through the four-argument
 * constructor. initView configures the adapter with the channel name, image, id, a day offset of 0
 * and a date, then attaches it to the list. refreshData pushes the held list into the same adapter
 * again.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;
import com.ixtalor.qingkcloud.general.commonview.MyListView;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.livevideo.adapter.BroadcastItemAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 最新的播放节目单列表
 */

public class RecentProgramView extends LinearLayout{

    private final static String TAG = "RecentProgramView";

    @Bind(R.id.recentListView)
    MyListView recentListView;

    private Context context;

    private LayoutInflater inflater;

    private BroadcastItemAdapter adapter;

    /**
     * Starts as an empty list so that the XML constructor still hands the adapter a non-null list.
     */
    private List<BroadcastProgramRealation> dataList = new ArrayList<>();

    private LiveProgramBean currentVideo;

    private String liveType;

    public RecentProgramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
        //引用Nuwa补丁的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * The fields are assigned before initView because initView reads currentVideo, liveType and
     * dataList.
     */
    public RecentProgramView(Context context, LiveProgramBean currentVideo,String liveType,List<BroadcastProgramRealation> dataList){
        super(context);
        this.context = context;
        this.liveType = liveType;
        this.currentVideo = currentVideo;
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
        initView();
        //引用Nuwa补丁的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    private void initView(){
        PrintLog.printDebug(TAG,"初始化布局文件  创建最近的节目列表");

        inflater.inflate(R.layout.recent_program_layout, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);

        adapter = new BroadcastItemAdapter(context);
        if (currentVideo != null){
            adapter.setChannelName(currentVideo.getLiveVideoName());
            adapter.setImgUrl(currentVideo.getFlagImg());
            adapter.setLiveVideoId(currentVideo.getLiveVideoId());
            adapter.setDays(0);

            // The date string is the current year, a hyphen and the first entry of getFiveDays.
            // This requires getFiveDays to hold at least one entry, or get(0) throws.
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            adapter.setDateTime(currentYear + "-" + currentVideo.getFiveDays().get(0));
        }
        adapter.setLiveType(liveType);
        adapter.setResultList(dataList);
        recentListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // A transparent selector stops the list from drawing a highlight on pressed rows.
        recentListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    //刷新数据
    public void refreshData(){
        // Does nothing while the adapter is unset or the held list is null or empty.
        if (adapter != null && dataList != null && dataList.size() > 0){
            adapter.setResultList(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only replaces the held list. The adapter sees the new list on the next refreshData call, and
     * only if the list is non-empty.
     */
    public void setDataList(List<BroadcastProgramRealation> dataList) {
        this.dataList = dataList;
    }
}
