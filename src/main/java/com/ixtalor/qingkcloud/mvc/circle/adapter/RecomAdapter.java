/*
 * Binds Topic items for several topic list screens. It also draws a single empty-state row when
 * the inherited showNoContent flag is set. pageType and isZhuZhan decide the title decoration,
 * whether the time slot shows the reply time or the app name, and whether the source-circle label
 * appears. The owning screen uses setters to change the empty-state texts and the add button
 * before rows are bound. Topics with images get a nested ImgGridAdapter of type "recomTopicList",
 * fed the first three URLs and the full count.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CenterImgSpan;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * * 推荐适配器.
 */
public class RecomAdapter extends IPullToRefreshListAdapter<Topic> {


    private static final String TAG = "RecomAdapter";


    /**
     * Replaces the empty-state message only when non-empty; otherwise the layout's own text stays.
     */
    private String noContentText;
    /**
     * Replaces the empty-state hint line only when non-empty.
     */
    private String secondText;

    //图片按钮
    private boolean showAddButton=true;


    /**
     * When true, the hint line and add button are hidden in both modes, the app name takes the
     * time slot, and the source-circle label is hidden. It is a boxed Boolean unboxed in getView,
     * so a null passed to setZhuZhan would throw NullPointerException there.
     */
    private Boolean isZhuZhan = false;

    //页面类型
    private String pageType;

    /**
     * Takes effect the next time rows are bound.
     */
    public void setNoContentText(String noContentText) {
        this.noContentText = noContentText;
    }

