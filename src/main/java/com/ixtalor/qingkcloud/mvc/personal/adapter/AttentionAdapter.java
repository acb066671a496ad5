/*
 * Binds AppBean entries to list rows that show an icon, a follow name and a follow description.
 * Each row keeps its child views in a holder stored in the view tag. getView copies the two texts
 * and loads the follow image with Picasso into a square, rounded icon. When the image address is
 * empty, a bundled icon is shown instead.
 */
package com.ixtalor.qingkcloud.mvc.personal.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PicassoRoundTransform;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 我的关注  适配器
 *
 */
public class AttentionAdapter extends IPullToRefreshListAdapter<AppBean> {

    public AttentionAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AttentionViewHolder holder = null;
        // A new row is inflated and its three child views are looked up once. A reused row gets
        // them back from its tag, so the tag must be set before the row is returned.
        if(convertView==null){
            holder = new AttentionViewHolder();
            convertView = inflater.inflate(R.layout.attention_list_layout,null);
            holder.appIconView = (ImageView) convertView.findViewById(R.id.attention_appIconView);
            holder.appNameView = (TextView) convertView.findViewById(R.id.attention_appName);
            holder.desView = (TextView) convertView.findViewById(R.id.attrntion_desView);
            convertView.setTag(holder);
        }else {
            holder = (AttentionViewHolder) convertView.getTag();
        }
        AutoUtils.autoSize(convertView);
       AppBean bean = getItem(position);
        holder.desView.setText(bean.getFollowDes());
        holder.appNameView.setText(bean.getFollowName());
        // The icon's side is 90 layout units scaled by the AutoUtils pixel factor and truncated to
        // int, so a factor of 1.5 gives 135 pixels.
        int width = (int)(90* AutoUtils.getPercentWidth1px());
        if(!CommonUtils.isEmpty(bean.getFollowImg())){
            // RGB_565 stores two bytes per pixel instead of four. The image is resized to the
            // square side and center-cropped before the round transform, and the placeholder
            // stands in while loading and on error.
            Picasso.with(context).load(bean.getFollowImg()).placeholder(R.mipmap.paike_listdefault).error(R.mipmap.paike_listdefault).config(Bitmap.Config.RGB_565).resize(width,width).centerCrop().transform(new PicassoRoundTransform(10,0)).into(holder.appIconView);
        }else {
            holder.appIconView.setImageResource(R.mipmap.ic_launcher);
        }
        return convertView;

    }
    static class AttentionViewHolder{
        ImageView appIconView;
        TextView appNameView;
        TextView desView;
    }
}
