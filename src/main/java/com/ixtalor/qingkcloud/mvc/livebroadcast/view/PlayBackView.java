/*
 * Shows a horizontal strip of the videos in a live broadcast's playback. setData requests the list
 * for the broadcast from cache or network, PlayBackVideoCallback delivers it to
 * showPlayBackVideoList, and that method inflates one item per video. The current video is
 * highlighted, and the item views are kept in shared lists and a map keyed by video id.
 * VideoItemClickListener and refreshBackVideo use that shared state to move the highlight.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类说明:直播回放点播视频列表
 */
public class PlayBackView extends RelativeLayout {
    /**
     * Left package-visible so VideoItemClickListener can cast it to BaseDetailActivity.
     */
    Context context;
    private LayoutInflater inflater;
    private String modernId;
    @Bind(R.id.id_gallery)
    LinearLayout idGallery;
    @Bind(R.id.playbackvideoScroolView)
    HorizontalScrollView playbackvideoScroolView;
    @Bind(R.id.playback_layout)
    RelativeLayout playbackLayout;
    private String currentVideoId;

    /**
     * Every load in setData reports here, whether it comes from the cache or from the network.
     */
    private ListLoadCallback<LiveBroadPlayBackVideo> myLoadListCallBack = new PlayBackVideoCallback(this);

    public PlayBackView(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * The single-argument constructor leaves modernId null; both inflate the layout and bind views
     * at once.
     */
    public PlayBackView(Context context, String modernId) {
        super(context);
        this.context = context;
        this.modernId = modernId;
        inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        // Views must be inflated into this layout before ButterKnife.bind, or the required views
        // are not found.
        inflater.inflate(R.layout.livebroad_playbackvideolist, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
    }

    /**
     * 设置点播视频列表数据
     *
     * @param liveBroadBean
     */
    public void setData(LiveBroadBean liveBroadBean) {
        // Any status other than "playBack", or a null bean, hides the strip and sends no request.
        if (liveBroadBean != null && "playBack".equals(liveBroadBean.getModernStatus())) {
            // An empty video id keeps any earlier currentVideoId, so the previous highlight target
            // survives.
            if (!CommonUtils.isEmpty(liveBroadBean.getVideoId())) {
                currentVideoId = liveBroadBean.getVideoId();
            }
            Map<String, String> map = new HashMap<>();
            map.put("model", "modern");
            map.put("method", "playBackList");
            map.put("modernId", liveBroadBean.getModernId());
            Type type = new PlayBackVideoListType(this).getType();

            // The cache key joins model, method and broadcast id, for example "modernplayBackList"
            // followed by the id, so each broadcast has its own cached list.
            DataSource<LiveBroadPlayBackVideo> dataSource = new DataSource<>(map.get("model") + map.get("method") + liveBroadBean.getModernId(), true, false,
                    map, context, LiveBroadPlayBackVideo.class, type);
            // A non-empty cache is served without a network call; only an empty cache triggers
            // loadMore.
            if (dataSource.getCachedList().size() > 0) {
                dataSource.getCachedList();
                dataSource.loadFromCache(myLoadListCallBack);
            } else {
                dataSource.loadMore(myLoadListCallBack);
            }

        } else {
            setVisibility(GONE);
        }
    }

    /**
     * 显示回放视频列表
     */
    final void showPlayBackVideoList(List<LiveBroadPlayBackVideo> liveBroadPlayBackVideoList) {
        // The strip needs at least two videos: null, empty or one-item lists hide it, as there is
        // nothing to switch between.
        if (liveBroadPlayBackVideoList != null && liveBroadPlayBackVideoList.size() >= 2) {
            setVisibility(View.VISIBLE);
            for (LiveBroadPlayBackVideo video : liveBroadPlayBackVideoList) {
                // Inflating with attachToRoot false gives the item its own root, which is then
                // added to the gallery by hand.
                View view = inflater.inflate(R.layout.livebroad_playbackvideo_item, idGallery, false);
                TextView textView = (TextView) view.findViewById(R.id.video_title);
                ImageView imageView = (ImageView) view.findViewById(R.id.play_button_icon);
                textView.setText(video.getVideoName());
                // Only the item whose id equals currentVideoId starts highlighted, with the blue
                // title colour and a visible play icon.
                if (currentVideoId != null && currentVideoId.equals(video.getVideoId())) {
                    textView.setTextColor(Color.parseColor("#4c97fd"));
                    imageView.setVisibility(View.VISIBLE);
                }
                view.setOnClickListener(new VideoItemClickListener(this, video, textView, imageView));
                textViewList.add(textView);
                imageViewList.add(imageView);
                // Items are keyed by video id; a repeated id overwrites the earlier view, so
                // refreshBackVideo can reach only the last one.
                viewStringMap.put(video.getVideoId(), view);
                idGallery.addView(view);
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Package-visible so a click listener can reset every item before highlighting its own.
     */
    List<TextView> textViewList = new ArrayList<>();
    List<ImageView> imageViewList = new ArrayList<>();
    private Map<String, View> viewStringMap = new HashMap<>();

    /**
     * 更新回放视频的UI
     *
     * @param videoBean
     */
    public void refreshBackVideo(VideoBean videoBean) {
        // Every item is reset to the grey title and hidden icon first, so at most one item ends up
        // highlighted.
        for (TextView text : textViewList) {
            text.setTextColor(Color.parseColor("#333333"));
        }
        for (ImageView image : imageViewList) {
            image.setVisibility(View.GONE);
        }

        View view = viewStringMap.get(videoBean.getVideoId());
        // An id that is not in the list leaves every item unhighlighted.
        if (view != null) {
            TextView textView = (TextView) view.findViewById(R.id.video_title);
            textView.setTextColor(Color.parseColor("#4c97fd"));
            ImageView imageView = (ImageView) view.findViewById(R.id.play_button_icon);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
