/*
 * Fills one list cell per ProgramTypeBean for a pull-to-refresh list, switching between two
 * layouts inside the same inflated view. When numClomns is above 1 the cell shows only a large
 * image sized to one column of the screen. At 1 or below it shows a title row with the item name
 * and a small picture instead. A new cell stores its child views in a BaseListViewHolder tag, so
 * recycled cells skip the lookups. Images load from the bean's flag image URL through Picasso, and
 * bundled defaults are used when the URL is empty.
 */
package com.ixtalor.qingkcloud.mvc.newsblog.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BaseListViewHolder;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 *
 * 精彩博报adapter
 *
 */
public class ProgramAdapter extends IPullToRefreshListAdapter<ProgramTypeBean> {

	/**
	 * Column count that picks the layout in getView; it is 2 by default, so the large-image layout
	 * is used until a caller sets 1 or less.
	 */
	private int  numClomns=2 ;

	/**
	 * Only stores the value; cells already on screen keep their layout until getView runs for them
	 * again.
	 */
	public void setNumClomns(int numClomns) {
		this.numClomns = numClomns;
	}

	public ProgramAdapter(Context context) {
		super(context);
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0, so ids cannot tell items apart.
		return 0;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseListViewHolder holder;
		if (convertView == null) {
			holder = new BaseListViewHolder();
			convertView = inflater.inflate(R.layout.program_layout, null);
			holder.imgView=(ImageView) convertView
					.findViewById(R.id.website_imgView);
			holder.msImg=(ImageView) convertView
					.findViewById(R.id.channel_singlePic);
			holder.firstNameView = (TextView) convertView.findViewById(R.id.channel_nameView);
			holder.titleLayout=(RelativeLayout)convertView.findViewById(R.id.single_pic_part);
			convertView.setTag(holder);
			// Scaling runs only on fresh inflation; recycled views already carry the scaled sizes.
			AutoUtils.autoSize(convertView);
		} else {
			holder = (BaseListViewHolder) convertView.getTag();
		}
		ViewGroup.LayoutParams params=holder.imgView.getLayoutParams();
		//填充数据
		ProgramTypeBean  channelBean =getItem(position);
		String img = channelBean.getFlagImg();
		// Each branch sets both visibilities because a recycled cell may still show the other
		// mode's views.
		if(numClomns>1){
			holder.titleLayout.setVisibility(View.GONE);
			holder.imgView.setVisibility(View.VISIBLE);
			// The screen width minus the scaled margin is split per column and the height keeps a
			// 330:236 ratio in integer math; e.g. a 1080 screen with a margin of 60 gives (1080 -
			// 60) / 2 = 510 wide and 510 * 236 / 330 = 364 high.
			int  left =  (int)(((CommonUtils.getScreenWidth(context))- AutoUtils.getPercentWidth1px()*50)/numClomns);
			params.width=left;
			params.height=left*236/330;
			holder.imgView.setLayoutParams(params);
			if(!CommonUtils.isEmpty(img)){
				// Resizing to the computed box and decoding as RGB_565, 2 bytes per pixel instead
				// of ARGB_8888's 4, keeps each bitmap's memory down.
				Picasso.with(context).load(img).resize(params.width, params.height)
						.placeholder(R.mipmap.singlepicdefault)
						.error(R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565)
						.into(holder.imgView);
			}else{
				holder.imgView.setImageResource(R.mipmap.twopicdefault);
			}
		}else{
			holder.titleLayout.setVisibility(View.VISIBLE);
			holder.imgView.setVisibility(View.GONE);
			holder.firstNameView.setText(channelBean.getItemsName());
			if(!CommonUtils.isEmpty(img)){
				// No resize is requested here, so Picasso decodes this picture at its source size.
				Picasso.with(context).load(img)
						.placeholder(R.mipmap.singlepicdefault)
						.error(R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565)
						.into(holder.msImg);
			}else{
				holder.msImg.setImageResource(R.mipmap.singlepicdefault);
			}
		}

		return convertView;
	}
}
