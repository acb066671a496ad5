/*
 * Binds the current user's replies to topics: the replier's avatar, name and time, the linked
 * topic title, the reply text prefixed with "回复：" and rendered with emoji support, a review-status
 * badge and the app name. Child views are found once per inflated row and kept in a holder stored
 * as the view tag. They are refilled from getItem(position) on each call.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 回复适配器
 */
public class MyReplyAdapter extends IPullToRefreshListAdapter<CircleMessageBean> {


    public MyReplyAdapter(Context context) {
        super(context);
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Positions double as ids, so ids are not stable across list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches a row's child views so that recycled rows skip findViewById.
     */
    static class MyReplyViewHolder {
        ImageView headImage;
        TextView nameView;
        TextView timeView;
        ImageView statusIcon;
        TextView replyView;
        TextView replyTopicView;
        TextView appNameView;

        MyReplyViewHolder() {
            Class<Hack> hackClass = Hack.class;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        MyReplyViewHolder holder = null;
        if (convertView == null) {

            // A null parent means the XML root's layout params are ignored.
            convertView = inflater.inflate(R.layout.myreply_listlayout, null);
            holder = new MyReplyViewHolder();
            holder.headImage = (ImageView)convertView.findViewById(R.id.topic_headImgView);
            holder.nameView = (TextView)convertView.findViewById(R.id.topic_nameView);
            holder.timeView=(TextView)convertView.findViewById(R.id.topic_timeView);
            holder.replyView=(TextView)convertView.findViewById(R.id.message_myReplyView);
            holder.replyTopicView=(TextView)convertView.findViewById(R.id.message_replyTopicView);
            holder.statusIcon = (ImageView)convertView.findViewById(R.id.topic_statusView);
            holder.appNameView=(TextView)convertView.findViewById(R.id.app_nameView);
            convertView.setTag(holder);
        } else {
            holder = (MyReplyViewHolder) convertView.getTag();
        }
        // Rescales the row to the screen on every bind.
        AutoUtils.auto(convertView);


        CircleMessageBean message = getItem(position);

        CommonUtils.setUserHeadImg(context, holder.headImage, message.getCustomerImg());
        holder.nameView.setText(message.getCustomerName());
        holder.timeView.setText(message.getCreateTime());
        // Prefixes the title with "#话题#" and two spaces; a null title would print as "null".
        holder.replyTopicView.setText("#话题#  "+message.getTopicTitle());

        if(!CommonUtils.isEmpty(message.getReplyContent())){
            // The prefix is added before the length is taken, so the count covers both parts. For
            // example, the reply "hi" becomes "回复：hi" with length 5.
            String replyContent="回复："+message.getReplyContent();
            try {
                com.tb.emoji.EmojiTextCounter.setEmojiText(holder.replyView,
                        replyContent,context,replyContent.length(),false);
            } catch (IOException e) {
                PrintLog.printDebug("MyReplyAdapter",e.getMessage());
            }
        }else{
            // Cleared explicitly so that a recycled row does not keep another item's reply.
            holder.replyView.setText("");
        }
        // "publish" hides the badge, "waitExamine" shows ic_quanzi_daishenhe, and every other
        // status, null included, shows ic_quanzi_weitongguo.
        if("publish".equals(message.getStatus())){
            holder.statusIcon.setVisibility(View.GONE);
        }else{
            if("waitExamine".equals(message.getStatus())){
                holder.statusIcon.setImageResource(R.mipmap.ic_quanzi_daishenhe);
            }else{
                holder.statusIcon.setImageResource(R.mipmap.ic_quanzi_weitongguo);
            }
            holder.statusIcon.setVisibility(View.VISIBLE);
        }

        // Unlike the message list, the app name here is written even when empty, and the view's
        // visibility is left as the layout sets it.
        holder.appNameView.setText(message.getAppName());
        return convertView;
    }
}
