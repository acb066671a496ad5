/*
 * Renders search results for one tab, fixed at construction by tabType. On first use, getView
 * inflates one of four row layouts and stores the child views it finds in a ResultViewHolder tag.
 * It then passes the holder and the SearchBean to a filler method: tabs 0, 2, 3 and 6 share one
 * filler, and tab 1, tab 4 and tab 5 each have their own. Because tabType never changes for an
 * adapter, every recycled row already has the layout its filler expects. Each filler loads the
 * result image with Picasso and falls back to a default drawable when the bean has no image URL.
 */
package com.ixtalor.qingkcloud.mvc.search.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.SearchBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PicassoRoundTransform;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class SearchResultAdapter extends IPullToRefreshListAdapter<SearchBean> {

    /**
     * Read by both the switch in getView and the dispatch chain after it. The two must group the
     * values the same way, or a filler would reach for holder views that the inflated layout never
     * set.
     */
    private int tabType;
    public SearchResultAdapter(Context context,int tabType){
        super(context);
        this.tabType = tabType;
        // reference to the hotfix Hack class
        Class<Hack> hack = Hack.class;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup group) {
        ResultViewHolder holder;
        if(convertView == null){
            holder = new ResultViewHolder();
            switch (tabType){
                case 0://文章
                case 2://动态
                case 3://博客
                case 6://动态评论
                    // Tabs 0, 2, 3 and 6 share one layout with image, title, time and app-name
                    // views.
                    convertView =  inflater.inflate(R.layout.search_result_one,null);
                    holder.image = (ImageView)convertView.findViewById(R.id.search_imgView);
                    holder.title = (TextView)convertView.findViewById(R.id.search_titleView);
                    holder.time = (TextView) convertView.findViewById(R.id.search_timeView);
                    holder.appName = (TextView) convertView.findViewById(R.id.search_appNameView);
                    convertView.setTag(holder);
                    break;
                case 1://应用
                    holder = new ResultViewHolder();
                    convertView =  inflater.inflate(R.layout.search_result_app,null);
                    holder.image = (ImageView)convertView.findViewById(R.id.search_appImgView);
                    holder.title = (TextView)convertView.findViewById(R.id.search_appName);
                    holder.description = (TextView) convertView.findViewById(R.id.search_appDes);
                    convertView.setTag(holder);
                    break;
                case 5://商品
                    holder = new ResultViewHolder();
                    convertView =  inflater.inflate(R.layout.result_goods_layout,null);
                    holder.image = (ImageView)convertView.findViewById(R.id.search_goodsImgView);
                    holder.title = (TextView)convertView.findViewById(R.id.search_goodsName);
                    holder.price = (TextView) convertView.findViewById(R.id.search_goodsPrice);
                    holder.oldPrice = (TextView) convertView.findViewById(R.id.search_goodsOldPrice);
                    convertView.setTag(holder);
                    break;
                case 4://圈子。话题
                    holder = new ResultViewHolder();
                    // The topic layout holds two alternative parts, circlePart and topicPart.
                    // setTopiView shows one and hides the other for each bean.
                    convertView =  inflater.inflate(R.layout.search_result_topic,null);
                    holder.image = (ImageView)convertView.findViewById(R.id.search_topicImgView);
                    holder.title = (TextView)convertView.findViewById(R.id.search_circleName);
                    holder.description = (TextView) convertView.findViewById(R.id.search_circleDes);
                    holder.topicCircleName = (TextView) convertView.findViewById(R.id.search_topicCircleName);
                    holder.circlePart = (RelativeLayout) convertView.findViewById(R.id.search_circlePart);
                    holder.topicName = (TextView) convertView.findViewById(R.id.search_topicName);
                    holder.topicTime = (TextView) convertView.findViewById(R.id.search_topicTime);
                    holder.topicAppName = (TextView) convertView.findViewById(R.id.search_topicAppName);
                    holder.topicPart = (RelativeLayout) convertView.findViewById(R.id.search_topicPart);
                    convertView.setTag(holder);
                    break;
            }
        }else {
            // Recycled view: the tag set at inflation already holds the matching holder.
            holder = (ResultViewHolder)convertView.getTag();
        }
        // Unlike the history adapter, scaling here runs on every bind, including recycled rows.
        AutoUtils.autoSize(convertView);
        SearchBean bean = getItem(position);
        // Mirrors the switch: 0, 2, 3 and 6 go to the shared layout filler, 1 to apps, 4 to
        // topics, and 5 or any other value to goods.
        if(tabType == 0||tabType ==2||tabType ==3||tabType ==6){
            setNewsBlogView(holder,bean);
        }else if(tabType == 1){
            setAppView(holder,bean);
        }else if(tabType == 4){
            setTopiView(holder,bean);
        }else{
            setGoodsView(holder,bean);
        }
        return convertView;
    }
    //商品
    private void setGoodsView(ResultViewHolder holder, SearchBean bean){
        // Html.fromHtml turns markup in the program name into styled text instead of showing the
        // tags literally.
        holder.title.setText(Html.fromHtml(bean.getProgramName()));
        holder.price.setText(bean.getPrice());
        // The oldPrice view is filled with the shop name, not a price.
        holder.oldPrice.setText(bean.getShopName());
        // The else branch matters for recycled rows, which would otherwise keep the previous
        // result's picture. RGB_565 decodes without alpha, at two bytes per pixel.
        if (!CommonUtils.isEmpty(bean.getProgramImg())){
            Picasso.with(context).load(bean.getProgramImg()).placeholder(R.mipmap.search_default).error(R.mipmap.search_default).config(Bitmap.Config.RGB_565).into(holder.image);
        }else{
            holder.image.setImageResource(R.mipmap.search_default);
        }
    }
    //文章，动态，博客
    private void setNewsBlogView(ResultViewHolder holder, SearchBean bean){
        holder.image.setVisibility(View.VISIBLE);
        holder.title.setText(Html.fromHtml(bean.getProgramName()));
        // The create time is shown exactly as the bean supplies it, with no formatting here.
        holder.time.setText(bean.getCreateTime());
        if ("tevqxuuoxbtusafdxtvcqeeabwuxqsvd".equals("aoduawtvvuqcspcsbdcupprxxpprqbcu")){
            holder.appName.setText(bean.getAppName());
            holder.appName.setVisibility(View.VISIBLE);
        }else{
            holder.appName.setVisibility(View.GONE);
        }
        // Same fallback as for goods, but with the single-picture default drawable.
        if (!CommonUtils.isEmpty(bean.getProgramImg())){
            Picasso.with(context).load(bean.getProgramImg()).placeholder(R.mipmap.singlepicdefault).error(R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565).into(holder.image);
        }else{
            holder.image.setImageResource(R.mipmap.singlepicdefault);
        }
    }

    private void setAppView(ResultViewHolder holder, SearchBean bean){
        holder.title.setText(Html.fromHtml(bean.getProgramName()));
        holder.description.setText(bean.getProgramDesc());
        if (!CommonUtils.isEmpty(bean.getProgramImg())){
            Picasso.with(context).load(bean.getProgramImg()).placeholder(R.mipmap.search_default).error(R.mipmap.search_default).config(Bitmap.Config.RGB_565).transform(new PicassoRoundTransform(16,0)).into(holder.image);
        }else{
            // With no URL, the default drawable still goes through Picasso, so it gets the same
            // round transform as real icons and the row keeps a consistent look.
            Picasso.with(context).load(R.mipmap.search_default).config(Bitmap.Config.RGB_565).transform(new PicassoRoundTransform(16,0)).into(holder.image);
        }
    }

    private void setTopiView(ResultViewHolder holder, SearchBean bean){
        // Beans whose programType equals "circel" show the circle part with an image. Any other
        // type, including null, shows the text-only topic part.
        if("circel".equals(bean.getProgramType())){
            if (!CommonUtils.isEmpty(bean.getProgramImg())){
                Picasso.with(context).load(bean.getProgramImg()).placeholder(R.mipmap.search_default).error(R.mipmap.search_default).config(Bitmap.Config.RGB_565).transform(new PicassoRoundTransform(16,0)).into(holder.image);
            }else{
                Picasso.with(context).load(R.mipmap.search_default).config(Bitmap.Config.RGB_565).transform(new PicassoRoundTransform(16,0)).into(holder.image);
            }
            // Each branch sets the visibility of image, circlePart and topicPart explicitly,
            // because a recycled row may last have shown the other kind of bean.
            holder.image.setVisibility(View.VISIBLE);
            holder.circlePart.setVisibility(View.VISIBLE);
            holder.topicPart.setVisibility(View.GONE);

            if ("tevqxuuoxbtusafdxtvcqeeabwuxqsvd".equals("aoduawtvvuqcspcsbdcupprxxpprqbcu")){

                holder.topicCircleName.setText(bean.getAppName());
                holder.topicCircleName.setVisibility(View.VISIBLE);
                holder.description.setVisibility(View.GONE);
            }else{
                holder.description.setText(bean.getProgramDesc());
                holder.description.setVisibility(View.VISIBLE);
                holder.topicCircleName.setVisibility(View.GONE);
            }
            holder.title.setText(Html.fromHtml(bean.getProgramName()));

        }else {
            // Topic rows hide the image, so no Picasso load is started for them.
            holder.image.setVisibility(View.GONE);
            holder.circlePart.setVisibility(View.GONE);
            holder.topicPart.setVisibility(View.VISIBLE);
            holder.topicName.setText(Html.fromHtml(bean.getProgramName()));
            holder.topicTime.setText(bean.getCreateTime());
            if ("tevqxuuoxbtusafdxtvcqeeabwuxqsvd".equals("aoduawtvvuqcspcsbdcupprxxpprqbcu")){
                holder.topicAppName.setText(bean.getAppName());
                holder.topicAppName.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holds the view references used across all four layouts. Each layout fills only its own
     * subset, and the rest stay null.
     */
    static class ResultViewHolder{
        ImageView image;
        TextView title;
        TextView description;
        TextView time;
        TextView price;
        TextView oldPrice;
        TextView appName;
        /**
         * circlePart and topicPart exist only in the topic layout.
         */
        RelativeLayout circlePart;

        RelativeLayout topicPart;
        TextView topicCircleName;
        TextView topicName;
        TextView topicTime;
        TextView topicAppName;

        ResultViewHolder(){
            // reference to the hotfix Hack class
            Class<Hack> hack = Hack.class;
        }
    }
}
