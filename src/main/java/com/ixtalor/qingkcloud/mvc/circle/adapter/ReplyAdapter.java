/*
 * List adapter for comment replies. getView binds each CommentBean from viewList to a recycled row
 * holder, setting review status, delete button, floor, name, quoted reply, emoji text, time,
 * praise state, and either one sized image or a thumbnail grid. Taps go through small listener
 * classes in this package that call back into the adapter: image taps reach changeToBigPic, which
 * opens BigImageActivity. The praise icon goes through commentModel with the shared
 * loadCommentMethodCallBack. The content text and the name row lead to reporting, and
 * showReportDialog reuses one ReportDialog per reported object. pageFrom is set at construction
 * and picks the host activity that handles replies.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.comment.CommentModel;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.general.commonview.dialog.ReportDialog;
import com.ixtalor.qingkcloud.general.listener.PraiseDeleteListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.BigImageActivity;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReplyAdapter extends IPullToRefreshListAdapter<CommentBean> {
    private static final String TAG = "ReplyAdapter";
    /**
     * Created in the constructor with the adapter's context. PraiseClickListener uses it to send
     * praise requests.
     */
    CommentModel commentModel;
    String programType;
    /**
     * A single PraiseCallback built with this adapter and shared by every row's praise request.
     */
    PraiseDeleteListener loadCommentMethodCallBack = new PraiseCallback(this);
    /**
     * ReplyClickListener reads this value. "topicDetailPage" means the context is cast to
     * TopicDetailActivity, and any other value means PositionReplyActivity, so the context must
     * match.
     */
    String pageFrom;
    private boolean hasData  ;
    /**
     * Null until setOnDeleteClickListener is called.
     */
    OnDeleteClickListener onDeleteClick;// 删除评论的接口
    /**
     * Cached dialog together with the object id and type it was built for. showReportDialog reuses
     * it only when both match.
     */
    private ReportDialog reportDialog;
    private String reportObjectId;
    private String reportObjectType;


    /**
     * View holder stored in each row's tag, so a recycled row can skip the findViewById lookups.
     */
    public static class CommentItem {
        RoundImageView commentUserheadImageview;
        TextView commentUserName;
        TextView commentContent;
        TextView commentTime;
        TextView priseNum;
        ImageView priseImage;
        ImageView commentReply;
        TextView commentDelete;
        TextView commentRepliedContent;    // 文字
        TextView commentRepliedDelete;
        TextView commentStatus;
        LinearLayout hasExamineLayout;
        TextView floorView;
        ImageView ongImgView;    // 只有一张图片用这个
        NoScrollGridView imgGridview;  // 之大于一张图片用这个,
        LinearLayout timeAndNameLayout;
        LinearLayout replyImglayout;  // 有图片的话就显示出来

        public CommentItem() {
        }
    }

    /**
     * Sets context directly as well as passing it to the superclass, and builds commentModel from
     * the same context.
     */
    public ReplyAdapter(Context context, String pageFrom) {
        super(context);
        this.context = context;
        this.pageFrom = pageFrom;
        commentModel = new CommentModel(context);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id follows the row slot, not the comment, when the
        // list changes.
        return position;
    }

    public String getProgramType() {
        return programType;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentItem item = null;

        if (convertView == null) {
            // Inflating without a parent means the layout's root layout_* attributes are not
            // applied.
            convertView = inflater.inflate(R.layout.reply_list_layout, null);
            item = new CommentItem();
            item.commentUserheadImageview = (RoundImageView) convertView.findViewById(R.id.reply_userhead_imageview);
            item.commentUserName = (TextView) convertView.findViewById(R.id.reply_user_name);
            item.commentContent = (TextView) convertView.findViewById(R.id.reply_content);
            item.commentStatus = (TextView) convertView.findViewById(R.id.reply_status);
            item.commentTime = (TextView) convertView.findViewById(R.id.reply_time);
            item.commentReply = (ImageView) convertView.findViewById(R.id.reply_img);
            item.hasExamineLayout = (LinearLayout) convertView.findViewById(R.id.reply_hasExaned);
            item.priseImage = (ImageView) convertView.findViewById(R.id.priseImage);
            item.priseNum = (TextView) convertView.findViewById(R.id.priseNum);
            item.commentDelete = (TextView) convertView.findViewById(R.id.reply_delete);
            item.commentRepliedContent = (TextView) convertView.findViewById(R.id.reply_replied_content);
            item.commentRepliedDelete = (TextView) convertView.findViewById(R.id.reply_replied_delete);
            item.floorView = (TextView) convertView.findViewById(R.id.reply_floor);
            item.ongImgView = (ImageView) convertView.findViewById(R.id.reply_onlyOneImg);
            item.imgGridview = (NoScrollGridView) convertView.findViewById(R.id.reply_imgGridview);
            item.timeAndNameLayout = (LinearLayout) convertView.findViewById(R.id.timeFloorAndName);
            item.replyImglayout = (LinearLayout) convertView.findViewById(R.id.reply_imglayout);
            convertView.setTag(item);

        } else {
            item = (CommentItem) convertView.getTag();
        }
        // 适配
        AutoUtils.auto(convertView);
        // viewList is the superclass's backing list, and position must be inside it.
        final CommentBean bean = this.viewList.get(position);

        // Comments in the two review states show a status label and hide the examined layout.
        // Every other status does the reverse. Both branches set visibility explicitly because a
        // recycled row may still carry the previous comment's state.
        if ("examineNo".equals(bean.getStatus()) || "waitExamine".equals(bean.getStatus())) {
            if ("examineNo".equals(bean.getStatus())) {
                item.commentStatus.setText("未通过");

            } else {
                item.commentStatus.setText("审核中");
            }
            item.commentStatus.setVisibility(View.VISIBLE);
            item.commentDelete.setVisibility(View.VISIBLE);
            item.hasExamineLayout.setVisibility(View.GONE);
        } else {
            item.hasExamineLayout.setVisibility(View.VISIBLE);
            item.commentStatus.setVisibility(View.GONE);
        }
        // 是否可以删除
        if(bean.isCanDel()){
            // The isCanDel check runs after the review-status branch, so it decides delete
            // visibility for every row, including rows under review.
            item.commentDelete.setVisibility(View.VISIBLE);
        }else{
            item.commentDelete.setVisibility(View.GONE);
        }
        // 设置图片
        CommonUtils.setUserHeadImg(context, item.commentUserheadImageview, bean.getCustomerImg());
        // 设置楼层
        item.floorView.setText(bean.getFloor() + "楼");
        // The floor is shown as the bean's floor value followed by the floor suffix.
        item.floorView.setVisibility(View.VISIBLE);
        // 设置用户昵称
        item.commentUserName.setText(bean.getCustomerName());
        // 回复的评论删除的话需要显示已删除评论
        if (bean.isReplyDeleted()) {
            // When the quoted reply has been deleted, the deleted notice replaces its text.
            // Otherwise the quoted text shows only when it is not empty.
            item.commentRepliedDelete.setVisibility(View.VISIBLE);
            item.commentRepliedContent.setVisibility(View.GONE);
        } else {
            item.commentRepliedDelete.setVisibility(View.GONE);
            if (!CommonUtils.isEmpty(bean.getReplyContent())) {
                String str = bean.getReplyContent();
                try {
                    // The whole string length is passed on, so the full text is rendered. An
                    // IOException from emoji rendering is only logged, and the view keeps whatever
                    // text it already had.
                    com.tb.emoji.EmojiTextCounter.setEmojiText(item.commentRepliedContent, str, context, str.length(), false);
                } catch (IOException e) {
                    PrintLog.printDebug(TAG, e.getMessage());
                }
                item.commentRepliedContent.setVisibility(View.VISIBLE);
            } else
                item.commentRepliedContent.setVisibility(View.GONE);
        }
        // 设置评论的内容
        String content = bean.getContentText();
        // getContentText must not be null, because its length is read before rendering.
        try {
            com.tb.emoji.EmojiTextCounter.setEmojiText(item.commentContent, content, context, content.length(), false);
        } catch (IOException e) {
            PrintLog.printDebug(TAG, e.getMessage());
        }
        // 设置时间
        item.commentTime.setText(bean.getCreateTime());

        // 设置回复动作
        item.commentReply.setOnClickListener(new ReplyClickListener(this,bean));
        // 赞的数量
        if ("true".equals(bean.getIsPraise())) {
            // A praised comment shows the raw count in red with the praised icon. An unpraised one
            // shows "0" for an empty count, or the numFormat result, in grey.
            item.priseNum.setText(bean.getPraiseCount());
            item.priseNum.setTextColor(Color.RED);
            item.priseImage.setImageResource(R.mipmap.ic_pinglun_yizan);
        } else {
            // 格式化点赞数
            if (CommonUtils.isEmpty(bean.getPraiseCount())) {
                item.priseNum.setText("0");
            } else {
                item.priseNum.setText(CommonUtils.numFormat(bean.getPraiseCount()));
            }
            item.priseNum.setTextColor(Color.parseColor("#808080"));
            item.priseImage.setImageResource(R.mipmap.ic_pinglun_zan);

        }
        // 点赞评论
        item.priseImage.setOnClickListener(new PraiseClickListener(this,bean,item));
        // 设置图片
        String imgs = bean.getContentImg();  // 获得图片
        // contentImg is a comma-separated list. Each entry may end with "?width=W&height=H",
        // giving the source size in pixels.
        if (!CommonUtils.isEmpty(imgs)) {
            String[] imgArr = imgs.split(",");// 切分图片
            int num = imgArr.length;
            PrintLog.printDebug(TAG, "== 图片张数 ： ===" + num);
            if (num == 1) { // 只有一张图片的话显示大的

                // The query must list width first and then height, both as integers. A single pair
                // would index past the array, and non-numbers throw NumberFormatException. An
                // entry with no query uses the 0-size default.
                String[] imgStr = imgArr[0].split("\\?");// 切分图片
                String picUrl = imgStr[0];
                String picRatio = imgStr.length > 1 ? imgStr[1] : "width=0&height=0";
                String[] picWidthAndheight = picRatio.split("&");
                int picwidth = 0;
                int picheight = 0;
                if ("width".equals(picWidthAndheight[0].split("=")[0])) {
                    picwidth = Integer.parseInt(picWidthAndheight[0].split("=")[1]);
                }
                if ("height".equals(picWidthAndheight[1].split("=")[0])) {
                    picheight = Integer.parseInt(picWidthAndheight[1].split("=")[1]);
                }
                // 获取内容的宽度
                final int vieww = (int) (AutoUtils.getPercentWidth1px() * 328.0F);
                // The view box is 328 design units converted to pixels by AutoUtils's screen-ratio
                // factors.
                final int viewh = (int) (AutoUtils.getPercentHeight1px() * 328.0F);

                // Example with a 656x656 box: an 800x600 picture gives width 656 and height
                // 600*656/800 = 492, which fits, so no second scaling is needed.
                int width = vieww;
                int height = picheight;
                if (picwidth > vieww) {
                    height = height * vieww / picwidth;  // 根据大的值来等比例压缩
                } else {
                    width = picwidth;
                }
                // Example with the same box: a 300x1000 picture keeps width 300 at first. Its
                // height of 1000 is over 656, so the result becomes 196x656.
                if (height > viewh) {
                    width = width * viewh / height;  // 根据大的值来等比例压缩
                    height = viewh;
                }

                PrintLog.printDebug(TAG, "WIDTH:.....>>>>>" + width + "===height:===" + height);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                item.ongImgView.setLayoutParams(params);

                // RGB_565 uses half the memory of ARGB_8888. fit() waits for the view's measured
                // size and scales the image to it. The same placeholder is used while loading and
                // on error.
                Picasso.with(context).load(picUrl)
                        .placeholder(R.mipmap.paike_listdefault).error(R.mipmap.paike_listdefault).
                        config(Bitmap.Config.RGB_565).fit().into(item.ongImgView);
                // Both image views have their visibility set on every bind, so a recycled row does
                // not keep the other mode visible.
                item.ongImgView.setVisibility(View.VISIBLE);
                item.imgGridview.setVisibility(View.GONE);
                // 点击显示大图
                item.ongImgView.setOnClickListener(new BigPicClickListener(this,imgs));

            } else {// 有多张图片的话显示多张
                // With several pictures, the query part is stripped from each entry, and the grid
                // receives the URLs in their original order. The full string, queries included, is
                // still passed to the click listener.
                item.ongImgView.setVisibility(View.GONE);
                item.imgGridview.setVisibility(View.VISIBLE);
                List<String> list = new ArrayList<String>();
                String[] imgStr;
                for (int i = 0; i < num; i++) {
                    imgStr = imgArr[i].split("\\?");// 切分图片
                    String picUrl = imgStr[0];
                    list.add(picUrl);
                }
                // A new grid adapter is made on every bind, so each row shows its own list.
                ImgGridAdapter gridAdapter = new ImgGridAdapter(context);
                gridAdapter.setResultList(list);
                item.imgGridview.setAdapter(gridAdapter);
                // 动作处理
                item.imgGridview.setOnItemClickListener(new BigPicItemClickListener(this,imgs));

            }

            // The image container is shown only when there is at least one image string. The else
            // branch hides all three image views.
            item.replyImglayout.setVisibility(View.VISIBLE);
        } else {
            item.ongImgView.setVisibility(View.GONE);
            item.imgGridview.setVisibility(View.GONE);
            item.replyImglayout.setVisibility(View.GONE);
        }
        // 删除评论
        item.commentDelete.setOnClickListener(new CommentDeleteClickListener(this,bean,position));

        // The content text and the name-and-time row get separate report listeners, both bound to
        // this comment.
        item.commentContent.setOnClickListener(new ReportClickListener(this,bean));
        item.timeAndNameLayout.setOnClickListener(new ReportActionClickListener(this,bean));

        // New listener objects are attached on every bind, so each one holds the comment now shown
        // in this row, not a recycled row's earlier comment.
        return convertView;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    public void setHasData(Boolean hasData) {
        this.hasData = hasData;
    }

    // 删除评论接口
    public interface OnDeleteClickListener {
        /**
         * The host receives the row position that was captured when the delete button was bound.
         */
        void onItemClick(int position);
    }

    /**
     * Opens BigImageActivity with the raw image string, queries included, and the start index. The
     * index is passed as a String extra, so the receiver must read it as a String, not as an int.
     */
    final void changeToBigPic(String imgs, int num) {

        PrintLog.printDebug(TAG, "==selectNum===" + num);
        Intent intentMore = new Intent(context, BigImageActivity.class);
        intentMore.putExtra("imgurl", imgs);
        intentMore.putExtra("currentNum", Integer.toString(num));
        context.startActivity(intentMore);

    }

    // 点击举报动作
    final void    showReportDialog(String objectId, String objectType) {
        // Nothing happens when CommonUtils.skipLoginPage returns true.
        if (!CommonUtils.skipLoginPage(context)) {
            // Reporting the same object twice reuses the existing dialog. A different id or type
            // replaces the cached dialog and the remembered id and type.
            if (reportDialog != null && TextUtils.equals(reportObjectId, objectId)
                    && TextUtils.equals(reportObjectType, objectType)) {
                reportDialog.show();
            } else {
                reportObjectId = objectId;
                reportObjectType = objectType;
                reportDialog = new ReportDialog(context, R.style.Dialog_Fullscreen, objectId, objectType,"comment");
                reportDialog.show();
            }
        }
    }

}
