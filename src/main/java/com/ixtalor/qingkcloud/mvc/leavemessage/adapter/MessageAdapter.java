/*
 * Binds leave messages to list rows and handles their deletion. getView reuses rows through a
 * ViewHolder kept in the view's tag. It fills the name, time and content, shows the reply block
 * only when a reply exists, and shows the delete label only for messages still under review.
 * Tapping that label passes through DeleteClickListener and ConfirmClickListener to deleteMessage.
 * The DeleteResultCallback from that request removes the row and reports to the optional
 * DeleteInterface.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.LeaveMessage;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;

/**
 * 留言适配器
 */

public class MessageAdapter  extends IPullToRefreshListAdapter<LeaveMessage>{
    /**
     * Optional listener; when null, delete outcomes only update the list and show toasts.
     */
    DeleteInterface deleteInterface;

    public MessageAdapter(Context context) {
        super(context);
    }


    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated once and its child views are looked up into a ViewHolder; recycled
        // rows read the holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.message_layout, null);
            holder = new ViewHolder();
            holder.headImageView = (RoundImageView) convertView.findViewById(R.id.message_headImgView);
            holder.nameView = (TextView)convertView.findViewById(R.id.message_nameView);
            holder.contentView=(TextView)convertView.findViewById(R.id.message_content);
            holder.timeView=(TextView)convertView.findViewById(R.id.message_timeView);
            holder.replyContentView=(TextView)convertView.findViewById(R.id.message_replyContent);
            holder.statusView = (TextView)convertView.findViewById(R.id.message_status);
            holder.deleteView = (TextView)convertView.findViewById(R.id.message_delete);
            holder.delImageView = (ImageView)convertView.findViewById(R.id.message_delImg);
            holder.replyAppNameView = (TextView)convertView.findViewById(R.id.message_replyAppName);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        //缩放适配
        AutoUtils.auto(convertView);
        LeaveMessage message = getItem(position);
        holder.nameView.setText(message.getCustomerName());
        holder.timeView.setText(message.getCreateTime());
        holder.contentView.setText(message.getContent());
        // Both branches set visibility explicitly because a recycled row may still show a previous
        // message's reply.
        if(!CommonUtils.isEmpty(message.getReplyContent())){
            holder.replyAppNameView.setText("示例频道回复：");
            holder.replyContentView.setText(message.getReplyContent());
            holder.replyAppNameView.setVisibility(View.VISIBLE);
            holder.replyContentView.setVisibility(View.VISIBLE);
            holder.delImageView.setVisibility(View.VISIBLE);
        }else{
            holder.replyAppNameView.setVisibility(View.GONE);
            holder.replyContentView.setVisibility(View.GONE);
            holder.delImageView.setVisibility(View.GONE);
        }
        CommonUtils.setUserHeadImg(context, holder.headImageView, message.getCustomerImg());
        // Only status "checking" shows the review label and the delete action; any other status,
        // including null, hides both.
        if("checking".equals(message.getStatus())){
            holder.statusView.setText("审核中");
            holder.statusView.setVisibility(View.VISIBLE);
            holder.deleteView.setVisibility(View.VISIBLE);
        }else{
            holder.deleteView.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.GONE);
        }
        // The listener is replaced only on rows where delete is visible; hidden labels may keep an
        // older listener but cannot be tapped.
        if(holder.deleteView.getVisibility() == View.VISIBLE){
            holder.deleteView.setOnClickListener(new DeleteClickListener(this, message, position));
        }
        return convertView;
    }

    //删除留言
    final void deleteMessage(String messageId, int position){
        // Builds the delete request parameters and sends them through a new DataSource, so the
        // result reaches DeleteResultCallback carrying the row position.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", "leaveMessage");
        params.put("method", "delete");
        PrintLog.printError("MessageAdapter:", "messageId: "+messageId);
        params.put("leaveMessageId", messageId);
        DataSource<LeaveMessage> dataSource = new DataSource<LeaveMessage>(context);
        dataSource.requestString(params, new DeleteResultCallback(this, position));
    }

    /**
     * Caches a row's child views so getView skips repeated findViewById calls.
     */
    static class ViewHolder {
        RoundImageView headImageView;
        TextView nameView;
        TextView contentView;
        TextView timeView;
        TextView replyContentView;
        TextView statusView;
        TextView deleteView;
        ImageView delImageView;
        TextView replyAppNameView;
    }

    /**
     * deleteCallBack fires after a failed delete or one that leaves rows; noDataCallBack fires
     * when the last row is removed.
     */
    public interface DeleteInterface {
        void deleteCallBack();
        void noDataCallBack();
    }

    /**
     * Pass null to stop receiving delete notifications.
     */
    public void setDeleteInterface(DeleteInterface deleteInterface) {
        this.deleteInterface = deleteInterface;
    }

}
