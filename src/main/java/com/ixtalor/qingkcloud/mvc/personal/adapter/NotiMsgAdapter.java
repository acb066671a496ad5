/*
 * Lists notification messages, each row holding a time header, a title and content. A row hides
 * its time header when the previous message has the same creation time, so consecutive messages
 * with equal times sit under one header. Titles of type "goods" are drawn in orange instead of
 * black.
 */
package com.ixtalor.qingkcloud.mvc.personal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.NotificationMessage;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;

/**
 * 通知消息列表
 *
 */
public class NotiMsgAdapter extends IPullToRefreshListAdapter<NotificationMessage> {
    private static final String TAG = "NotiMsgAdapter";
    public NotiMsgAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotiMsgViewHolder holder = null;
        if(convertView==null){
            convertView = inflater.inflate(R.layout.notimsg_itemlayout,null);
            holder = new NotiMsgViewHolder();
            holder.timeView = (TextView) convertView.findViewById(R.id.msg_timeView);
            holder.titleView = (TextView) convertView.findViewById(R.id.msg_titleView);
            holder.contentView = (TextView) convertView.findViewById(R.id.msg_contentView);
            convertView.setTag(holder);
        }else {
            holder = (NotiMsgViewHolder) convertView.getTag();
        }
        NotificationMessage bean = getItem(position);
        NotificationMessage preBean = null;
        // Times A, A, B give a shown header at position 0, a hidden one at 1 and a shown one at 2.
        // Position 0 has no predecessor, so its header is always shown.
        if(position>0){
            preBean = getItem(position-1);
        }
        // The previous message's creation time must be non-null, since equals is called on it.
        if(null != preBean && preBean.getCreateTime().equals(bean.getCreateTime())){
            holder.timeView.setVisibility(View.GONE);
        }else {
            holder.timeView.setVisibility(View.VISIBLE);
        }
        holder.timeView.setText(bean.getCreateTime());
        holder.titleView.setText(bean.getTitle());
        if("goods".equals(bean.getType())){
            holder.titleView.setTextColor(Color.parseColor("#ff800f"));
        }else {
            holder.titleView.setTextColor(Color.BLACK);
        }
        holder.contentView.setText(bean.getContent());

        return convertView;
    }
    static class NotiMsgViewHolder{
        TextView timeView;
        TextView titleView;
        TextView contentView;
    }
}
