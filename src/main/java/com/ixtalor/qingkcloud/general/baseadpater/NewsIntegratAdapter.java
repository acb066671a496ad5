/*
 * Renders a mixed news feed in a pull-to-refresh list, choosing one of four row layouts per item
 * from which image URLs its NewsBlogBean carries. getItemViewType sorts each position into text
 * only, one image, three images, or the no-content placeholder, and stores that type in the shared
 * pageType field. getView calls it first, then inflates or reuses the matching layout through a
 * per-type view holder. Images are loaded with Picasso, and each returned row goes through
 * AutoUtils.autoSize. The list data, context, inflater and no-content settings come from the
 * parent adapter.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BaseListViewHolder;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 新闻聚合
 */
public class NewsIntegratAdapter extends IPullToRefreshListAdapter{
    /**
     * Last view type computed, 0 to 3. Both getItemViewType and getView write it, so it only
     * reflects the position classified most recently.
     */
    private int pageType;
    public NewsIntegratAdapter(Context context) {
        super(context);
    }


    /**
     * The id is the row position itself, so an item's id changes when items before it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Classify first, because the type decides whether an item is read and which layout and
        // holder are used below.
        pageType= getItemViewType(position);
        PureTextViewHolder holder1 = null;
        OneImgViewHolder holder2 = null;
        ThreeImgViewHolder holder3 = null;
        BaseListViewHolder holder4 =null;
        NewsBlogBean infoBean = null;
        // Type 3 covers a null or empty list, where there may be no item at this position to
        // fetch. infoBean stays null, and that branch never uses it.
        if(pageType!=3){//暂无内容时不取数据
            infoBean = (NewsBlogBean) getItem(position);
        }

        switch (pageType){
            // Text-only row. getViewTypeCount reports four types, so ListView only hands back a
            // convertView built for this same type, and the holder stored under tag_puretext is
            // there on reuse.
            case 0:
                if(convertView == null){
                    holder1 = new PureTextViewHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.news_pure_text_layout,null);
                    holder1.textView = (TextView)convertView.findViewById(R.id.nameText);
                    holder1.dateTextView = (TextView)convertView.findViewById(R.id.timeText);
                    convertView.setTag(R.id.tag_puretext,holder1);
                }else{
                    holder1 = (PureTextViewHolder) convertView.getTag(R.id.tag_puretext);
                }
                holder1.textView.setText(infoBean.getNewsTitle());
                holder1.dateTextView.setText(infoBean.getCreateTime());
                break;

            // One-image row, chosen when there is no icon but at least one thumbnail, or when
            // there is an icon but a thumbnail is missing.
            case 1:
                if(convertView == null){
                    holder2 = new OneImgViewHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.news_oneimg_text_layout,null);
                    holder2.textView = (TextView)convertView.findViewById(R.id.nameText);
                    holder2.dateTextView = (TextView)convertView.findViewById(R.id.timeText);
                    holder2.imageView = (ImageView)convertView.findViewById(R.id.single_pic_imgView);
                    convertView.setTag(R.id.tag_oneimg,holder2);
                }else{
                    holder2 = (OneImgViewHolder) convertView.getTag(R.id.tag_oneimg);
                }
                holder2.textView.setText(infoBean.getNewsTitle());
                holder2.dateTextView.setText(infoBean.getCreateTime());

                // The single image is picked in the order icon, thumbImg1, thumbImg2. Example:
                // icon empty, thumbImg1 empty, thumbImg2 "x" gives type 1 and loads "x". Type 1
                // guarantees at least one URL is set, so one branch always runs. RGB_565 stores 2
                // bytes per pixel instead of 4, and the same drawable shows while loading and on
                // failure.
                if(!CommonUtils.isEmpty(infoBean.getIcon())){
                    Picasso.with(context)
                            .load(infoBean.getIcon())
                            .placeholder(R.mipmap.thipicdefault_qkmall)
                            .error(R.mipmap.thipicdefault_qkmall)
                            .config(Bitmap.Config.RGB_565)
                            .into(holder2.imageView);
                }else if(!CommonUtils.isEmpty(infoBean.getThumbImg1())){
                    Picasso.with(context)
                            .load(infoBean.getThumbImg1())
                            .placeholder(R.mipmap.thipicdefault_qkmall)
                            .error(R.mipmap.thipicdefault_qkmall)
                            .config(Bitmap.Config.RGB_565)
                            .into(holder2.imageView);
                }else if(!CommonUtils.isEmpty(infoBean.getThumbImg2())){
                    Picasso.with(context)
                            .load(infoBean.getThumbImg2())
                            .placeholder(R.mipmap.thipicdefault_qkmall)
                            .error(R.mipmap.thipicdefault_qkmall)
                            .config(Bitmap.Config.RGB_565)
                            .into(holder2.imageView);
                }
                break;

            // Three-image row. getItemViewType only picks it when the icon and both thumbnails are
            // non-empty, so all three loads below have a URL.
            case 2:
                if(convertView == null){
                    holder3 = new ThreeImgViewHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.news_threeimg_text_layout,null);
                    holder3.textView = (TextView)convertView.findViewById(R.id.nameText);
                    holder3.dateTextView = (TextView)convertView.findViewById(R.id.timeText);
                    holder3.imageView = (ImageView)convertView.findViewById(R.id.one_pic_imgView);
                    holder3.thumOneImgView = (ImageView)convertView.findViewById(R.id.two_pic_imgView);
                    holder3.thumbTwoImgView = (ImageView)convertView.findViewById(R.id.three_pic_imgView);
                    convertView.setTag(R.id.tag_threeimg,holder3);
                }else{
                    holder3 = (ThreeImgViewHolder) convertView.getTag(R.id.tag_threeimg);
                }
                holder3.textView.setText(infoBean.getNewsTitle());
                holder3.dateTextView.setText(infoBean.getCreateTime());
                Picasso.with(context)
                        .load(infoBean.getIcon())
                        .placeholder(R.mipmap.thipicdefault_qkmall)
                        .error(R.mipmap.thipicdefault_qkmall)
                        .config(Bitmap.Config.RGB_565)
                        .into(holder3.imageView);
                Picasso.with(context)
                        .load(infoBean.getThumbImg1())
                        .placeholder(R.mipmap.thipicdefault_qkmall)
                        .error(R.mipmap.thipicdefault_qkmall)
                        .config(Bitmap.Config.RGB_565)
                        .into(holder3.thumOneImgView);
                Picasso.with(context)
                        .load(infoBean.getThumbImg2())
                        .placeholder(R.mipmap.thipicdefault_qkmall)
                        .error(R.mipmap.thipicdefault_qkmall)
                        .config(Bitmap.Config.RGB_565)
                        .into(holder3.thumbTwoImgView);

                break;

            // No-content placeholder. A fresh view is inflated on every call instead of reusing
            // convertView. It is sized to the screen width and the parent's noContentViewHeight,
            // with the title and divider hidden.
            case 3:
                holder4 = new BaseListViewHolder();
                convertView = inflater.inflate(R.layout.pure_text_layout, null);
                holder4.firstNameView = (TextView) convertView.findViewById(R.id.pure_text_firstName);
                holder4.noContentView = (LinearLayout)convertView.findViewById(R.id.pure_text_zanWuLayout);
                holder4.lineView = convertView.findViewById(R.id.pure_text_lineView);
                holder4.zanwuImg = (ImageView)convertView.findViewById(R.id.pure_zanwiImg);
                convertView.setTag(holder4);
                holder4.noContentView.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(context), noContentViewHeight));
                holder4.zanwuImg.setImageResource(R.mipmap.nocontent);
                holder4.noContentView.setVisibility(View.VISIBLE);
                holder4.firstNameView.setVisibility(View.GONE);
                holder4.lineView.setVisibility(View.GONE);
                AutoUtils.autoSize(convertView);
                // Returns here because autoSize has already been applied to this view.
                return  convertView;
        }
        AutoUtils.autoSize(convertView);
        return convertView;
    }
    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType can return (0 to 3). ListView keeps a recycle
        // pool per type and needs each type to be below this count.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // The list state and the showNoContent flag are checked before viewList is indexed. An
        // empty list, or the flag while data is present, both yield the placeholder.
        if(viewList==null||viewList.size()<=0 || showNoContent){
            pageType=3;
        }else{
            NewsBlogBean infoBean = (NewsBlogBean) viewList.get(position);
            // Example: icon "a", thumbImg1 "b", thumbImg2 empty gives type 1, since three images
            // need all three URLs. Icon empty with either thumbnail set also gives 1, and nothing
            // set gives 0.
            if(CommonUtils.isEmpty(infoBean.getIcon())){
                if(CommonUtils.isEmpty(infoBean.getThumbImg1())&&CommonUtils.isEmpty(infoBean.getThumbImg2())){//纯文本
                    pageType = 0;  //显示纯文本
                }else{//一张
                    pageType = 1;
                }
            }else{
                if(CommonUtils.isEmpty(infoBean.getThumbImg1())||CommonUtils.isEmpty(infoBean.getThumbImg2())){//一张
                    pageType = 1;
                }else{//三张
                    pageType = 2;
                }
            }
        }
        return pageType;
    }

    /**
     * Holder for the text-only layout: the title and time views.
     */
    class PureTextViewHolder
    {
        //显示文字内容
        public TextView textView;
        public TextView dateTextView;
    }

    class OneImgViewHolder{
        public TextView textView;
        public TextView dateTextView;
        public ImageView imageView;

    }

    /**
     * Holder for the three-image layout. imageView shows the icon and the other two show the
     * thumbnails.
     */
    class ThreeImgViewHolder{
        public TextView textView;
        public TextView dateTextView;
        public ImageView imageView;
        public ImageView thumOneImgView;
        public ImageView thumbTwoImgView;
    }
}
