/*
 * Shows preset head images, each inside a square background sized from the screen width, and marks
 * one item as selected. The selection starts from the image id given to the constructor and is
 * then kept in currentCheck. HotHeadClickListener moves currentCheck when an image is tapped.
 * Selected items get a check mark and a themed background, while the others hide the mark.
 */
package com.ixtalor.qingkcloud.mvc.personal.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 热点 个人页面  头像选择列表适配器
 *
 */
public class HotHeadAdapter extends IPullToRefreshListAdapter<ImgBean> {
    /**
     * This is the id of the image to preselect. It must not be null, because getView calls equals
     * on it, and it becomes "-1" once that image has been bound.
     */
    private String hotImgId;
    public HotHeadAdapter(Context context,String hotImgId) {
        super(context);

        this.hotImgId = hotImgId;

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotHeadViewHolder holder = null;
        if(convertView==null){
            holder = new HotHeadViewHolder();
            convertView = inflater.inflate(R.layout.hot_head_layout,null);
            holder.headImgView = (ImageView) convertView.findViewById(R.id.hot_headImg);
            holder.checkView = (ImageView) convertView.findViewById(R.id.hotHead_checkView);
            holder.bgView = (RelativeLayout) convertView.findViewById(R.id.hot_headBg);
            convertView.setTag(holder);
            // Scaling runs only when a row is first inflated.
            AutoUtils.autoSize(convertView);
        }else{
            holder = (HotHeadViewHolder) convertView.getTag();
        }
        ImgBean bean = getItem(position);
        // The background side is the screen width minus 235 pixels, split four ways with integer
        // division, so a 1080-pixel screen gives 845 / 4 = 211. The image inside is 124/150 of
        // that: 211 * 124 / 150 = 174.
        int width = (CommonUtils.getScreenWidth(context)-100-135)/4;
        PrintLog.printDebug("hotimgAdapter","---圈的大小--"+width);
        ViewGroup.LayoutParams layoutParams = holder.headImgView.getLayoutParams();
        layoutParams.width = width*124/150;
        layoutParams.height = layoutParams.width;
        PrintLog.printDebug("hotimgAdapter","---tupian 大小--"+layoutParams.width);
        holder.headImgView.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams bgParams = holder.bgView.getLayoutParams();
        bgParams.width = bgParams.height = width;
        holder.bgView.setLayoutParams(bgParams);
        // A match on the preset id selects the bean and records it as currentCheck. Resetting
        // hotImgId to "-1" stops later binds from selecting it again after the user picks another
        // image.
        if(hotImgId.equals(bean.getImage_id())){
            bean.setSelected(true);
            currentCheck = bean;
            hotImgId = "-1";
        }
        if(bean.isSelected()){
            Drawable drawable = context.getResources().getDrawable(R.mipmap.zt_paike_checked);
            holder.checkView.setImageDrawable(drawable);
            CommonUtils.setThemeCheckViewBackground(context,holder.checkView);
             CommonUtils.setThemeLayoutViewBackground(context,holder.bgView,-1,width);
            holder.checkView.setVisibility(View.VISIBLE);
        }else {
            holder.checkView.setImageResource(R.mipmap.bt_paike__unchecked);
            CommonUtils.setThemeLayoutViewBackground(context, holder.bgView, 0, width);
            holder.checkView.setVisibility(View.GONE);
        }
        holder.headImgView.setImageResource(bean.getDrawableId());
        // A new listener on each bind ties the click to this position's bean, so a reused row
        // never acts on its previous item.
        holder.headImgView.setOnClickListener(new HotHeadClickListener(this,bean));
        return convertView;
    }
    /**
     * Holds the selected bean, shared with HotHeadClickListener. It is null until the preset id
     * matches or a click happens.
     */
    public ImgBean currentCheck;
    static class  HotHeadViewHolder{
         ImageView headImgView;
         ImageView checkView;
         RelativeLayout bgView;
    }
}
