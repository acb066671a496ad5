/*
 * Binds channel beans into fixed-width grid cells. The cell whose position equals curForcused gets
 * white text on the theme button background, and every other cell gets dark grey text on a light
 * background. The holder caches the single name TextView, so recycled cells skip the lookup.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.utils.AutoUtils;

public class ChannelGridAdapter extends  IPullToRefreshListAdapter<ProgramTypeBean>{
	/**
	 * Position of the highlighted cell. It defaults to 0, so the first cell is highlighted until
	 * this is set, and changing it does not redraw the grid by itself.
	 */
	private int curForcused;
	
	public ChannelGridAdapter(Context context) {
		super(context);
	}

	public int getCurForcused() {
		return curForcused;
	}

	public void setCurForcused(int curForcused) {
		this.curForcused = curForcused;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.channel_gridview_layout,
					null);
			holder.nameView = (TextView) convertView.findViewById(R.id.channelName);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Splits the screen into three equal columns after taking away 76 scaled units. With a
		// 1080-pixel screen and a unit of 1.0, this gives (1080 - 76) / 3 = 334 pixels. It runs on
		// every bind, so recycled cells get the width too.
		final int  width=(int) ((CommonUtils.getScreenWidth(context)-AutoUtils.getPercentWidth1px()*76)/3);

		 ViewGroup.LayoutParams layoutParams =holder.nameView.getLayoutParams();
		 layoutParams.width=width;
		 holder.nameView.setLayoutParams(layoutParams);

		final ProgramTypeBean bean = getItem(position);

		if(curForcused==position){
				holder.nameView.setTextColor(0xFFFFFFFF);
				CommonUtils.setThemeButtonViewBackground(context,holder.nameView);
		}else{
				holder.nameView.setTextColor(Color.parseColor("#333333"));
				CommonUtils.setThemeButtonViewBackground(context,holder.nameView,"#f2f7fa");
		}
		holder.nameView.setText(bean.getItemsName());



		return convertView;
	}

	static class ViewHolder {
		TextView nameView;
	}


}
