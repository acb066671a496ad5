/*
 * Builds the rows of the discovery page's latest-circle list from DiscoverBean items. A row shows
 * one item's app icon, app name, news title, time and news image. When hasData is false, every row
 * shows an empty-state panel instead, and the caller switches modes with setHasData before the
 * list redraws. Views are inflated once and reused through a holder kept in the row's tag, so each
 * branch resets the views it touches.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.DiscoverBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PicassoRoundTransform;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 发现页最新圈内listview的adapter
 **/

public class DiscoverAdapter extends IPullToRefreshListAdapter<DiscoverBean> {
    /**
     * Chooses between content rows and the empty panel for every row. It is false by default, so
     * rows show the empty panel until setHasData(true) is called.
     */
    private boolean hasData;

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public DiscoverAdapter(Context context){
        super(context);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DiscoverViewHolder viewHolder ;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // child views are looked up once and kept in a holder on the tag; later reuses skip
        // findViewById.
        if(convertView==null){
            viewHolder = new DiscoverViewHolder();
            convertView = inflater.inflate(R.layout.discover_newfocus_layout,null);
            viewHolder.appIconView = (ImageView) convertView.findViewById(R.id.dis_appIconView);
            viewHolder.appNameView = (TextView) convertView.findViewById(R.id.dis_appNameView);
            viewHolder.newsTitleView = (TextView) convertView.findViewById(R.id.dis_newTitleView);
            viewHolder.newsTimeView = (TextView) convertView.findViewById(R.id.dis_newsTimeView);
            viewHolder.newsImgView = (ImageView) convertView.findViewById(R.id.dis_newsImgView);
            viewHolder.contentLayout = (LinearLayout) convertView.findViewById(R.id.listContentLayout);
            viewHolder.noContentLayout = (LinearLayout) convertView.findViewById(R.id.listNoContentView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (DiscoverViewHolder) convertView.getTag();
        }
        AutoUtils.autoSize(convertView);
        int imgWidth ;
        if(hasData){
            // Both layouts are set explicitly because a recycled row may still be showing the
            // other state.
            viewHolder.contentLayout.setVisibility(View.VISIBLE);
            viewHolder.noContentLayout.setVisibility(View.GONE);
            DiscoverBean discoverBean = getItem(position);
            viewHolder.newsTitleView.setText(discoverBean.getNewsTitle());
            viewHolder.newsTimeView.setText(discoverBean.getCreateTime());
            viewHolder.appNameView.setText(discoverBean.getAppName());
            // Icon edge in pixels is the AutoUtils scale factor times 56, truncated to int. A
            // factor of 1.5 gives 84, so the icon is resized and center-cropped to an 84 by 84
            // square.
            imgWidth  = (int) (AutoUtils.getPercentWidth1px()*56f);
            if(!CommonUtils.isEmpty(discoverBean.getAppIcon())){
                // Remote icons decode as RGB_565, which uses two bytes per pixel and has no alpha
                // channel, and show circledefault while loading or on error. An empty address
                // loads the local search_default image with the same size and rounded transform.
                Picasso.with(context).load(discoverBean.getAppIcon())
                        .placeholder(R.mipmap.circledefault)
                        .error(R.mipmap.circledefault).config(Bitmap.Config.RGB_565).resize(imgWidth, imgWidth)
                        .centerCrop().transform(new PicassoRoundTransform(8, 0)).into(viewHolder.appIconView);
            }else{
                Picasso.with(context) .load(R.mipmap.search_default)
                        .config(Bitmap.Config.RGB_565).resize(imgWidth, imgWidth)
                        .centerCrop().transform(new PicassoRoundTransform(8, 0)).into(viewHolder.appIconView);
            }
            // The news image keeps its natural size. Without an address, the row sets
            // singlepicdefault directly instead of going through Picasso.
            if (!CommonUtils.isEmpty(discoverBean.getNewsImage())) {
                Picasso.with(context) .load(discoverBean.getNewsImage()).placeholder(R.mipmap.singlepicdefault)
                        .error(R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565).into(viewHolder.newsImgView);
            } else {
                viewHolder.newsImgView.setImageResource(R.mipmap.singlepicdefault);
            }

        }else{
            viewHolder.contentLayout.setVisibility(View.GONE);
            // The empty panel is sized to the full screen width and half the screen height, for
            // example 1080 by 960 on a 1080x1920 screen.
            LinearLayout.LayoutParams longParams = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(context),CommonUtils.getScreenHeight(context)/2);
            viewHolder.noContentLayout.setLayoutParams(longParams);
            viewHolder.noContentLayout.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class DiscoverViewHolder{
        ImageView appIconView;
        TextView appNameView;
        TextView newsTitleView;
        TextView newsTimeView;
        ImageView newsImgView;
        LinearLayout contentLayout;
        LinearLayout noContentLayout;
    }
}
