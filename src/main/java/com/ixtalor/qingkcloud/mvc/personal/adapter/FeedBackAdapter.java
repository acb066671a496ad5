/*
 * Renders feedback entries as rows with the customer's avatar, name, message and time, plus either
 * a reply or a default reply line. Rows reuse their child views through a holder kept in the view
 * tag. When a reply exists, it is prefixed with a three-character label drawn in a color read from
 * shared preferences under "statusColor". Otherwise the reply view is hidden and the default one
 * is shown.
 */
package com.ixtalor.qingkcloud.mvc.personal.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.FeedBack;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 反馈列表 adapter
 *
 */
public class FeedBackAdapter extends IPullToRefreshListAdapter<FeedBack> {

    public FeedBackAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeedBackViewHolder holder = null;
        if(convertView==null){
            convertView = inflater.inflate(R.layout.feedback_listlayout,null);
            holder = new FeedBackViewHolder();
            holder.userHeadView = (RoundImageView) convertView.findViewById(R.id.feedback_userhead_imageview);
            holder.userNameView = (TextView) convertView.findViewById(R.id.feedback_user_name);
            holder.contentView = (TextView) convertView.findViewById(R.id.feedback_content);
            holder.timeView = (TextView) convertView.findViewById(R.id.feedback_time);
            holder.defaultReplyView = (TextView) convertView.findViewById(R.id.feedback_moRenreplyContent);
            holder.replyContentView = (TextView) convertView.findViewById(R.id.feedback_replyContent);
            convertView.setTag(holder);
        }else {
            holder = (FeedBackViewHolder) convertView.getTag();
        }
        // AutoUtils scaling is applied to the row on every bind, reused rows included.
        AutoUtils.auto(convertView);
        FeedBack bean = getItem(position);
        holder.userNameView.setText(bean.getCustomerName());
        holder.userNameView.setText(bean.getCustomerName());
        holder.contentView.setText(bean.getContent());
        holder.timeView.setText(bean.getCreateTime());
        if(!CommonUtils.isEmpty(bean.getReplyContent())){
            // The color is read from preferences each time a reply row is bound, and it is logged
            // before use.
            int color = SharedPreUtils.getPreIntInfo(context, "statusColor");
            PrintLog.printError("-------","--statusColor:"+color);
            String content = "回复："+bean.getReplyContent();
            // The span from 0 to 3 covers exactly the three-character prefix. For a reply of 好 the
            // content is 回复：好, so indices 0 to 2 take the color and index 3 keeps the default.
            SpannableStringBuilder style=new SpannableStringBuilder(content);
            //设置文字的前景色
            style.setSpan(new ForegroundColorSpan(color),0,3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.replyContentView.setText(style);
            // Each branch sets the visibility of both views, since a reused row may still hold the
            // opposite state from an earlier item.
            holder.replyContentView.setVisibility(View.VISIBLE);
            holder.defaultReplyView.setVisibility(View.GONE);
        }else {
            holder.replyContentView.setVisibility(View.GONE);
            holder.defaultReplyView.setVisibility(View.VISIBLE);
        }
        // An empty avatar address shows the bundled default head image, and setUserHeadImg is not
        // called.
        if(!CommonUtils.isEmpty(bean.getCustomerImg())){
            CommonUtils.setUserHeadImg(context,holder.userHeadView,bean.getCustomerImg());
        }else {
            holder.userHeadView.setImageResource(R.mipmap.general_comment_headimg);
        }
        return convertView;
    }
    static class FeedBackViewHolder{
        RoundImageView userHeadView;
        TextView userNameView;
        TextView contentView;
        TextView timeView;
        TextView defaultReplyView;
        TextView replyContentView;
    }
}
