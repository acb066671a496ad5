/*
 * List adapter for the air-time popup; it renders each VideoBean as a row of play time and video
 * name through a view holder cached in the row's tag.
 */
package com.ixtalor.qingkcloud.mvc.video.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 推荐视频、相关视频  简介里的按钮弹出的  播出时间列表
 *
 */
public class VideoPopupWindowAdapter extends IPullToRefreshListAdapter<VideoBean> {


	public VideoPopupWindowAdapter(Context context) {
		super(context);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		PopupViewHolder holder;

		if (convertView == null) {

			convertView =inflater.inflate(R.layout.historylistcell, null);
			holder = new PopupViewHolder();
			holder.playTimeText = (TextView) convertView.findViewById(R.id.playtime);
			holder.videoNameText = (TextView) convertView.findViewById(R.id.videoname);
			convertView.setTag(holder);
		} else {

			holder = (PopupViewHolder) convertView.getTag();
		}

		VideoBean bean = viewList.get(position);
		AutoUtils.auto(convertView);
		// A null entry leaves a recycled row's previous texts in place.
		if(bean != null) {
			holder.playTimeText.setText(bean.getPlayTime());
			holder.videoNameText.setText(bean.getVideoName());
		}

		//节目名称左对齐显示
		holder.videoNameText.setGravity(Gravity.LEFT);
		return convertView;
	}

	/**
	 * Caches the two text views so recycled rows skip findViewById.
	 */
	static class PopupViewHolder {
		TextView playTimeText;
		TextView videoNameText;
	}
}
