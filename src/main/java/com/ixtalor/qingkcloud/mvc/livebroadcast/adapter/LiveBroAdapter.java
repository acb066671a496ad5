/*
 * Binds LiveBroadBean items into live-broadcast list rows. Each row has a cover image sized from
 * the screen width, a status badge whose size and icon depend on the broadcast state, an optional
 * participant count or start time, login and password icons, and the title. Rows reuse their views
 * through a LiveBroViewHolder kept in the view tag, and every bind builds fresh badge layout
 * params. The caller's isShowPv flag decides whether counts can appear, and hasShowPv reports
 * whether the last bound row showed one.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.DateUtil;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 直播列表适配
 * 
 */

public class LiveBroAdapter extends
		IPullToRefreshListAdapter<LiveBroadBean> {
	private boolean isShowPv = false;
	/**
	 * Overwritten on every getView call, so it reflects only the row bound most recently, not the
	 * whole list.
	 */
	private boolean hasShowPv = false;//标记是否显示浏览数
	public boolean isHasShowPv() {
		return hasShowPv;
	}
	public void setShowPv(boolean isShowPv) {
		this.isShowPv = isShowPv;
	}
	public LiveBroAdapter(Context context) {
		super(context);
	}

	static class LiveBroViewHolder {
		ImageView imgView;
		ImageView statusImg;
		TextView personNumView;
		ImageView passwordImg;
		ImageView loginImg;
		TextView titleView;

	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LiveBroViewHolder holder;
		if (convertView == null) {
			holder = new LiveBroViewHolder();
			convertView = inflater.inflate(
					R.layout.livebro_listitems, null);
			holder.imgView = (ImageView) convertView
					.findViewById(R.id.liveBro_imgView);
			holder.statusImg = (ImageView) convertView
					.findViewById(R.id.liveBro_statusImg);
			holder.personNumView = (TextView) convertView
					.findViewById(R.id.liveBro_personNum);
			holder.passwordImg = (ImageView) convertView
					.findViewById(R.id.liveBro_password);
			holder.loginImg = (ImageView) convertView
					.findViewById(R.id.liveBro_loginImg);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.liveBro_title);
			convertView.setTag(holder);
		} else {
			holder = (LiveBroViewHolder) convertView.getTag();
		}
		// 添加占比
		AutoUtils.autoSize(convertView);

		// 本item中的所有组件的大小会根据实际屏幕的宽高作出改变
		LiveBroadBean item = getItem(position);

		// 设置图片
		float width = AutoUtils.getPercentWidth1px() * 686;
		// Picasso's resize takes width then height, so the cover is 686 design pixels wide and
		// three-eighths of that tall. At a scale of 1 that is 686 by 257 (2058 / 8 rounded down).
		int imgHei = (int) width;
		int imgWid = (int) (imgHei * 3 / 8);

		if (!CommonUtils.isEmpty(item.getModernImg())) {
			Picasso.with(context).load(item.getModernImg())
					.placeholder(R.mipmap.indexad_bg)
					.error(R.mipmap.indexad_bg)
					.resize(imgHei, imgWid).centerCrop()
					.into(holder.imgView);
		}else{
			// With no cover URL, a bundled image is loaded through the same resize and crop, so
			// every row keeps the same cover size.
			Picasso.with(context)
			.load(R.mipmap.test)
			.placeholder(R.mipmap.indexad_bg)
			.error(R.mipmap.indexad_bg)
			.resize(imgHei, imgWid).centerCrop()
			.into(holder.imgView);
		}

		// The badge starts at 104 by 40 design pixels with 32-pixel top and left margins; the
		// state switch below may change only its width.
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		rlp.topMargin = (int) (AutoUtils.getPercentHeight1px() * 32);
		rlp.leftMargin = (int) (AutoUtils.getPercentWidth1px() * 32);
		rlp.height = (int) (AutoUtils.getPercentHeight1px() * 40);
		rlp.width = (int) (AutoUtils.getPercentWidth1px() * 104);

		// 设置参与人数是否显示
		if (isShowPv) {
			if (!CommonUtils.isEmpty(item.getPlayNum())) {
				holder.personNumView.setText(item.getPlayNum()
						+ "人参与");
				holder.personNumView.setVisibility(View.VISIBLE);
				hasShowPv = true;
			} else {
				holder.personNumView.setVisibility(View.GONE);
				hasShowPv = false;
			}

			// 设置透明度
			holder.personNumView.getBackground().setAlpha(124);
		} else {
			holder.personNumView.setVisibility(View.GONE);
			hasShowPv = false;
		}

		// 设置状态图标
		switch (item.getModernStatus()) {
		case "noStart":
			if ("photo".equals(item.getType())) {
				rlp.width = (int) (AutoUtils.getPercentWidth1px() * 128);
				holder.statusImg.setImageResource(R.mipmap.tga_reservation_web);
			} else {
				rlp.width = (int) (AutoUtils.getPercentWidth1px() * 80);
				holder.statusImg.setImageResource(R.mipmap.tga_reservation_app);
			}

			// A broadcast that has not started reuses the participant view for its start time,
			// formatted as year-month-day hour:minute. The view is shown even when isShowPv is
			// false.
			String time = item.getModernStartTime();
			holder.personNumView
					.setText(DateUtil.formatTime(time,
							"yyyy-MM-dd HH:mm"));
			holder.personNumView.setVisibility(View.VISIBLE);
			break;
		case "processing":
			holder.statusImg.setImageResource(R.mipmap.tga_live);
			break;
		case "playBack":
			holder.statusImg.setImageResource(R.mipmap.tga_playback);
			rlp.width = (int) (AutoUtils.getPercentWidth1px() * 80);
			break;
		case "end":// 已结束
			holder.statusImg.setImageResource(R.mipmap.tga_complete);
			break;
		}

		holder.statusImg.setLayoutParams(rlp);// 将设置过的宽高设置到组件里

		// 设置有无密码图标
		if (!CommonUtils.isEmpty(item.getModernWatchCheck())) {
			if ("login".equals(item.getModernWatchCheck())) {
				holder.loginImg.setVisibility(View.VISIBLE);
				holder.passwordImg.setVisibility(View.GONE);
			} else if ("password".equals(item.getModernWatchCheck())) {
				holder.passwordImg.setVisibility(View.VISIBLE);
				holder.loginImg.setVisibility(View.VISIBLE);
			} else {
				holder.passwordImg.setVisibility(View.GONE);
				holder.loginImg.setVisibility(View.GONE);
			}
		} else {
			holder.passwordImg.setVisibility(View.GONE);
			holder.loginImg.setVisibility(View.GONE);
		}
		// 设置title
		holder.titleView.setText(item.getModernTitle());
		return convertView;
	}

}
