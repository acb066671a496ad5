/*
 * Supplies square thumbnails for a topic's image grid, loading each URL from the base adapter's
 * list with Picasso. The pageType given at construction picks the formula for the side length and
 * margin. For the two named page types, the third cell carries an overlay with the total image
 * count when imgNum exceeds three. Callers pass the full count as imgNum but hand the adapter at
 * most three URLs, so the overlay stands for the images that are not shown.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * * 话题图片适配器.
 */
public class ImgGridAdapter extends IPullToRefreshListAdapter<String> {

    //图片总数，超过3张时在第三张图片上显示数量
    private int imgNum;

    //页面类型，传不同的类型，根据不同的类型进行控制，主要是图片大小和布局问题
    //recomTopicList:推荐话题列表页；myTopicListPage：我的话题列表页
    private String pageType;

    /**
     * Leaves pageType null and imgNum zero, so getView takes the fallback sizing branch and never
     * writes to the count overlay.
     */
    public ImgGridAdapter(Context context) {
        super(context);
        Class<Hack> hackClass = Hack.class;
    }
    public ImgGridAdapter(Context context,String pageType,int imgNum) {
        super(context);
        this.pageType=pageType;
        this.imgNum=imgNum;
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Positions double as ids, so an id changes whenever the list contents shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }




    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ImgGridViewHolder holder = null;
        if(convertView==null){
            // The parent is passed with attachToRoot false, so the root element's layout
            // attributes are applied without adding the view to the grid twice.
            convertView = inflater.inflate(R.layout.img_gridview_layout, arg2, false);
            holder = new ImgGridViewHolder();
            holder.image = (ImageView)convertView.findViewById(R.id.img_itemView);
            holder.countView=(TextView)convertView.findViewById(R.id.imgNumView);
            convertView.setTag(holder);
        }else{
            holder = (ImgGridViewHolder)convertView.getTag();
        }
        // The row is rescaled to the screen on every bind, recycled views included.
        AutoUtils.autoSize(convertView);

        String posterUrl = getItem(position);

        int imageSize=0;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        if("recomTopicList".equals(pageType)){
            // The side length is a third of the screen width after 80 scaled units are removed for
            // gaps. For example, a 1080 px screen at 1.0 px per unit gives (1080 - 80) / 3 = 333
            // px.
            imageSize=(int)((CommonUtils.getScreenWidth(context)- AutoUtils.getPercentWidth1px()*80)/3);
            params.rightMargin= (int) (AutoUtils.getPercentWidth1px()*10);
            //图片超过3张并且当前为第三张图片显示图片数量
            if(position==2&&imgNum>3){
                // Only index 2 shows the count. An imgNum of 5 yields "共5张" over the third
                // thumbnail, and with three or fewer images the overlay is hidden.
                holder.countView.setText("共"+imgNum+"张");
                holder.countView.setVisibility(View.VISIBLE);
            }else{
                holder.countView.setVisibility(View.GONE);
            }
        }else if("myTopicListPage".equals(pageType)){
            //我的话题界面
            imageSize=(int)((CommonUtils.getScreenWidth(context)- AutoUtils.getPercentHeight1px()*260)/3);
            params.rightMargin= (int) (AutoUtils.getPercentWidth1px()*10);
            if(position==2&&imgNum>3){
                holder.countView.setText("共"+imgNum+"张");
                holder.countView.setVisibility(View.VISIBLE);
            }else{
                holder.countView.setVisibility(View.GONE);
            }
        }else{
            // The fallback branch subtracts 255 height units and uses a fixed 10 px margin instead
            // of a scaled one.
            imageSize=(int)((CommonUtils.getScreenWidth(context)- AutoUtils.getPercentHeight1px()*255)/3);
            params.rightMargin=10;
        }
        // Width and height share imageSize, so every cell is square.
        params.width = imageSize;
        params.height = imageSize;
        holder.image.setLayoutParams(params);

        // RGB_565 stores two bytes per pixel with no alpha. The same color resource serves as both
        // the placeholder and the error image.
        Picasso.with(context).load(posterUrl)
                .placeholder(R.color.pk_title_color)
                .error(R.color.pk_title_color)
                .config(Bitmap.Config.RGB_565).into(holder.image);

        return convertView;
    }
    /**
     * Caches the two child views in the row's tag, so recycled rows skip findViewById.
     */
    class ImgGridViewHolder{
        ImageView image;
        //图片列表中图片数目，显示在第三张图片中，若为2、3的话则不显示
        TextView countView;

        ImgGridViewHolder() {
            Class<Hack> hackClass = Hack.class;
        }
    }
}
