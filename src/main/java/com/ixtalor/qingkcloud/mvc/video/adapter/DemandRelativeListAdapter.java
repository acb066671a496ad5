/*
 * List adapter that renders VideoBean rows either as audio entries or as video entries with
 * thumbnails, depending on the program type set on it. getView reuses rows through a view holder
 * stored in the row's tag and highlights the row whose id matches the current program id with
 * theme colors. It can also show a formatted play count. The setters only change how later getView
 * calls render, so visible rows update only when the list is redrawn.
 */
package com.ixtalor.qingkcloud.mvc.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 本类用于推荐和相关视频的列表
 */
public class DemandRelativeListAdapter extends IPullToRefreshListAdapter<VideoBean> {

	private String showPV; //显示播放量   1为只显示播放量
	private String curProgramID;//当前节目ID,用于高亮显示
	/**
	 * Compared with "audio" in getView; any other value, including null, renders rows as video.
	 */
	private String programType;

	public DemandRelativeListAdapter(Context context) {
		
		super(context);
		this.context = context;
	}
	

	public void setProgramType(String programType){
		this.programType = programType;
	}
	
	public void setProgramID(String id){
		this.curProgramID = id;
	}
	
	public String getShowPV() {
		return showPV;
	}

	public void setShowPV(String showPV) {
		this.showPV = showPV;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		DemandItemViewHolder holder;
		// Recycled rows return their holder from the tag and skip the lookups; because they may
		// carry state from an earlier item, the highlight branches set visibility both ways.
		if (convertView == null) {
		
			convertView = inflater.inflate(R.layout.demand_detail_program_item, null);
			holder = new DemandItemViewHolder();
			holder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.tvdemand_content_layout);
			holder.rightImage = (ImageView) convertView.findViewById(R.id.tvDemand_rightImg);
			holder.imageLayout = (RelativeLayout) convertView.findViewById(R.id.imageLayout);
			holder.topText = (TextView) convertView.findViewById(R.id.tvDemand_centerTop);
			holder.middleText = (TextView) convertView.findViewById(R.id.tvDemand_centerMiddle);
			holder.bottomText = (TextView) convertView.findViewById(R.id.tvDemand_centerBottom);
			holder.playIcon = (TextView)convertView.findViewById(R.id.play_button_icon);
			holder.playCountText =(TextView)convertView.findViewById(R.id.playcountnum);
			holder.backgroundImage = (ImageView)convertView.findViewById(R.id.zhezhaoBackground);
			holder.playCountImage = (ImageView)convertView.findViewById(R.id.playcountimg);
			holder.audioPlayingIcon = (TextView)convertView.findViewById(R.id.audio_playingicon);
			holder.bottomLine = convertView.findViewById(R.id.bottomLine);
		
			convertView.setTag(holder);
		} else {
			holder = (DemandItemViewHolder) convertView.getTag();
		}
		// Applies AutoUtils scaling to the row on every bind, whether the row is new or recycled.
		AutoUtils.auto(convertView);
		
		VideoBean bean = viewList.get(position);
		if("audio".equals(programType)){
			// Audio rows are matched on audio id: the current one gets themed title text and a
			// visible playing icon, while the others revert to #1a1a1a title text.
			if(curProgramID!=null&&curProgramID.equals(bean.getAudioId())){
				CommonUtils.setThemeTextViewBackground(context,holder.topText);
				CommonUtils.setThemeTextIconBackgroud(context, holder.audioPlayingIcon);
				holder.audioPlayingIcon.setVisibility(View.VISIBLE);
			}else{
				holder.audioPlayingIcon.setVisibility(View.GONE);
				holder.topText.setTextColor(Color.parseColor("#1a1a1a"));
			}
			
			holder.imageLayout.setVisibility(View.GONE);
			holder.topText.setText(bean.getAudioName());
			holder.topText.setSingleLine(true);
			holder.topText.setEllipsize(TextUtils.TruncateAt.END);
			// Audio rows hide the thumbnail block and use a fixed content height of 138 design
			// pixels times AutoUtils' per-pixel height factor.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(AutoUtils.getPercentHeight1px()*138));
			holder.contentLayout.setLayoutParams(params);
			
		}else{
		
			//高亮显示当前播放的节目
			if(curProgramID!=null&&curProgramID.equals(bean.getVideoId())){
				// Video rows are matched on video id: the match gets a theme background on the
				// thumbnail, the play icon text and a visible overlay.
				CommonUtils.setThemeLayoutViewBackground(context,holder.rightImage);
				holder.playIcon.setText(context.getResources().getString(R.string.videoplay_icon));
				holder.backgroundImage.setVisibility(View.VISIBLE);
				holder.playIcon.setVisibility(View.VISIBLE);
				CommonUtils.setThemeTextIconBackgroud(context,holder.playIcon);
			}else{
				holder.backgroundImage.setVisibility(View.GONE);
				holder.playIcon.setVisibility(View.GONE);
				 // Non-matching rows hide the overlay and icon and fall back to a #fafafa
				 // thumbnail background.
				 CommonUtils.setThemeLayoutViewBackground(context,holder.rightImage,"#fafafa");
			}
			
			// Picasso shows the default picture while the thumbnail loads and also when loading
			// fails.
			Picasso.with(context).load(bean.getVideoImg()).placeholder(R.mipmap.singlepicdefault).error(R.mipmap.singlepicdefault).into(holder.rightImage);
			holder.topText.setText(bean.getVideoName());
		}

		holder.middleText.setText(bean.getPlayTime());
		// The play count appears only when showPV is exactly "1"; an empty count shows "0", and
		// any other count goes through CommonUtils.numFormat.
		if ("1".equals(showPV)) {
			holder.playCountText.setVisibility(View.VISIBLE);
			holder.playCountImage.setVisibility(View.VISIBLE);
			if(!CommonUtils.isEmpty(bean.getPlayCount()))
				holder.playCountText.setText(CommonUtils.numFormat(bean.getPlayCount()));
			else
				holder.playCountText.setText("0");
		} else {
			holder.playCountText.setVisibility(View.GONE);
			holder.playCountImage.setVisibility(View.GONE);
		}
		// For example, with 5 items only position 4 hides its line.
		if(position == viewList.size()-1) {//最后一项条目 不显示底下的线
			holder.bottomLine.setVisibility(View.GONE);
		}else{
			holder.bottomLine.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	/**
	 * Holds the row's child views so findViewById runs only when a row is first inflated.
	 */
	static class DemandItemViewHolder {
		RelativeLayout contentLayout;
		RelativeLayout imageLayout;//包含缩略图、时间等布局
		ImageView rightImage;//缩略图
		TextView topText;
		TextView middleText;
		TextView bottomText;
		TextView playIcon;
		TextView playCountText; //播放量
		ImageView playCountImage;//播放量图标
		ImageView backgroundImage;//用于设置当前播放的背景为主题的透明色
		TextView audioPlayingIcon;//当前播放的音频加图标显示
		View bottomLine;

	}

}
