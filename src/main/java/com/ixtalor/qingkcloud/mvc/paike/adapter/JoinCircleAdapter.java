/*
 * List adapter for circles. It binds each CircleBean into a row with its name, its topic count and
 * a rounded, resized cover image loaded by Picasso.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PicassoRoundTransform;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class JoinCircleAdapter extends IPullToRefreshListAdapter<CircleBean> {

	/**
	 * Holds no extra state; rows come from the base adapter through getItem.
	 */
	public JoinCircleAdapter(Context context) {
		super(context);
		Class<Hack> hackClass = Hack.class;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		JoinCircleViewHolder viewHolder=null;
		if(convertView==null){
			// Inflated without a parent. The holder cached in the tag lets recycled rows skip the
			// findViewById lookups.
			convertView=inflater.inflate(R.layout.join_circle_layout,null);
			viewHolder=new JoinCircleViewHolder();

			viewHolder.imgView= (ImageView) convertView.findViewById(R.id.join_circle_imgView);
			viewHolder.nameView= (TextView) convertView.findViewById(R.id.join_circle_nameView);
			viewHolder.topicNumView= (TextView) convertView.findViewById(R.id.join_circle_topicNumView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder= (JoinCircleViewHolder) convertView.getTag();
		}
		AutoUtils.auto(convertView);
		CircleBean circleBean=getItem(position);
		viewHolder.nameView.setText(circleBean.getCircelName());
		viewHolder.topicNumView.setText(circleBean.getTopicCount()+"个话题");
		// The image box is 50 design pixels each way, with width and height scaled separately by
		// AutoUtils' ratios. It is therefore square only when both ratios match.
		int screenWidth= (int) (50*AutoUtils.getPercentWidth1px());
		int screenHeight= (int) (50*AutoUtils.getPercentHeight1px());
		// Without a cover URL, the default resource is loaded through the same pipeline, so it
		// gets the same size, rounding and crop. Either way a recycled row never keeps the
		// previous circle's image.
		if(!CommonUtils.isEmpty(circleBean.getCircelImg())){
			Picasso.with(context).load(circleBean.getCircelImg()).placeholder(R.mipmap.paike_listdefault)
					.error(R.mipmap.paike_listdefault).config(Bitmap.Config.RGB_565).resize(screenWidth, screenHeight).transform(new PicassoRoundTransform(10, 0)).centerCrop().into(viewHolder.imgView);
		}else{
			Picasso.with(context).load(R.mipmap.paike_listdefault).placeholder(R.mipmap.paike_listdefault)
					.error(R.mipmap.paike_listdefault).config(Bitmap.Config.RGB_565).resize(screenWidth, screenHeight).transform(new PicassoRoundTransform(10, 0)).centerCrop().into(viewHolder.imgView);
		}
		return convertView;
	}
	
	static class JoinCircleViewHolder{
		ImageView imgView;
		TextView nameView,topicNumView;

		JoinCircleViewHolder() {
			Class<Hack> hackClass = Hack.class;
		}
	}
}
