/*
 * Binds CircleMessageBean items into rows of a message list: the sender's avatar and name, the
 * time, the reply text rendered with emoji support, the related topic title and an optional app
 * name. Each row's views are looked up once and kept in a holder stored as the view tag. On every
 * call the rows are then refilled from getItem(position).
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.IOException;

/**
 * 消息适配器
 */
public class MyMessageAdapter extends IPullToRefreshListAdapter<CircleMessageBean> {


    public MyMessageAdapter(Context context) {
        super(context);
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Positions double as ids, so ids are not stable when items are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Keeps a row's looked-up views so that a recycled convertView is refilled without new
     * findViewById calls.
     */
    static class MyMessageViewHolder {
        RoundImageView headImage;
        TextView nameView;
        TextView timeView;
        TextView replyView;
        TextView replyTopicView;
        TextView appNameView;

        MyMessageViewHolder() {
            Class<Hack> hackClass = Hack.class;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        MyMessageViewHolder holder = null;
        if (convertView == null) {

            // Inflating with a null parent means the layout params of the XML root are not
            // applied.
            convertView = inflater.inflate(R.layout.mymessage_layout, null);
            holder = new MyMessageViewHolder();
            holder.headImage = (RoundImageView)convertView.findViewById(R.id.topic_headImgView);
            holder.nameView = (TextView)convertView.findViewById(R.id.topic_nameView);
            holder.replyView=(TextView)convertView.findViewById(R.id.message_myReplyView);
            holder.timeView=(TextView)convertView.findViewById(R.id.topic_timeView);
            holder.replyTopicView=(TextView)convertView.findViewById(R.id.message_replyTopicView);
            holder.appNameView=(TextView)convertView.findViewById(R.id.app_nameView);
            convertView.setTag(holder);
        } else {
            holder = (MyMessageViewHolder) convertView.getTag();
        }
        // Rescales the row's dimensions to the screen on every bind, including reused views.
        AutoUtils.auto(convertView);


        CircleMessageBean message = getItem(position);

        // Plain text is set first, so an empty reply still clears the recycled view. When the
        // reply is non-empty, the emoji renderer then replaces the text, and if it throws
        // IOException the plain text set here stays visible.
        holder.replyView.setText(message.getReplyContent());

        if(!CommonUtils.isEmpty(message.getReplyContent())){
            try {
                com.tb.emoji.EmojiTextCounter.setEmojiText(holder.replyView,
                        message.getReplyContent(),context,message.getReplyContent().length(),false);
            } catch (IOException e) {
                PrintLog.printDebug("MyMessageAdapter",e.getMessage());
            }
        }


        holder.timeView.setText(message.getCreateTime());
        // The topic title gets a "#话题#" prefix and two spaces; a null title would print as "null"
        // by string concatenation.
        holder.replyTopicView.setText("#话题#  "+message.getTopicTitle());

        CommonUtils.setUserHeadImg(context, holder.headImage, message.getCustomerImg());
        holder.nameView.setText(message.getCustomerName());

        // An empty app name clears the text and hides the view, so a recycled row never keeps the
        // previous item's app name.
        if(!CommonUtils.isEmpty(message.getAppName())){
            holder.appNameView.setText(message.getAppName());
            holder.appNameView.setVisibility(View.VISIBLE);
        } else {
            holder.appNameView.setText("");
            holder.appNameView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