    /**
     * Leaves pageType null, so titles follow the isTop branch and the source-circle label shows
     * unless isZhuZhan is set.
     */
    public RecomAdapter(Context context) {
        super(context);
        Class<Hack> hackClass = Hack.class;
    }
    public RecomAdapter(Context context,String pageType) {
        super(context);
        this.pageType=pageType;
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Positions double as ids, so ids shift when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public Boolean getZhuZhan() {
        return isZhuZhan;
    }

    public void setZhuZhan(Boolean zhuZhan) {
        isZhuZhan = zhuZhan;
    }

    /**
     * Holds views for both the empty-state layout and the content layout, since every row view
     * contains both and getView toggles between them.
     */
    static class RecomViewHolder {

        RoundImageView headImage;
        TextView nameView;
        TextView contentView;
        TextView replyCountView;
        TextView titleView;
        TextView timeView;
        TextView noContentView;//没有数据时显示
        TextView hasTopView;//提示显示
        LinearLayout zanWuLayout;
        RelativeLayout contentLayout;
        ImageView addButton;

        NoScrollGridView imgGridView;

        ImageView typeIcon;//平台话题标识

        ImageView imgIcon;
        //来自圈子
        TextView circleNameView;

        RecomViewHolder() {
            Class<Hack> hackClass = Hack.class;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        RecomViewHolder holder = null;
        if (convertView == null) {

            // With a null parent the root's layout params are ignored; the empty-state layout gets
            // explicit params further down.
            convertView = inflater.inflate(R.layout.recom_listlayout, null);
            holder = new RecomViewHolder();
            holder.headImage = (RoundImageView)convertView.findViewById(R.id.topic_headImgView);
            holder.nameView = (TextView)convertView.findViewById(R.id.topic_nameView);
            holder.contentView = (TextView)convertView.findViewById(R.id.topic_content);
            holder.timeView=(TextView)convertView.findViewById(R.id.topic_timeView);
            holder.replyCountView = (TextView)convertView.findViewById(R.id.topic_replyCount);
            holder.titleView=(TextView)convertView.findViewById(R.id.topic_title);
            holder.noContentView = (TextView)convertView.findViewById(R.id.recom_noContentText);
            holder.contentLayout=(RelativeLayout)convertView.findViewById(R.id.recom_contentLayout);
            holder.zanWuLayout = (LinearLayout)convertView.findViewById(R.id.recom_zanWuLayout);
            holder.hasTopView=(TextView)convertView.findViewById(R.id.recom_hasTopView);
            holder.addButton=(ImageView)convertView.findViewById(R.id.recom_showAddButton);
            holder.imgGridView = (NoScrollGridView)convertView.findViewById(R.id.topic_imgGridView);
            holder.typeIcon=(ImageView)convertView.findViewById(R.id.topic_typeView);
            holder.imgIcon=(ImageView)convertView.findViewById(R.id.recom_imgIcon);
            holder.circleNameView=(TextView)convertView.findViewById(R.id.circle_nameView);
            convertView.setTag(holder);
        } else {
            holder = (RecomViewHolder) convertView.getTag();
        }
        AutoUtils.autoSize(convertView);
        // In empty-state mode getItem is never called, so this branch renders even when the list
        // holds no topics.
        if (showNoContent) {
            PrintLog.printDebug(TAG, "----显示暂无内容 ---");
            if (!CommonUtils.isEmpty(noContentText)) {
                holder.noContentView.setText(noContentText);
            }
            if(!CommonUtils.isEmpty(secondText)){
                holder.hasTopView.setText(secondText);
            }
            // The add button follows showAddButton first, and isZhuZhan then overrides it to
            // hidden.
            if(showAddButton){
                holder.addButton.setVisibility(View.VISIBLE);
            }else{
                holder.addButton.setVisibility(View.GONE);
            }
            if (isZhuZhan) {
                holder.hasTopView.setVisibility(View.GONE);
                holder.addButton.setVisibility(View.GONE);
            }

            // The empty-state block is sized to the full screen width and the inherited
            // noContentViewHeight.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    CommonUtils.getScreenWidth(context), noContentViewHeight);
            holder.zanWuLayout.setLayoutParams(params);
            holder.zanWuLayout.setVisibility(View.VISIBLE);
            holder.contentLayout.setVisibility(View.GONE);
        } else {
            // Both layouts are set on every bind because a recycled row may come from the other
            // mode.
            holder.zanWuLayout.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);

            Topic topic= getItem(position);


            holder.nameView.setText(topic.getCustomerName());
            // In zhuzhan mode the time slot shows the app name, and the hint and button are hidden
            // again.
            if(isZhuZhan){
                holder.timeView.setText(topic.getAppName());
                holder.hasTopView.setVisibility(View.GONE);
                holder.addButton.setVisibility(View.GONE);
            }else{
                holder.timeView.setText(topic.getReplyTime());
            }
            holder.replyCountView.setText(topic.getReplyCount());
            //标题设置图片
            CenterImgSpan jianSpan=new CenterImgSpan(context,R.mipmap.ic_quanzi_jian);
            SpannableString jianText = new SpannableString("icon");
            jianText.setSpan(jianSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            CenterImgSpan dingSpan=new CenterImgSpan(context,R.mipmap.ic_quanzi_ding);
            SpannableString dingText = new SpannableString("icon");
            dingText.setSpan(dingSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //推荐圈子的推荐话题列表
            if("recomTopicList".equals(pageType)){
                // In the recommended list, both flags at "0" give a plain title. IsRecommendTop
                // "1" wins over IsRecommend "1" and shows ic_quanzi_ding; otherwise IsRecommend
                // "1" shows ic_quanzi_jian.
                if("0".equals(topic.getIsRecommendTop())&&"0".equals(topic.getIsRecommend())){
                    holder.titleView.setText(topic.getTopicTitle());
                }else{
                    if("1".equals(topic.getIsRecommendTop())){
                        holder.titleView.setText(dingText);
                        holder.titleView.append(" "+topic.getTopicTitle());
                    }else if("1".equals(topic.getIsRecommend())){
                        holder.titleView.setText(jianText);
                        holder.titleView.append(" "+topic.getTopicTitle());
                    }
                }
            }else if("zhuzhancircle".equals(pageType)){
                // The "zhuzhancircle" page never decorates titles.
                holder.titleView.setText(topic.getTopicTitle());
            }else{
                //其他页面
                if("1".equals(topic.getIsTop())){
                    // On other pages only isTop "1" adds the ic_quanzi_ding icon.
                    holder.titleView.setText(dingText);
                    holder.titleView.append(" "+topic.getTopicTitle());
                }else{
                    holder.titleView.setText(topic.getTopicTitle());
                }
            }

            // Empty content is cleared so that recycled rows do not keep old text. An IOException
            // from the emoji renderer is only logged.
            if (!CommonUtils.isEmpty(topic.getContentText())) {
                try {
                    com.tb.emoji.EmojiTextCounter.setEmojiText(holder.contentView, topic.getContentText(),context, topic.getContentText().length(), false);
                } catch (IOException e) {
                    PrintLog.printDebug(TAG,e.getMessage());
                }
            } else {
                holder.contentView.setText("");
            }

            CommonUtils.setUserHeadImg(context, holder.headImage, topic.getCustomerImg());

            // The type icon appears only for topicType "platform".
            if("platform".equals(topic.getTopicType())){
                holder.typeIcon.setVisibility(View.VISIBLE);
            }else{
                holder.typeIcon.setVisibility(View.GONE);
            }

            // The nested grid is made non-clickable, disabled and unpressed so that its cells do
            // not react to taps on the row.
            holder.imgGridView.setClickable(false);
            holder.imgGridView.setEnabled(false);
            holder.imgGridView.setPressed(false);

            String topicImgs=topic.getTopicImgs();
            if(!CommonUtils.isEmpty(topicImgs)){
                // For "a,b,c,d" the split gives four URLs and imgList keeps a, b and c. The nested
                // adapter gets imgNum 4, so its third cell reads "共4张". A string made only of
                // commas yields an empty array and an empty grid.
                String[] urls=topicImgs.split(",");
                List<String> imgList = new ArrayList<>();
                if (urls.length > 0) {
                    //设置GridView，若图片小于等于3张，则全部显示
                    if (urls.length > 3) {
                        for (int i = 0; i < 3; i++) {
                            imgList.add(urls[i]);
                        }
                    } else {
                        for (int i = 0; i < urls.length; i++) {
                            imgList.add(urls[i]);
                        }
                    }
                }
                // The nested type is always "recomTopicList", whatever this adapter's pageType is,
                // so sizing and the count overlay follow that branch. Because the list arrives
                // after setAdapter, notifyDataSetChanged makes the grid show it.
                ImgGridAdapter imgAdapter=new ImgGridAdapter(context,"recomTopicList",urls.length);
                holder.imgGridView.setAdapter(imgAdapter);
                imgAdapter.setResultList(imgList);
                imgAdapter.notifyDataSetChanged();
                holder.imgGridView.setVisibility(View.VISIBLE);
            }else{
                holder.imgGridView.setVisibility(View.GONE);
            }
            //来自圈子
            if(!"circleDetailPage".equals(pageType)&&!isZhuZhan){
                holder.circleNameView.setText("来自圈子："+topic.getBbsName());
                holder.circleNameView.setVisibility(View.VISIBLE);
            }else{
                holder.circleNameView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * The hint text is applied only in empty-state mode and only when non-empty.
     */
    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    /**
     * Read only in empty-state mode; isZhuZhan still hides the button even when this is true.
     */
    public void setShowAddButton(boolean showAddButton) {
        this.showAddButton = showAddButton;
    }
}
