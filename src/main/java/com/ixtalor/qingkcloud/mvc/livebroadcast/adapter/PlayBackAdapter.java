/*
 * Binds the playback video list to rows showing a cover image and a title. It highlights the video
 * whose id equals curProgramID with an overlay and a play icon. Callers set that id through
 * setCurProgramID, and rows reflect it the next time getView binds them. Cover images load through
 * Picasso with rounded corners and a default picture.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PicassoRoundTransform;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 回播列表 适配器
 */
public class PlayBackAdapter extends IPullToRefreshListAdapter {

    /**
     * Id of the video to highlight; null means no row is highlighted.
     */
    private String curProgramID;

    public String getCurProgramID() {
        return curProgramID;
    }

    public PlayBackAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are only stable while the list is not
        // reordered.
        return position;
    }

    /**
     * Caches the row's child views so a recycled row skips repeated findViewById lookups.
     */
    static class ViewHolder {

        ImageView image;
        ImageView background;
        TextView playIcon;
        TextView title;

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no recycled row is available, so a new row is inflated and its holder
        // is attached as the tag; otherwise the holder from the earlier inflation is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.playback_listlayout, viewGroup, false);
            holder = new ViewHolder();
            holder.image = (ImageView) view.findViewById(R.id.tvDemand_rightImg);
            holder.background = (ImageView) view.findViewById(R.id.zhezhaoBackground);
            holder.playIcon = (TextView) view.findViewById(R.id.play_button_icon);
            holder.title = (TextView) view.findViewById(R.id.playBackTitle);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Runs on every bind, for new and recycled rows alike, to scale the row's sizes for the
        // screen.
        AutoUtils.autoSize(view);
        // The adapter's list must hold LiveBroadPlayBackVideo items, or this cast throws.
        LiveBroadPlayBackVideo video = (LiveBroadPlayBackVideo) viewList.get(i);
        holder.title.setText(video.getVideoName());
        // With no cover URL, the default picture is loaded through the same rounded transform, so
        // every row gets the same corner shape.
        if (!CommonUtils.isEmpty(video.getModernImg())) {
            Picasso.with(context).load(video.getModernImg())
                    .placeholder(R.mipmap.singlepicdefault).error(R.mipmap.singlepicdefault).transform(new PicassoRoundTransform(10, 0)).into(holder.image);
        } else {
            Picasso.with(context).load(R.mipmap.singlepicdefault)
                    .placeholder(R.mipmap.singlepicdefault).error(R.mipmap.singlepicdefault).transform(new PicassoRoundTransform(10, 0)).into(holder.image);
        }
        // The null check lets the comparison run only when an id is set; a match turns on the
        // overlay and play icon with theme colours.
        if (curProgramID != null && curProgramID.equals(video.getVideoId())) {
            CommonUtils.setThemeLayoutViewBackground(context, holder.image);
            holder.playIcon.setText(context.getResources().getString(R.string.videoplay_icon));
            holder.background.setVisibility(View.VISIBLE);
            holder.playIcon.setVisibility(View.VISIBLE);
            CommonUtils.setThemeTextIconBackgroud(context, holder.playIcon);
        } else {
            // The non-matching branch explicitly hides the overlay and icon and resets the
            // background, because a recycled row may still show them from a highlighted video.
            holder.background.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
            CommonUtils.setThemeLayoutViewBackground(context, holder.image, "#fafafa");
        }

        return view;
    }

    public void setCurProgramID(String curProgramID) {
        this.curProgramID = curProgramID;
    }
}
