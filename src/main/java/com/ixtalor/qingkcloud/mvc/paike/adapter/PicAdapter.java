/*
 * Grid adapter for picking images. Each cell shows a square thumbnail and a check mark that
 * reflects ImgBean.isSelected; clicks are handled by PicCheckClickListener. The adapter also
 * listens to the grid's scrolling. onScroll records the visible range, and the ImageLoader is
 * asked to load that range when scrolling stops and to cancel all tasks while the grid moves.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ImageLoader;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter  extends  IPullToRefreshListAdapter<ImgBean> implements AbsListView.OnScrollListener{
	int maxPicNum;
	CheckCallBack checkCallBack;
	public  int checkedNum=0;
	String pageType;
	public List<ImgBean> checkedList=new ArrayList<ImgBean>();
	/**
	 * The last bean found selected during binding, replaced each time a selected cell is drawn.
	 */
	ImgBean currentSelect;

	public PicAdapter(Context context,String pageType,int maxPicNum,List<ImgBean> imgList,GridView gridView,CheckCallBack checkCallBack) {
		super(context);
		this.pageType=pageType;
		this.maxPicNum=maxPicNum;
		this.checkCallBack=checkCallBack;
		// The passed list becomes the adapter's data directly. The scroll listener is registered
		// on the same grid the loader was built with.
		this.viewList=imgList;
		setUrlArray(imgList);
		mImageLoader = new ImageLoader(gridView);
        gridView.setOnScrollListener(this);
		Class<Hack> hackClass = Hack.class;
	}
	public void setUrlArray(List<ImgBean> imgList){
		// URLS is static, so it holds the thumbnail paths of the list most recently given to any
		// instance, index-aligned with that list.
		PicAdapter.URLS= new String[imgList.size()];
		for (int i = 0; i < imgList.size(); i++) {
			PicAdapter.URLS[i] = imgList.get(i).getThumbnails_img();
		}
		// Resetting mFirstIn makes the next onScroll with visible cells load the range without
		// waiting for scrolling to stop.
		mFirstIn=true;
	}
	public static String[] URLS;
	@Override
	public long getItemId(int position) {
		return position;
	}
	private ImageLoader mImageLoader;
	private int mStart, mEnd;
	private boolean mFirstIn;
	@Override
	  public View getView(final int position, View convertView, ViewGroup parent) {
		PicViewHolder viewHolder=null;
		if(convertView==null){
			viewHolder=new PicViewHolder();
			convertView=inflater.inflate(R.layout.pic_layout_items,null);
			viewHolder.imgView=(ImageView)convertView.findViewById(R.id.choosePic_imgView);
			viewHolder.checkView=(ImageView)convertView.findViewById(R.id.choosePic_checkView);
			convertView.setTag(viewHolder);
			AutoUtils.autoSize(convertView);
		}else{
			viewHolder=(PicViewHolder)convertView.getTag();
		}
		
		final ImgBean imgBean=(ImgBean)getItem(position);
		if(imgBean.isSelected()){
			Drawable drawable=context.getResources().getDrawable(R.mipmap.zt_paike_checked);
			viewHolder.checkView.setImageDrawable(drawable);
			CommonUtils.setThemeCheckViewBackground(context, viewHolder.checkView);
			currentSelect=imgBean;
		}else{
			Drawable drawable=context.getResources().getDrawable(R.mipmap.bt_paike__unchecked);
			viewHolder.checkView.setImageDrawable(drawable);
			CommonUtils.setThemeCheckViewBackground(context, viewHolder.checkView,0);
		}
		ViewGroup.LayoutParams p = viewHolder.imgView.getLayoutParams();
		// Three columns with 8 pixels of spacing. On a 1080-pixel screen each cell is (1080-8)/3 =
		// 357 pixels square.
		p.width = (CommonUtils.getScreenWidth(context)-8)/3;
		p.height=p.width;
		viewHolder.imgView.setLayoutParams(p);

		// A stored drawable id is shown directly and bypasses the loader. Otherwise the view is
		// tagged with its path before the loader is asked for it.
		if (imgBean.getDrawableId()>0){
			viewHolder.imgView.setImageResource(imgBean.getDrawableId());
		}else {
			final String path = imgBean.getThumbnails_img();
			viewHolder.imgView.setTag(path);
			mImageLoader.showImageByAsyncTask(path, viewHolder.imgView);
		}
		viewHolder.imgView.setOnClickListener(new PicCheckClickListener(this,imgBean,viewHolder));
		return convertView;
	}
	@Override
	public void onScrollStateChanged(AbsListView absListView, int scrollState) {
		// 仅当GridView静止时才去下载图片，GridView滑动时取消所有正在下载的任务
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
        {
            mImageLoader.loadImages(mStart, mEnd);
	    } else {
            mImageLoader.cancelAllTasks();
	    }
	}

	@Override
	public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// For example, first visible item 6 with 9 visible cells gives mStart 6 and mEnd 15.
		mStart = firstVisibleItem;
        mEnd = firstVisibleItem + visibleItemCount;
        // 第一次显示图片，下载图片
        if (mFirstIn && visibleItemCount > 0) {
            mImageLoader.loadImages(mStart, mEnd);
            mFirstIn = false;
        }
	}

	static class PicViewHolder{
		ImageView imgView,checkView;

		PicViewHolder() {
			Class<Hack> hackClass = Hack.class;
		}
	}

	public interface CheckCallBack{
		public void callBack();
	}
}
