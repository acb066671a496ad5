/*
 * Renders circle rows for pull-to-refresh lists, using the base adapter's inflater, context, items
 * and no-content flag. When showNoContent is set, each row shows a full-width placeholder.
 * Otherwise it shows the circle's name, topic count, reply count and a rounded thumbnail loaded
 * through Picasso. pageType changes the styling: addWorksPage gives a selectable background and
 * hides the comment counts. Rows are reused through a CircleViewHolder kept in the row's tag.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PicassoRoundTransform;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class CircleAdapter extends IPullToRefreshListAdapter<CircleBean> {

    /**
     * Replaces the placeholder text only when non-empty; otherwise the layout's own text stays.
     */
    private String noContentText;
    /**
     * Only addWorksPage is tested; null or any other value gives the default white style.
     */
    private String pageType;

    public void setNoContentText(String noContentText) {
        this.noContentText = noContentText;
    }

    public CircleAdapter(Context context) {
        super(context);
        Class<Hack> hackClass = Hack.class;
    }

    public CircleAdapter(Context context, String pageType) {
        super(context);
        this.pageType = pageType;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public long getItemId(int i) {
        // Row ids are positions, so they are not stable across data changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CircleViewHolder viewHolder;
        // Child views are looked up once per inflated row and cached in the tag; recycled rows
        // reuse that holder.
        if (view == null) {
            view = inflater.inflate(R.layout.circlelist_layout, null);
            viewHolder = new CircleViewHolder();
            viewHolder.layout = (RelativeLayout) view.findViewById(R.id.circle_layout);
            viewHolder.imageView = (ImageView) view.findViewById(R.id.circleList_img);
            viewHolder.titleView = (TextView) view.findViewById(R.id.circleList_title);
            viewHolder.topicNumView = (TextView) view.findViewById(R.id.circleList_topicNum);
            viewHolder.commentNumView = (TextView) view.findViewById(R.id.circleList_commnetNum);
            viewHolder.commentPartLayout = (RelativeLayout) view.findViewById(R.id.circleList_commnetPart);
            viewHolder.noContentView = (TextView) view.findViewById(R.id.recom_noContentText);
            viewHolder.contentLayout = (RelativeLayout) view.findViewById(R.id.recom_contentLayout);
            viewHolder.zanWuLayout = (LinearLayout) view.findViewById(R.id.recom_zanWuLayout);
            view.setTag(viewHolder);
        } else {
            viewHolder = (CircleViewHolder) view.getTag();
        }
        // AutoUtils scaling runs on every bind, for new and recycled rows alike.
        AutoUtils.auto(view);

        // Both branches set the background and visibility because a recycled row may still carry
        // the other style.
        if ("addWorksPage".equals(pageType)) {
            viewHolder.layout.setBackgroundResource(R.drawable.select_bg_drawable);
            viewHolder.commentPartLayout.setVisibility(View.GONE);
        } else {
            viewHolder.layout.setBackgroundResource(R.color.white);
            viewHolder.commentPartLayout.setVisibility(View.VISIBLE);
        }

        if (showNoContent) {
            PrintLog.printDebug("singlePic", "----显示暂无内容 ---");
            if (!CommonUtils.isEmpty(this.noContentText)) {
                viewHolder.noContentView.setText(this.noContentText);
            }
            // The placeholder spans the screen width and uses the base adapter's
            // noContentViewHeight.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    CommonUtils.getScreenWidth(context), noContentViewHeight);
            viewHolder.zanWuLayout.setLayoutParams(params);
            viewHolder.zanWuLayout.setVisibility(View.VISIBLE);
            viewHolder.contentLayout.setVisibility(View.GONE);
        } else {
            // Visibility is reset here too, since a recycled row may have shown the placeholder.
            viewHolder.zanWuLayout.setVisibility(View.GONE);
            viewHolder.contentLayout.setVisibility(View.VISIBLE);
            CircleBean bean = getItem(i);
            viewHolder.titleView.setText(bean.getCircelName());
            viewHolder.topicNumView.setText("话题 " + bean.getTopicCount());
            viewHolder.commentNumView.setText(bean.getReplyCount());
            // The thumbnail edge is 90 design pixels scaled by AutoUtils; with a factor of 1.5 it
            // becomes a 135-pixel square.
            int imgWidth = (int) (90 * AutoUtils.getPercentWidth1px());
            if (!CommonUtils.isEmpty(bean.getCircelImg())) {
                Picasso.with(context).load(bean.getCircelImg()).placeholder(R.mipmap.paike_listdefault)
                        .error(R.mipmap.paike_listdefault).config(Bitmap.Config.RGB_565)
                        .resize(imgWidth, imgWidth).transform(new PicassoRoundTransform(10, 0))
                        .centerCrop().into(viewHolder.imageView);
            } else {
                // Without an image URL, the default picture goes through the same resize, crop and
                // rounding, so every row looks alike.
                Picasso.with(context).load(R.mipmap.paike_listdefault).placeholder(R.mipmap.paike_listdefault)
                        .error(R.mipmap.paike_listdefault).config(Bitmap.Config.RGB_565)
                        .resize(imgWidth, imgWidth).centerCrop()
                        .transform(new PicassoRoundTransform(10, 0)).into(viewHolder.imageView);
            }
        }
        return view;
    }

    /**
     * Holds a row's child views so getView skips findViewById on recycled rows.
     */
    static class CircleViewHolder {
        RelativeLayout layout;
        ImageView imageView;
        TextView titleView;
        TextView topicNumView;
        TextView commentNumView;
        RelativeLayout commentPartLayout;
        TextView noContentView;
        RelativeLayout contentLayout;
        LinearLayout zanWuLayout;

        CircleViewHolder() {
            Class<Hack> hackClass = Hack.class;
        }
    }


}
