/*
 * Binds QKGoods items into mall product rows, reusing views through a MallViewHolder kept as the
 * view tag. Each row has a rounded image, a title, the current price and an optional
 * struck-through previous price. A missing image URL falls back to a bundled default image loaded
 * through the same transform, so every row gets the same rounded treatment.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PicassoRoundTransform;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**   商城商品列表适配
 * 
 */

public class MallAdapter extends IPullToRefreshListAdapter<QKGoods> {

	public MallAdapter(Context context) {
		super(context);
	}

	static class MallViewHolder {
		ImageView  imgView;
		TextView titleView;
		TextView nowPriceView;
		TextView oldPriceView;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MallViewHolder holder;
		if (convertView == null) {
			// Inflating with a null parent means the layout attributes on the row's root element
			// are not applied from the XML.
			convertView = inflater.inflate(R.layout.livebro_mall_layout, null);
			holder = new MallViewHolder();
			holder.imgView=(ImageView) convertView.findViewById(R.id.mall_img);
			holder.titleView=(TextView) convertView.findViewById(R.id.mall_title);
			holder.nowPriceView=(TextView) convertView.findViewById(R.id.mall_nowPrice);
			holder.oldPriceView=(TextView) convertView.findViewById(R.id.mall_oldPrice);
			convertView.setTag(holder);
		} else {
			holder = (MallViewHolder) convertView.getTag();
		}
		// 添加占比
		AutoUtils.autoSize(convertView);
		
		QKGoods item = getItem(position);
		//设置展示图片
		if (!CommonUtils.isEmpty(item.getQkmallPic())) {
			Picasso.with(context)
			.load(item.getQkmallPic())
			.placeholder(R.mipmap.qkz_default)
			.error(R.mipmap.qkz_default)
			.transform(new PicassoRoundTransform(16, 0))
			.into(holder.imgView);
		}else{
			Picasso.with(context)
			.load(R.mipmap.qkz_default)
			.placeholder(R.mipmap.qkz_default)
			.error(R.mipmap.qkz_default)
			.transform(new PicassoRoundTransform(16, 0))
			.into(holder.imgView);
		}
		holder.titleView.setText(item.getQkmallTitle());
		// The price string is shown exactly as received after a ¥ sign, with no number formatting.
		holder.nowPriceView.setText("¥"+item.getQkmallPrice());
		//设置之前的价格，划线效果
		if (!CommonUtils.isEmpty(item.getQkmallNormalPrice())) {
			holder.oldPriceView.setText("¥"+item.getQkmallNormalPrice());	
			holder.oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			holder.oldPriceView.setVisibility(View.VISIBLE);
		} else {
			// Hiding the view is enough for items without a previous price, since the strike flag
			// left on a recycled view's paint is never seen while the view is hidden.
			holder.oldPriceView.setVisibility(View.GONE);
		} 
		return convertView;
	}

  

	

}
