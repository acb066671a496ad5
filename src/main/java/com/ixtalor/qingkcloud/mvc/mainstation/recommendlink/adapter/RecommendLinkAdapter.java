/*
 * Fills each row of a pull-to-refresh list with a RecommendLinkBean's title, site text and image.
 * getView inflates a row only when no recycled view is passed in. It keeps that row's child views
 * in a ViewHolder stored in the view's tag. It then rebinds the holder for the current position.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.recommendlink.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.RecommendLinkBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class RecommendLinkAdapter extends IPullToRefreshListAdapter<RecommendLinkBean> {

	public RecommendLinkAdapter(Context context) {
		super(context);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so a row's id changes whenever items shift.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.recommendlink_list_layout, null); // 获取推荐链接里的布局文件
			viewHolder = new ViewHolder();
			viewHolder.nameText = (TextView) convertView
					.findViewById(R.id.nameText); // 获取推荐链接列表推荐标题的组件
			viewHolder.linkSiteText = (TextView) convertView
					.findViewById(R.id.linksiteText); // 获取推荐链接列表链接地址的组件
			viewHolder.divider = (View) convertView
					.findViewById(R.id.annList_fenge); // 获取分割线组件
			viewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.recommend_imgView);
			convertView.setTag(viewHolder);
			// Scaling runs once, when a row is inflated; recycled rows skip it.
			AutoUtils.autoSize(convertView);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		RecommendLinkBean bean = getItem(position);

		// The last row hides its divider. With five items, position 4 equals size minus one and
		// gets GONE. Every other row is set back to VISIBLE, because a recycled row may still
		// carry GONE.
		if (position == viewList.size() - 1) {
			viewHolder.divider.setVisibility(View.GONE);
		} else {
			viewHolder.divider.setVisibility(View.VISIBLE);
		}
		viewHolder.nameText.setText(bean.getRecommondTitle()); // 给推荐标题赋值
		viewHolder.linkSiteText.setText(bean.getRecommondSite()); // 给链接地址赋值
		// Picasso shows the same default image while loading and on failure. RGB_565 uses two
		// bytes per pixel and has no alpha.
		Picasso.with(context).load(bean.getRecommondImg())
				.placeholder(R.mipmap.singlepicdefault)
				.error(R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565)
				.into(viewHolder.imageView);
		return convertView;
	}

	class ViewHolder {
		TextView nameText, linkSiteText;
		View divider;
		ImageView imageView;
	}

}
