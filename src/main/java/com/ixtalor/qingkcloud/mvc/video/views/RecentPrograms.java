/*
 * A LinearLayout that shows a list of recent programs through a DemandRelativeListAdapter. Callers
 * pass the list with setDataList and the playing item with setCurrentVideo, then call
 * refreshDataList. That call pushes the list and the current program id into the adapter and
 * redraws it.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.commonview.MyListView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.video.VideoDetailInfoLayout;
import com.ixtalor.qingkcloud.mvc.video.adapter.DemandRelativeListAdapter;

import java.util.List;

/**
 * 视频详情页，最近节目列表
 */

public class RecentPrograms extends LinearLayout {

    private static final String TAG = "RecentPrograms";


    @Bind(R.id.recentListView)
    MyListView recentListView;
    private LayoutInflater inflater;
    Context context;
    private DemandRelativeListAdapter adapter;
    private String programType;
    private List<VideoBean> dataList;
    VideoDetailInfoLayout detailInfoLayout;
    VideoBean currentVideo;

    public void setDataList(List<VideoBean> dataList) {
        this.dataList = dataList;
    }

    public void setCurrentVideo(VideoBean currentVideo) {
        this.currentVideo = currentVideo;
    }

    /**
     * Only this constructor records programType and detailInfoLayout. Both are assigned before
     * initViews because initViews passes programType to the adapter. The two XML constructors
     * leave programType null.
     */
    public RecentPrograms(Context context, String programType, VideoDetailInfoLayout detailInfoLayout) {
        super(context);
        this.context = context;
        this.programType = programType;
        this.detailInfoLayout = detailInfoLayout;
        inflater = LayoutInflater.from(context);
        initViews();
    }

    public RecentPrograms(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initViews();
    }

    public RecentPrograms(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initViews();
    }

    private void initViews() {
        PrintLog.printDebug(TAG, "===加载最新的节目数据===");
        // Inflating into this layout must come before ButterKnife.bind, or recentListView cannot
        // be found and binding fails.
        inflater.inflate(R.layout.recent_program_layout, this);
        ButterKnife.bind(this);
        adapter = new DemandRelativeListAdapter(context);
        adapter.setProgramType(programType);
        recentListView.setAdapter(adapter);
        // A fully transparent selector, so tapping a row shows no default highlight.
        recentListView.setSelector(new ColorDrawable(0x00000000));
        recentListView.setOnItemClickListener(new RecentProgramItemClickListener(this));

    }


    /**
     * Does nothing when no adapter exists or the list is empty, and setDataList must have been
     * called first. The program id reaches the adapter only when a current video is known, and it
     * can still be empty if the video has neither id.
     */
    public void refreshDataList(){
        if(adapter!=null && !dataList.isEmpty()){
            adapter.setResultList(dataList);
            String programID = null;
            if (currentVideo != null) {
                // 没有视频ID时使用音频ID标记当前节目
                programID = currentVideo.getVideoId();
                if (CommonUtils.isEmpty(programID)) {
                    programID = currentVideo.getAudioId();
                }
                adapter.setProgramID(programID);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
