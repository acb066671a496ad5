/*
 * Binds ImgTextBean posts into an image-text live list. Each row shows time, author, avatar, text
 * and a pinned icon, and the first row also carries the time-order toggle. When a post has content
 * images or a video cover, the row builds a fresh LiveImgAdapter over the comma-separated URLs and
 * picks 1, 2 or 3 grid columns. It also attaches an item click listener that holds the same URL
 * string. orderStatus tracks the sort direction through setOrderImg, and changeToBigPic opens
 * BigImageActivity with a URL string and an index.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ImgTextBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.general.listener.OrderListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.BigImageActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Arrays;
import java.util.List;

/** 图文直播adapter
 * 
 */

public class LiveImgTextAdapter extends
		IPullToRefreshListAdapter<ImgTextBean> {
	private static final String LOG_TAG = "LiveImgTextAdapter";
	/** 图文直播时间排序委托 */
	OrderListener orderListener;
	/** 图文直播时间排序状态{desc:降序,asc:升序} 默认降序*/
	String orderStatus="desc";
	private boolean hasNoContent = false;
	
	public LiveImgTextAdapter(Context context) {
		super(context);
	}

	public void isNoContent(boolean hasNoContent) {
		this.hasNoContent = hasNoContent;
	}


	static class LiveImgTextViewHolder {
		TextView timeView;// 图文直播时间显示view
		ImageView headImg;// 图文直播头像ImageVIew
		TextView nameView;// 图文直播用户名称
		TextView contentView;// 图文直播发布内容
		NoScrollGridView imgGridView;// 发布图片网格视图
		RelativeLayout orderLayout;//时间排序布局（只在第一项显示）
		ImageView orderImg;  //时间排序背景
		ImageView topImg;//置顶图标
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LiveImgTextViewHolder holder  ;
		if (convertView == null) {
			holder = new LiveImgTextViewHolder();
			convertView = inflater.inflate(
					R.layout.live_imgtext_layout, null);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.live_timeView);
			holder.headImg = (ImageView) convertView
					.findViewById(R.id.head_imageview);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.name_view);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.content_view);
			holder.imgGridView  = (NoScrollGridView) convertView
					.findViewById(R.id.live_imgGridView);
			holder.orderLayout=(RelativeLayout) convertView.findViewById(R.id.list_order);
			holder.orderImg=(ImageView) convertView.findViewById(R.id.orderImg);
			holder.topImg =(ImageView) convertView.findViewById(R.id.zhiBo_zhiDingImg);
			convertView.setTag(holder);
		}else{
			  holder=(LiveImgTextViewHolder) convertView.getTag();
		}
		// 添加占比
		AutoUtils.autoSize(convertView);
		
		// Only row 0 shows the order toggle. Its click listener gets this adapter and the holder,
		// and it is set again each time row 0 is bound.
		if (position == 0) {
			//设置时间排序样式
			holder.orderLayout.setVisibility(View.VISIBLE);
			holder.orderImg.setOnClickListener(new SortOrderClickListener(this, holder));
		} else {
			holder.orderLayout.setVisibility(View.GONE);
		}
		ImgTextBean item = getItem(position);
		holder.timeView.setText(item.getCreateTime());
		holder.nameView.setText(item.getHeaerName());
		CommonUtils.setUserHeadImg(context, holder.headImg, item.getHeaerIcon());
		holder.contentView.setText(item.getContent());
		//设置置顶
		if ("1".equals(item.getIsTop())) {
			holder.topImg.setVisibility(View.VISIBLE);
		}else{
			holder.topImg.setVisibility(View.GONE);
		}
		
		// Hiding the grid here also covers recycled rows that were showing another post's images.
		if (CommonUtils.isEmpty(item.getContentImg())&&CommonUtils.isEmpty(item.getVideoImg())) {//没有图片或视频链接
			holder.imgGridView.setVisibility(View.GONE);
		} else {
			String url="";
			// A new adapter is created on every bind, so no grid state carries over between posts.
			LiveImgAdapter imgAdapter = new LiveImgAdapter(context);
			//设置适配器
			holder.imgGridView.setAdapter(imgAdapter);
			// Content images take priority, and the video cover is used only when there are none.
			if(!CommonUtils.isEmpty(item.getContentImg())){
				url = item.getContentImg();
				imgAdapter.setPageType("img");
			}else if (!CommonUtils.isEmpty(item.getVideoImg())) {
				url = item.getVideoImg();
				imgAdapter.setPageType("video");
			}
			// For "a.jpg,b.jpg,c.jpg," the trailing comma is removed, the split gives three URLs
			// and the grid gets three columns. A video always gets one column, whatever the count.
			if(url.endsWith(",")){
				url=url.substring(0, url.length()-1);
			}
			List<String> asList = Arrays.asList(url.split(","));
			if(asList.size()==1||"video".equals(imgAdapter.getPageType())) {
				holder.imgGridView.setNumColumns(1);
			}else if(asList.size()==2){
				holder.imgGridView.setNumColumns(2);
			}else{
				holder.imgGridView.setNumColumns(3);
			}
			// The list is handed over after setAdapter, and notifyDataSetChanged makes the grid
			// redraw with it.
			imgAdapter.setResultList(asList);
			imgAdapter.notifyDataSetChanged();
			holder.imgGridView.setVisibility(View.VISIBLE);
			ImgTextItemClickListener itemClickListener = new ImgTextItemClickListener(this, item, url);
			holder.imgGridView.setOnItemClickListener(itemClickListener);
		} 
		return convertView;
	}
	/** 设置排序委托 */
	public void setOrderListener(OrderListener orderListener) {
		this.orderListener = orderListener;
	}
	/** 切换成大图模式
	 * @param imgUrl 图片地址
	 * @param selectPosition 选中位置 */
	final void changeToBigPic(String imgUrl,int selectPosition) {
		PrintLog.printDebug(LOG_TAG, "=="+"selectNum"+"==="+selectPosition);
		// The index is put in as a String, so the receiving activity must read "currentNum" as a
		// string extra.
		Intent intent=new Intent(context,BigImageActivity.class);
		intent.putExtra("imgurl", imgUrl);
		intent.putExtra("currentNum",Integer.toString(selectPosition));
		context.startActivity(intent);
	}
	/** 设置排序标记 */
	public void setOrderImg(String orderStatus,ImageView orderImg) {
		PrintLog.printDebug("adapter","status :"+orderStatus);
		// A null ImageView skips only the icon update, and the stored status still flips. For
		// example, passing "desc" sets orderStatus to "asc", and any other value sets it to
		// "desc".
		if (orderImg!=null) {
			if ("desc".equals(orderStatus)) {//降序
				orderImg.setImageResource(R.mipmap.bt_zhibo_zhengxu);
			}else{
				orderImg.setImageResource(R.mipmap.bt_zhibo_daoxu);
			}
		}
		if ("desc".equals(orderStatus)) {//降序
			this.orderStatus="asc";
		}else{
			this.orderStatus="desc";
		}
	}

}
