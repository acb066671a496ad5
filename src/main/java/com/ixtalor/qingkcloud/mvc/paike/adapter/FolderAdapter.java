/*
 * List adapter for picture folders. Each item is a folder-name key, and dataMap supplies that
 * folder's images. A row shows the name, the image count and a square thumbnail of the folder's
 * first image, loaded from a local file.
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
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

public class FolderAdapter extends IPullToRefreshListAdapter<String> {
	/**
	 * Must be set before the list is shown, with a non-empty image list for every key the adapter
	 * holds, because getView reads size() and get(0) of each.
	 */
	private Map<String,List<ImgBean>> dataMap;

	public void setDataMap(Map<String,List<ImgBean>> dataMap) {
		this.dataMap = dataMap;
	}

	public FolderAdapter(Context context) {
		super(context);
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FolderViewHolder viewHolder=null;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.pic_folder_layout,null);
			viewHolder=new FolderViewHolder();
			viewHolder.nameView= (TextView) convertView.findViewById(R.id.folder_nameView);
			viewHolder.numView= (TextView) convertView.findViewById(R.id.folder_numView);
			viewHolder.imgView= (ImageView) convertView.findViewById(R.id.folder_imgView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder= (FolderViewHolder) convertView.getTag();
		}
		AutoUtils.auto(convertView);
		String key=getItem(position);
		viewHolder.nameView.setText(getItem(position));

		viewHolder.numView.setText("共有"+ dataMap.get(key).size()+"张图片");

		ImgBean imgBean=dataMap.get(key).get(0);
		// The thumbnail edge is 116 design pixels scaled to the screen width by AutoUtils. The
		// same value is used for both sides, so the crop is square.
		int screenWidth= (int) ((116)*AutoUtils.getPercentWidth1px());

		String path=imgBean.getThumbnails_img();
		// No load is started when the thumbnail path is empty.
		if (!CommonUtils.isEmpty(path)) {
			Picasso.with(context).load(new File(path)).placeholder(R.mipmap.paike_listdefault)
					.error(R.mipmap.paike_listdefault).config(Bitmap.Config.RGB_565).resize(screenWidth, screenWidth).centerCrop().into(viewHolder.imgView);
		}
		return convertView;
	}
	static class FolderViewHolder{
		TextView nameView,numView;
		ImageView imgView;

		FolderViewHolder() {
			Class<Hack> hackClass = Hack.class;
		}
	}
}
