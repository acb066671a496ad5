/*
 * Builds news rows, each with an image, a title and a creation time, from NewsBlogBean items. The
 * inherited showNoContent flag turns every row into an empty-state panel instead, sized by the
 * inherited noContentViewHeight. The caller therefore sets both fields on the base adapter before
 * the list redraws. Rows are inflated once and reused through a holder in the view tag.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 应用资讯模块下的应用GridView的adapter
 **/
public class InfoNewsAdapter extends IPullToRefreshListAdapter<NewsBlogBean>{
    public InfoNewsAdapter(Context context){
        super(context);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InfoNewsViewHolder viewHolder ;
        if(convertView==null){
            viewHolder = new InfoNewsViewHolder();
            convertView = inflater.inflate(R.layout.info_news_layout,null);
            viewHolder.infoImageView = (ImageView) convertView.findViewById(R.id.info_imgView);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.info_titleView);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.info_timeView);
            viewHolder.noContentLayout = (LinearLayout) convertView.findViewById(R.id.infoNews_zanWuLayout);
            viewHolder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.appInfo_contentLayout);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (InfoNewsViewHolder) convertView.getTag();
        }
        AutoUtils.autoSize(convertView);
        // In empty mode getItem is never called. The panel spans the screen width and is
        // noContentViewHeight pixels tall, for example 1080 by 600 on a 1080-wide screen with a
        // height of 600.
        if(showNoContent){
            RelativeLayout.LayoutParams longParams = new RelativeLayout.LayoutParams(CommonUtils.getScreenWidth(context),noContentViewHeight);
            viewHolder.noContentLayout.setLayoutParams(longParams);
            viewHolder.noContentLayout.setVisibility(View.VISIBLE);
            viewHolder.contentLayout.setVisibility(View.GONE);
        }else{
            // Both visibilities are reset here because a recycled row may have been showing the
            // empty panel.
            viewHolder.noContentLayout.setVisibility(View.GONE);
            viewHolder.contentLayout.setVisibility(View.VISIBLE);
            NewsBlogBean newsBlogBean = getItem(position);
            viewHolder.titleView.setText(newsBlogBean.getNewsTitle());
            viewHolder.timeView.setText(newsBlogBean.getCreateTime());
            // Images decode as RGB_565, with two bytes per pixel and no alpha, and keep their
            // natural size. Without an icon address, the local singlepicdefault is loaded through
            // Picasso so that it replaces any earlier request on this recycled ImageView.
            if(!CommonUtils.isEmpty(newsBlogBean.getIcon())){
                Picasso.with(context).load(newsBlogBean.getIcon()).placeholder(R.mipmap.singlepicdefault).error(R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565).into(viewHolder.infoImageView);
            }else{
                Picasso.with(context).load(R.mipmap.singlepicdefault).placeholder(R.mipmap.singlepicdefault).error(R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565).into(viewHolder.infoImageView);
            }
        }
        return convertView;
    }
    static class InfoNewsViewHolder{
        ImageView infoImageView;
        TextView titleView;
        TextView timeView;
        LinearLayout noContentLayout;
        RelativeLayout contentLayout;
    }
}
