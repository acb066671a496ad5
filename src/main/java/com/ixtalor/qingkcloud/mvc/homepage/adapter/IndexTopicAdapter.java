/*
 * Builds the rows of a pull-to-refresh list of topics and reuses recycled rows through a holder
 * stored in the view tag. Each bind sets the author's head image through CommonUtils. It shows or
 * hides the topic picture depending on whether a program image URL exists. It then fills the
 * author, title and view-count texts.
 */
package com.ixtalor.qingkcloud.mvc.homepage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PicassoRoundTransform;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class IndexTopicAdapter extends IPullToRefreshListAdapter<Topic> {

	public IndexTopicAdapter(Context context) {
		super(context);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they carry no meaning once the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IndexTopicViewHolder viewHolder;
		if(convertView==null){
        	// The row is inflated with no parent, so the list does not apply the root layout's
        	// parameters.
        	convertView=inflater.inflate(R.layout.index_hot_topic_layout, null);
        	viewHolder=new IndexTopicViewHolder();
        	viewHolder.topicImage=(ImageView)convertView.findViewById(R.id.topicImgView);
        	viewHolder.customerImage=(RoundImageView)convertView.findViewById(R.id.customerImgview);
        	viewHolder.titleView=(TextView)convertView.findViewById(R.id.topicTitleView);
        	viewHolder.customerNameView=(TextView)convertView.findViewById(R.id.customerNameView);
        	viewHolder.seeNumView=(TextView)convertView.findViewById(R.id.topicTop_seeNum);
        	convertView.setTag(viewHolder);
        }else{
        	viewHolder=(IndexTopicViewHolder)convertView.getTag();
        }
		AutoUtils.auto(convertView);
        Topic item=getItem(position);  
        CommonUtils.setUserHeadImg(context, viewHolder.customerImage, item.getCustomerImg());
        if (!CommonUtils.isEmpty(item.getProgramImg())) {
        	// Visibility is reset here because a recycled row may have been hidden by an earlier
        	// item that had no image.
        	viewHolder.topicImage.setVisibility(View.VISIBLE);
        	Picasso.with(context).load(item.getProgramImg()).placeholder(R.mipmap.circledefault).
            error(R.mipmap.circledefault).config(Bitmap.Config.RGB_565).transform(new PicassoRoundTransform(16, 0)).into(viewHolder.topicImage);
		}else {
			// GONE rather than INVISIBLE, so the row collapses the picture's space.
			viewHolder.topicImage.setVisibility(View.GONE);
		}
        viewHolder.customerNameView.setText(item.getAnthor());
        viewHolder.titleView.setText(item.getProgramName());
        viewHolder.seeNumView.setText(item.getPlayCount());
		return convertView;
	}
	
	/**
	 * Caches the five child views, which are looked up once per inflated row.
	 */
	static class IndexTopicViewHolder{
		ImageView topicImage;
		RoundImageView customerImage;
		TextView titleView,customerNameView,seeNumView;
	}

}
