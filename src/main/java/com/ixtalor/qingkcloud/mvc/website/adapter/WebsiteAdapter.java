/*
 * Builds image cells for a pull-to-refresh list and reuses views through a BaseListViewHolder
 * stored as the view tag. getView either shows the no-content placeholder, or sizes the image by
 * the page type passed to the constructor and loads it with Picasso.
 */
package com.ixtalor.qingkcloud.mvc.website.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BaseListViewHolder;
import com.ixtalor.qingkcloud.bean.WebSite;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 多图显示
 */
public class WebsiteAdapter<Website> extends IPullToRefreshListAdapter{

	private String pagetType;

	public WebsiteAdapter(Context context, String pageType) {
		super(context);
		this.pagetType = pageType;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseListViewHolder holder = null;
		// A new row is inflated, and its holder cached in the tag, only when there is no recycled
		// view to reuse.
		if (convertView == null) {
			holder = new BaseListViewHolder();
			convertView = inflater.inflate(R.layout.website_layout, null);

			holder.imgView = (ImageView) convertView.findViewById(R.id.website_imgView);
			holder.noContentView = (LinearLayout) convertView.findViewById(R.id.website_zanWuLayout);
			convertView.setTag(holder);
			//初始化布局尺寸
			AutoUtils.autoSize(convertView);
		} else {
			holder = (BaseListViewHolder) convertView.getTag();
		}
		
		// The inherited showNoContent flag replaces the image with a placeholder as wide as the
		// screen and noContentViewHeight tall.
		if (showNoContent) {
			PrintLog.printDebug("singlePic", "----显示暂无内容 ---");
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					CommonUtils.getScreenWidth(context), noContentViewHeight);
			holder.noContentView.setLayoutParams(params);

			holder.noContentView.setVisibility(View.VISIBLE);
			holder.imgView.setVisibility(View.GONE);
		} else {
			holder.noContentView.setVisibility(View.GONE);
			holder.imgView.setVisibility(View.VISIBLE);

			ViewGroup.LayoutParams imgSize = holder.imgView.getLayoutParams();
			WebSite bean = (WebSite) this.getItem(position);
			String imgUrl = "";
			if("webSite".equals(pagetType)) {		//网站
				imgUrl = bean.getWebSiteImg();
				// Three square tiles per row after 28dp of spacing: a 1080px screen at density 3
				// gives (1080 - 84) / 3 = 332px on each side.
				imgSize.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dip2px(context,28))/3;
				imgSize.height = imgSize.width;
			}else if("convergeGroup".equals(pagetType)){    //集团聚合
				imgUrl = bean.getItemPic();
                imgSize.width=(int)((CommonUtils.getScreenWidth(context) - AutoUtils.getPercentWidth1px()*50)/3);
				// A width of 330px gives a height of 236px.
				imgSize.height = (imgSize.width * 236)/330 ;//比例为330×236
			}
			// Any other pagetType leaves imgUrl empty and the size untouched, so the row shows the
			// default image.
			holder.imgView.setLayoutParams(imgSize);

			if (!CommonUtils.isEmpty(imgUrl)) {
				// RGB_565 uses two bytes per pixel instead of four, and the same default image
				// covers both loading and failure.
				Picasso.with(context).load(imgUrl).resize(imgSize.width, imgSize.height)
						.placeholder(R.mipmap.singlepicdefault).error(R.mipmap.singlepicdefault)
						.config(Bitmap.Config.RGB_565).into(holder.imgView);
			}else{
				// Cancelling matters on recycled rows, so an earlier load cannot overwrite the
				// default image.
				Picasso.with(context).cancelRequest(holder.imgView);
				holder.imgView.setImageResource(R.mipmap.singlepicdefault);
			}
		}

		return convertView;
	}

}
