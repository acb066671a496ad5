/*
 * Binds the current user's own posted topics: author, time, title, emoji-rendered content, a
 * review-status badge, source circle, app name and up to three image thumbnails. The
 * comma-separated topicImgs string is split here and cut down to its first three URLs. Those URLs
 * go to a fresh ImgGridAdapter built with type "myTopicListPage" and the full URL count, which
 * lets the third thumbnail show the total. Views are cached in a holder kept in each row's tag.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * * 话题适配器.
 */
public class MyPostTopicAdapter extends IPullToRefreshListAdapter<CircleMessageBean> {


    public MyPostTopicAdapter(Context context) {
        super(context);
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Positions double as ids, so ids move when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Keeps every child view of a row so that recycled rows are refilled without repeated lookups.
     */
    static class MyPostTopicViewHolder {

        ImageView headImage;
        TextView nameView;
        ImageView statusIcon;
        TextView timeView;
        TextView titleView;
        TextView contentView;
        GridView imgGridView;
        TextView circleNameView;
        TextView appNameView;

        MyPostTopicViewHolder() {
            Class<Hack> hackClass = Hack.class;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        MyPostTopicViewHolder holder = null;
        if (convertView == null) {

            // With a null parent the root element's layout params are not applied to the row.
            convertView = inflater.inflate(R.layout.myposttopic_listlayout, null);
            holder = new MyPostTopicViewHolder();
            holder.headImage = (ImageView)convertView.findViewById(R.id.topic_headImgView);
            holder.nameView = (TextView)convertView.findViewById(R.id.topic_nameView);
            holder.statusIcon = (ImageView)convertView.findViewById(R.id.topic_statusView);
            holder.timeView=(TextView)convertView.findViewById(R.id.topic_timeView);
            holder.titleView=(TextView)convertView.findViewById(R.id.topic_title);
            holder.contentView=(TextView)convertView.findViewById(R.id.topic_content);
            holder.imgGridView = (GridView)convertView.findViewById(R.id.topic_imgGridView);
            holder.circleNameView=(TextView)convertView.findViewById(R.id.circle_nameView);
            holder.appNameView=(TextView)convertView.findViewById(R.id.app_nameView);
            convertView.setTag(holder);
        } else {
            holder = (MyPostTopicViewHolder) convertView.getTag();
        }
        AutoUtils.auto(convertView);

        CircleMessageBean circleMessageBean = getItem(position);
        CommonUtils.setUserHeadImg(context, holder.headImage, circleMessageBean.getCustomerImg());
        holder.nameView.setText(circleMessageBean.getCustomerName());
        holder.timeView.setText(circleMessageBean.getCreateTime());
        holder.titleView.setText(circleMessageBean.getTopicTitle());
        // Empty content is cleared explicitly, because a recycled row may still show the previous
        // topic's text. If the emoji renderer throws, the error is only logged.
        String content=circleMessageBean.getContentText();
        if (!CommonUtils.isEmpty(content)) {
            try {
                com.tb.emoji.EmojiTextCounter.setEmojiText(holder.contentView, content,context, content.length(), false);
            } catch (IOException e) {
                PrintLog.printDebug("MyPostTopicAdapter", "error:" + e);
            }
        } else {
            holder.contentView.setText("");
        }

        // Status "publish" hides the badge. "waitExamine" shows ic_quanzi_daishenhe, and any other
        // value, null included, shows ic_quanzi_weitongguo.
        if("publish".equals(circleMessageBean.getStatus())){
            holder.statusIcon.setVisibility(View.GONE);
        }else{
            if("waitExamine".equals(circleMessageBean.getStatus())){
                holder.statusIcon.setImageResource(R.mipmap.ic_quanzi_daishenhe);
            }else{
                holder.statusIcon.setImageResource(R.mipmap.ic_quanzi_weitongguo);
            }
            holder.statusIcon.setVisibility(View.VISIBLE);
        }
        holder.circleNameView.setText("来自圈子："+circleMessageBean.getBbsName());
        holder.appNameView.setText(circleMessageBean.getAppName());
        // The nested grid is made non-clickable and disabled so its cells do not take taps of
        // their own.
        holder.imgGridView.setClickable(false);
        holder.imgGridView.setEnabled(false);

        // A value such as "a,b,c,d,e" splits into five URLs. imgList then receives a, b and c, and
        // the nested adapter gets imgNum 5, so its third cell reads "共5张".
        String topicImgs=circleMessageBean.getTopicImgs();
        if(!CommonUtils.isEmpty(topicImgs)){
            String[] urls=topicImgs.split(",");
            List<String> imgList = new ArrayList<>();
            // A string made only of commas splits into an empty array. imgList then stays empty,
            // while the grid is still made visible.
            if (urls.length > 0) {
                //设置GridView，若图片小于等于3张，则全部显示
                if (urls.length > 3) {
                    for (int i = 0; i < 3; i++) {
                        imgList.add(urls[i]);
                    }
                } else {
                    for (int i = 0; i < urls.length; i++) {
                        PrintLog.printDebug("====", "url:");
                        imgList.add(urls[i]);
                    }
                }
            }
            // A new adapter is created on every bind. Because the list is supplied after
            // setAdapter, notifyDataSetChanged is what makes the grid show it.
            ImgGridAdapter imgAdapter=new ImgGridAdapter(context,"myTopicListPage",urls.length);
            holder.imgGridView.setAdapter(imgAdapter);
            imgAdapter.setResultList(imgList);
            imgAdapter.notifyDataSetChanged();
            holder.imgGridView.setVisibility(View.VISIBLE);
        }else{
            holder.imgGridView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
