/*
 * Builds the site-navigation rows from Category items: a rounded site icon, the site name, its
 * description and a follow button. getView paints the button from the item's attention status
 * through setFollowStatus. It then attaches a fresh SiteNavigetionFollowClickListener that holds
 * this adapter, the Category and the row's holder. That listener sends the follow or unfollow
 * request, and its result listeners call setFollowStatus again and update the Category, so the
 * model and the button change together without rebuilding the list.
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
import com.ixtalor.qingkcloud.bean.Category;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PicassoRoundTransform;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 发现---->站点导航的适配器
 */
public class SiteNavigetionAdapter extends IPullToRefreshListAdapter<Category> {

    private static final String TAG = "SiteNavigetionAdapter";
    public SiteNavigetionAdapter(Context context){
        super(context);
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SiteNavigationViewHolder viewHolder ;
        // A null convertView means no recycled row exists, so the layout is inflated and its six
        // child views are cached in a holder on the tag.
        if(convertView==null){
            viewHolder = new SiteNavigationViewHolder();
            convertView = inflater.inflate(R.layout.site_navigation_listlayout,null);
            viewHolder.appIconView = (ImageView) convertView.findViewById(R.id.site_appIconView);
            viewHolder.appNameView = (TextView) convertView.findViewById(R.id.site_appNameView);
            viewHolder.appDescView = (TextView) convertView.findViewById(R.id.site_appDesView);
            viewHolder.followStatusView = (TextView) convertView.findViewById(R.id.site_followStatusView);
            viewHolder.followImgView = (ImageView) convertView.findViewById(R.id.site_followImgView);
            viewHolder.followLayout = (LinearLayout) convertView.findViewById(R.id.site_followLayout);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (SiteNavigationViewHolder) convertView.getTag();
        }
        AutoUtils.autoSize(convertView);
        Category category = getItem(position);
        viewHolder.appDescView.setText(category.getAppDescription());
        viewHolder.appNameView.setText(category.getContentSite());
        // Icon edge is the AutoUtils scale factor times 132, truncated. A factor of 0.5 gives a 66
        // by 66 pixel center-cropped square.
        int imgWidth = (int)(AutoUtils.getPercentWidth1px()*132f);
        if(!CommonUtils.isEmpty(category.getContentImg())){
            Picasso.with(context)
                    .load(category.getContentImg())
                    .placeholder(R.mipmap.search_default)
                    .error(R.mipmap.search_default)
                    .config(Bitmap.Config.RGB_565)
                    .resize(imgWidth, imgWidth)
                    .centerCrop()
                    .transform(new PicassoRoundTransform(16, 0))
                    .into(viewHolder.appIconView);
        }else{
            // With no image address, the local search_default image is loaded through Picasso,
            // which also replaces any request still pending on this recycled ImageView.
            Picasso.with(context)
                    .load(R.mipmap.search_default)
                    .placeholder(R.mipmap.search_default)
                    .resize(imgWidth, imgWidth)
                    .centerCrop()
                    .transform(new PicassoRoundTransform(16, 0))
                    .into( viewHolder.appIconView );
        }
        setFollowStatus(category.getAttentionStatus(),viewHolder.followLayout,viewHolder.followImgView,viewHolder.followStatusView);
        //添加关注/取消关注事件
        viewHolder.followLayout.setOnClickListener(new SiteNavigetionFollowClickListener(this,category,viewHolder));
        return convertView;
    }

     /**
      * Shared with the follow result listeners. "0" shows the follow style with the text 关注, and
      * "1" shows the followed style with the text 已关注. Any other value, null included, leaves all
      * three views as they were.
      */
     final void setFollowStatus(String attentionStatus,LinearLayout followLayout,ImageView followImgView,TextView followStatusView) {
        if ("0".equals(attentionStatus)) {
            followLayout.setBackgroundResource(R.drawable.site_guanzhu_bg);
            followImgView.setImageResource(R.mipmap.site_guanzhu);
            followStatusView.setText("关注");
        } else if ("1".equals(attentionStatus)) {
            followLayout.setBackgroundResource(R.drawable.site_qxgz_bg);
            followImgView.setImageResource(R.mipmap.site_qxgzhu);
            followStatusView.setText("已关注");
        }
    }
    static class SiteNavigationViewHolder {
        ImageView appIconView;
        TextView appNameView;
        TextView appDescView;
        TextView followStatusView;
        ImageView followImgView;
        LinearLayout followLayout;
    }


}
