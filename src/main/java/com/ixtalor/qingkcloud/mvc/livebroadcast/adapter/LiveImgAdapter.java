/*
 * Sizes and loads one cell per image URL for the picture grid inside an image-text live post, and
 * marks each cell with a video tab when pageType is "video". Each cell's width and height come
 * from 686 design pixels and the number of entries in viewList. Picasso then loads the URL into
 * the cell with a colored placeholder.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**  图文直播九宫格adapter
 * 
 */

public class LiveImgAdapter extends IPullToRefreshListAdapter<String> {
	private String pageType;

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	public String getPageType() {
		return pageType;
	}

	public LiveImgAdapter(Context context) {
		super(context);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LiveImgViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.live_img_layout, parent, false);
			holder = new LiveImgViewHolder();
			holder.itemImg = (ImageView) convertView
					.findViewById(R.id.img_itemView);
			holder.videoTabImg = (ImageView) convertView
					.findViewById(R.id.video_imgTab);
			convertView.setTag(holder);
		} else {
			holder = (LiveImgViewHolder) convertView.getTag();
		}

		AutoUtils.autoSize(convertView);

		String item = getItem(position);
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// 计算图片显示大小
		int width = (int) (AutoUtils.getPercentWidth1px() * 686);
		// This is the default 16:9 box, kept for video pages and whenever a single image's URL
		// gives no usable size.
		int height = width * 9 / 16;
		if ("video".equals(pageType)) {
			height = width * 9 / 16;
		} else if(viewList.size()==1){
			// 单张图片时从url参数中取宽高
			String[]split = item.split("\\?");
			// For a URL like a.jpg?w=800&h=600, the first query value is the width and the second
			// the height. With a box width of 686, an 800-wide image is scaled to a height of 600
			// * 686 / 800 = 514, while a 400 by 300 image is shown at its own size. A missing = or
			// a non-numeric value is caught and keeps the 16:9 box.
			if (split.length>1) {
				String[]split2=split[1].split("&");
				if (split2.length>1) {
					try {
					String widthStr=(split2[0].split("="))[1];
					String heightStr=(split2[1].split("="))[1];
					if (!CommonUtils.isEmpty(widthStr)) {
						int imgWid = Integer.parseInt(widthStr);
						int imgHei = Integer.parseInt(heightStr);
						
						if (imgWid>width) {
							height =imgHei*width/imgWid;
						}else{
							width=imgWid;
							height=imgHei;
						};
					}
					} catch (ArrayIndexOutOfBoundsException e) {
						// 参数格式不符时保持默认宽高
					} catch (NumberFormatException e) {
						// 参数格式不符时保持默认宽高
					}
				}
			}
		}else if (viewList.size() == 2) {
			// Two cells split the row, minus an 8-pixel gap, into squares: (686 - 8) / 2 = 339.
			// Three or more cells leave two 16-pixel gaps: (686 - 16) / 3 = 223.
			width = (int) ((width - AutoUtils.getPercentWidth1px() * 8) / 2);
			height = width;
		} else {
			width = (int) ((width - AutoUtils.getPercentWidth1px() * 16) / 3);
			height = width;
		}
		rlp.width = width;
		rlp.height = height;
		holder.itemImg	.setLayoutParams(rlp);
		if ("video".equals(pageType)) {
			holder.videoTabImg.setVisibility(View.VISIBLE);
		} else {
			holder.videoTabImg.setVisibility(View.GONE);
		}

		// 图片逻辑
		Picasso.with(context)
		.load(item)
		.placeholder(R.color.pk_title_color)
		.error(R.color.pk_title_color)
		.config(Bitmap.Config.RGB_565)
		.into(holder.itemImg);
		return convertView;
	}

	class LiveImgViewHolder {
		ImageView itemImg;
		ImageView videoTabImg;
	}

}
