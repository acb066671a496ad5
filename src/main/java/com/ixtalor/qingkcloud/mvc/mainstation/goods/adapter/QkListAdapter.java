/*
 * Builds the grid cells for a goods list. Each cell shows the name, a "¥"-prefixed price, an
 * optional shop name and a Picasso-loaded image, and shows a flash-sale badge when pageType is
 * "2". The image side and the right divider's height come from AutoUtils' per-pixel scale, with
 * the first row's divider taller. Views are reused through a tag-stored holder.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class QkListAdapter extends IPullToRefreshListAdapter<QKGoods>{
	/**
	 * Only the value "2" matters here: it makes the flash-sale badge visible.
	 */
	private String pageType;
	
	@Override
	public long getItemId(int position) {
        // The row's position doubles as its id, so ids are not stable across data changes.
        return position;
    }
	
	static class ItemViewHolder {
		ImageView goodsImage;
        TextView goodsName;
        TextView nowPrice;
        RelativeLayout imgPart;
        TextView shopName;
        View rightLine;
        ImageView miaoshaImage;
    }
	
	public QkListAdapter(Context context, String pageType, GridView gridView){
		super(context);
		this.pageType = pageType;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder;
		// A null convertView means a fresh cell: it is inflated once, its children are looked up
		// and stored as the tag. Recycled cells reuse that holder.
		if (convertView == null) {
			holder = new ItemViewHolder();
			convertView = inflater.inflate(R.layout.qkmall_contentitem, null);
			holder.goodsImage = (ImageView) convertView
										.findViewById(R.id.goodsImg);
			holder.miaoshaImage = (ImageView)convertView
					.findViewById(R.id.miaoshaImg);
			holder.goodsName = (TextView) convertView
										.findViewById(R.id.goodsName);
			holder.nowPrice = (TextView) convertView
										.findViewById(R.id.nowPrice);
			holder.imgPart = (RelativeLayout) convertView
										.findViewById(R.id.imgPart);
			holder.shopName = (TextView) convertView
										.findViewById(R.id.source_shopName);
			holder.rightLine = (View)convertView.findViewById(R.id.rightLine);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}

		AutoUtils.autoSize(convertView);
		
		// The width of a 750-unit design scaled to the screen, using AutoUtils' size for one
		// design pixel.
		float targetWidth = AutoUtils.getPercentWidth1px() * 750;

		final QKGoods item = getItem(position);
		
		holder.goodsName.setText(item.getGoodsName());
		holder.nowPrice.setText("¥" + item.getPrice());
		// Visibility is set in both branches because a recycled cell may still carry the other
		// state.
		if("2".equals(pageType)){
			holder.miaoshaImage.setVisibility(View.VISIBLE);
		}else{
			holder.miaoshaImage.setVisibility(View.GONE);
		}
		// The shop name is hidden when empty so a recycled cell does not keep an earlier item's
		// name.
		if(!CommonUtils.isEmpty(item.getShopName())){
			holder.shopName.setText(item.getShopName());
			holder.shopName.setVisibility(View.VISIBLE);
		}else{
			holder.shopName.setVisibility(View.GONE);
		}

		// The cast applies before the division, so the width is truncated to an int and then
		// integer-divided into three columns. For example, if one design pixel is 1.44 px,
		// targetWidth is 1080, imageWidth is 360, leftAddRight is (int)57.6 = 57, and the image is
		// 303 by 303.
		int imageWidth = (int) targetWidth / 3;
		int leftAddRight = (int) (AutoUtils.getPercentWidth1px() * 40);
		RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(imageWidth - leftAddRight, imageWidth - leftAddRight);
		holder.goodsImage.setLayoutParams(imgParams);
		String imgUrl = item.getGoodsImages();
		// Without a URL the built-in default drawable is loaded instead, with different
		// placeholder and error images.
		if (!CommonUtils.isEmpty(imgUrl)) {
			Picasso.with(context).load(imgUrl)
					.placeholder(R.mipmap.thipicdefault_qkmall)
					.error(R.mipmap.thipicdefault_qkmall)
					.config(Bitmap.Config.RGB_565)
					.into(holder.goodsImage);
		} else {
			Picasso.with(context).load(R.mipmap.thipicdefault)
					.placeholder(R.mipmap.paike_listdefault)
					.error(R.mipmap.paike_listdefault)
					.config(Bitmap.Config.RGB_565)
					.into(holder.goodsImage);
		}
		
		// The divider is 2 px wide and pinned to the cell's right edge. Only its height varies.
		RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(2, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// With more than three items, positions 0 to 2 form the first row of three columns and get
		// 150 design units of extra height instead of 60. Those rows therefore leave room for
		// content above the image.
		if(viewList.size() > 3){
			//判断是否为第一排
			if(position > 2){
				lineParams.height = imageWidth + (int) (AutoUtils.getPercentHeight1px() * 60);
			}else{
				lineParams.height = imageWidth + (int) (AutoUtils.getPercentHeight1px() * 150);
			}
		}else{
			lineParams.height = imageWidth + (int) (AutoUtils.getPercentHeight1px() * 60);
		}
		lineParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		holder.rightLine.setLayoutParams(lineParams);
		
		return convertView;
	}
}
