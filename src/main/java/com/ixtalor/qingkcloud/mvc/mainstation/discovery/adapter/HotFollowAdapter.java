/*
 * Builds hot-follow cells, each with a rounded icon and a name, for the main discover page or for
 * another page. The pageType given at construction decides how items are read. "mainDiscoverPage"
 * means each item is a DiscoverBean; any other value, null included, means each item is a QKGoods.
 * Cells are inflated once and reused through a holder kept in the view tag.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.DiscoverBean;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PicassoRoundTransform;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 发现或者我的模块中的热门关注adapter
 **/
public class HotFollowAdapter extends IPullToRefreshListAdapter {
    /**
     * Fixed for the adapter's life. Items must match the type this value selects, because getView
     * casts every item and a mismatch throws ClassCastException.
     */
    private String pageType ;
    public HotFollowAdapter(Context context,String pageType){
        super(context);
        this.pageType = pageType;
        PrintLog.printDebug("HotFollowAdapter","---当前adapter页面是 ：--"+pageType);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotFollowViewHolder viewHolder ;
        if(convertView==null){
            viewHolder = new HotFollowViewHolder();
            convertView = inflater.inflate(R.layout.hot_follow_layout,null);
            viewHolder.circleImageView = (ImageView) convertView.findViewById(R.id.hotCircleImg);
            viewHolder.circleNameView = (TextView)convertView.findViewById(R.id.hotCircleName);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (HotFollowViewHolder) convertView.getTag();
        }
        AutoUtils.autoSize(convertView);
        String circleIcon ;
        String circleName ;
        // Putting the constant first means a null pageType falls into the QKGoods branch instead
        // of throwing.
        if("mainDiscoverPage".equals(pageType)){

            DiscoverBean bean = (DiscoverBean) getItem(position);
            circleName = bean.getAppName();
            circleIcon = bean.getAppIcon();
        }else{
            QKGoods goodsBean = (QKGoods) getItem(position);
            circleName = goodsBean.getShopName();
            circleIcon = goodsBean.getLogoUrl();
        }
        viewHolder.circleNameView.setText(circleName);
        // Icon edge is the AutoUtils scale factor times 120, truncated. With a factor of 0.5, the
        // icon is resized and center-cropped to 60 by 60 pixels.
        int imgWidth = (int) (AutoUtils.getPercentWidth1px()*120f);
        if (!CommonUtils.isEmpty(circleIcon)) {
            Picasso.with(context).load(circleIcon).placeholder(R.mipmap.circledefault)
                    .error(R.mipmap.circledefault).config(Bitmap.Config.RGB_565).resize(imgWidth, imgWidth)
                    .centerCrop().transform(new PicassoRoundTransform(16, 0)).into(viewHolder.circleImageView);
        } else {
            // With no icon address, the local search_default image goes through the same resize
            // and rounded transform, so empty and loaded icons match in size.
            Picasso.with(context).load(R.mipmap.search_default).placeholder(R.mipmap.circledefault)
                    .error(R.mipmap.circledefault).config(Bitmap.Config.RGB_565).resize(imgWidth, imgWidth)
                    .centerCrop().transform(new PicassoRoundTransform(16, 0)).into(viewHolder.circleImageView);
        }
        return convertView;
    }
    static class HotFollowViewHolder{
        ImageView circleImageView;
        TextView circleNameView;
    }
}
