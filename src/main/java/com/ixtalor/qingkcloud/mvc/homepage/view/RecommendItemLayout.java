/*
 * Builds one tile of a recommendation grid by inflating a shared item layout, binding its views
 * and then shaping them for the content kind named by programType. Both constructors funnel into
 * initView, which hides the optional views and then stops early when no bean is present. Otherwise
 * a switch on programType reveals views and picks the image URL, and the image size is derived
 * from the screen width and column count. Title, publish time and the Picasso image load follow,
 * each chosen again by programType.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;
import com.ixtalor.qingkcloud.general.commonview.RecyclableImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.TypeFaceFont;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 推荐展示项
 */
public class RecommendItemLayout extends LinearLayout {

    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Data and settings that initView reads, so both must be set before it runs. programType
     * selects the display branch, numColumns divides the screen width, and imgUrl is filled by the
     * branch that matches.
     */
    private RecommendContentBean recommendContentBean;
    private String programType;
    private int numColumns;
    private String imgUrl;

    @Bind(R.id.two_pic_imgView) RecyclableImageView twoPicImgView;

    @Bind(R.id.pic_layout) LinearLayout twoPicImgLayout;

    @Bind(R.id.two_pic_firstNameView) TextView twoPicFirstNameView;

    @Bind(R.id.two_pic_updateTime) TextView twoPicUpdateTime;

    @Bind(R.id.two_pic_campaignImg) RecyclableImageView twoPicCampaignImg;

    @Bind(R.id.msshow) ImageView msshow;

    @Bind(R.id.two_pic_spaceView) View twoPicSpaceView;

    @Bind(R.id.demand_qkmallPrice) TextView demandQkmallPrice;

    @Bind(R.id.qkmallNominalPrice) TextView qkmallNominalPrice;

    @Bind(R.id.clearLine) View clearLine;

    @Bind(R.id.two_qingkmall_view) RelativeLayout qkMallRelayout;

    @Bind(R.id.two_pic_live_iconImg) TextView twoPicLiveIconImg;

    @Bind(R.id.two_pic_secondNameView) TextView twoPicSecondNameView;

    @Bind(R.id.twoPic_zanwiImg) ImageView twoPicZanwiImg;

    @Bind(R.id.twoPic_zanWuLayout) LinearLayout twoPicZanWuLayout;

    @Bind(R.id.columnTotalLayout) RelativeLayout columnTotalLayout;

    /**
     * The XML-inflation path leaves recommendContentBean null, so initView applies only the
     * default visibilities and returns before any content is shown.
     */
    public RecommendItemLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        initView();
    }

    /**
     * Fields are assigned before initView is called because initView reads all of them to pick the
     * layout and the data.
     */
    public RecommendItemLayout(Context context, RecommendContentBean recommendContentBean, String programType,
        int numColumns) {
        super(context);
        this.mContext = context;
        this.recommendContentBean = recommendContentBean;
        this.programType = programType;
        this.numColumns = numColumns;
        initView();
    }

    /**
     * Only stores the new bean and type. The views are configured in initView, which runs solely
     * from the constructors, so calling this does not change what is already shown.
     */
    public void setRecommendBeanType(RecommendContentBean recommendContentBean, String programType) {
        this.recommendContentBean = recommendContentBean;
        this.programType = programType;
    }

    private void initView() {
        // Inflates into this view, scales it with AutoUtils, then binds. Binding must come after
        // inflation, because the generated binder throws when a required id is not yet in the
        // hierarchy.
        inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.two_pic_layout, this);
        AutoUtils.auto(this);
        ButterKnife.bind(this);

        // Every optional view starts hidden with a one-line title, and each case below turns on
        // only what its content type needs.
        twoPicLiveIconImg.setVisibility(View.GONE);
        twoPicUpdateTime.setVisibility(View.GONE);
        twoPicSecondNameView.setVisibility(View.GONE);
        twoPicFirstNameView.setSingleLine(true);
        twoPicCampaignImg.setVisibility(View.GONE);

        if (recommendContentBean == null) {
            return;
        }

        // A null programType becomes "" because switching on a null String throws. A type that
        // matches no case leaves imgUrl null, so no image is loaded further down.
        switch (programType == null ? "" : programType) {
            case "liveList":// 直播
                twoPicSecondNameView.setVisibility(View.GONE);// 直播默认为1行
                twoPicSpaceView.setVisibility(View.VISIBLE);
                twoPicLiveIconImg.setTypeface(TypeFaceFont.getInstance(mContext).getIconfont());
                if ("liveAudio".equals(recommendContentBean.getProgramType())) {
                    twoPicLiveIconImg.setText(mContext.getResources().getString(R.string.audio_icon));
                } else {
                    twoPicLiveIconImg.setText(mContext.getResources().getString(R.string.video_icon));
                }
                // A stored value of 0 leaves the icon's text colour as set in the layout. Any
                // other value tints the audio or video icon.
                int color = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
                if (color != 0) {
                    twoPicLiveIconImg.setTextColor(color);
                }
                // The second line and the live icon appear only when nowBroadcast is non-empty and
                // isShow is true. Otherwise both stay hidden and the tile shows a single line.
                if (recommendContentBean.getNowBroadcast() != null
                    && !"".equals(recommendContentBean.getNowBroadcast()) && recommendContentBean.getIsShow()) {
                    twoPicSecondNameView.setVisibility(View.VISIBLE);
                    twoPicSecondNameView.setText(recommendContentBean.getNowBroadcast());
                    twoPicLiveIconImg.setVisibility(View.VISIBLE);
                } else {
                    twoPicLiveIconImg.setVisibility(View.GONE);
                    twoPicSecondNameView.setVisibility(View.GONE);
                }
                imgUrl = recommendContentBean.getFlagImg();
                break;
            // These five list types share one treatment: the update time is visible and the title
            // wraps to at most two lines at size 14.
            case "newsList":// 新闻
            case "categoryVideo":
            case "videoColumnList":// 视频专栏
            case "audioColumnList":// 音频专栏
            case "categoryVideoList":
                twoPicUpdateTime.setVisibility(View.VISIBLE);
                twoPicFirstNameView.setSingleLine(false);
                twoPicFirstNameView.setMaxLines(2);
                twoPicFirstNameView.setTextSize(14);
                imgUrl = recommendContentBean.getProgramImg();
                break;
            case "shangpintui":// 商品
                twoPicImgView.setVisibility(View.VISIBLE);
                // Only an isSeckill value of exactly "1" shows the msshow marker. Any other value
                // keeps its visibility as set in the layout.
                if (recommendContentBean.getIsSeckill() != null && "1".equals(recommendContentBean.getIsSeckill())) {
                    msshow.setVisibility(View.VISIBLE);
                }
                // The height is 38 dp converted by dip2px, while setMargins takes raw pixels, so
                // the margins are not density-scaled.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(mContext, 38));
                lp.setMargins(0, 14, 10, 6);
                lp.addRule(RelativeLayout.BELOW, R.id.two_pic_imgLayout);
                twoPicFirstNameView.setLayoutParams(lp);
                twoPicFirstNameView.setTextSize(14);
                twoPicFirstNameView.setSingleLine(false);
                twoPicFirstNameView.setMaxLines(2);
                twoPicSecondNameView.setVisibility(View.GONE);

                qkMallRelayout.setVisibility(View.VISIBLE);
                demandQkmallPrice.setText("¥ " + recommendContentBean.getPrice());
                // The nominal price is written only when Mprice is non-empty. Otherwise that
                // TextView keeps whatever text the layout supplies.
                if (!CommonUtils.isEmpty(recommendContentBean.getMprice())) {
                    qkmallNominalPrice.setText("¥ " + recommendContentBean.getMprice());
                }
                imgUrl = recommendContentBean.getImages();
                break;
            case "daohangtui":
                twoPicImgView.setVisibility(View.VISIBLE);
                twoPicFirstNameView.setSingleLine(false);
                twoPicFirstNameView.setMaxLines(2);
                imgUrl = recommendContentBean.getAppIcon();
                twoPicFirstNameView.setVisibility(View.VISIBLE);
                twoPicFirstNameView.setText(recommendContentBean.getAppName());
                twoPicFirstNameView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                break;
        }

        ViewGroup.LayoutParams layoutParams = twoPicImgView.getLayoutParams();
        // The width is the screen width minus 8 dp gaps around and between columns, divided by the
        // column count. For example, a 1080 px screen with 2 columns, where dip2px turns 24 dp
        // into 72 px, gives (1080 - 72) / 2 = 504 px.
        int oneWidth = (CommonUtils.getScreenWidth(mContext) - CommonUtils.dip2px(mContext, (8 * (numColumns + 1)))) / numColumns;
        // Product tiles use a square image, so 504 gives a 504 × 504 image.
        if (programType.equals("shangpintui")) {
            layoutParams.width = oneWidth;
            layoutParams.height = layoutParams.width;
            twoPicImgView.setLayoutParams(layoutParams);// 设置layout的布局及根据布局的大小更新到屏幕上；
        } else if (programType.equals("daohangtui")) {
            // Navigation tiles make the container square at the full column width and the icon 60%
            // of it. With a width of 504, the icon becomes (int) 302.4 = 302 px.
            RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = oneWidth;
            params.height = oneWidth;
            twoPicImgLayout.setLayoutParams(params);
            layoutParams.width = (int) (oneWidth * 0.6);
            layoutParams.height = (int) (oneWidth * 0.6);
            twoPicImgView.setLayoutParams(layoutParams);
        } else {
            // Every other type uses a 7:5 landscape image. With a width of 504, the height is 504
            // * 5 / 7 = 360 px.
            layoutParams.width = oneWidth;
            layoutParams.height = layoutParams.width * 5 / 7;
            twoPicImgView.setLayoutParams(layoutParams);// 设置layout的布局及根据布局的大小更新到屏幕上；
        }

        twoPicUpdateTime.setTextColor(Color.WHITE);

        // The title source depends on the type: the live name for live lists, the product name for
        // goods, the app name for navigation and the program name for the rest.
        if ("liveList".equals(programType)) {
            twoPicFirstNameView.setText(recommendContentBean.getLiveVideoName());
            twoPicSecondNameView.setText(recommendContentBean.getNowBroadcast());
        } else {
            if ("shangpintui".equals(programType)) {
                twoPicFirstNameView.setText(recommendContentBean.getName());
            } else if ("daohangtui".equals(programType)) {
                twoPicFirstNameView.setText(recommendContentBean.getAppName());
            } else {
                twoPicFirstNameView.setText(recommendContentBean.getProgramName());
            }
        }

        // formatTime receives the type as well as the timestamp. An empty result hides the update
        // time, even for the branches above that made it visible.
        String pubdate = CommonUtils.formatTime(recommendContentBean.getPublishTime(), programType);
        if (CommonUtils.isEmpty(pubdate)) {
            twoPicUpdateTime.setVisibility(GONE);
        } else {
            twoPicUpdateTime.setText(pubdate);
        }

        // The image is requested only for a non-empty URL, and each type has its own placeholder
        // and error image. RGB_565 decodes at 2 bytes per pixel instead of 4, which halves bitmap
        // memory.
        if (!CommonUtils.isEmpty(imgUrl)) {// 判断图片地址是否为空
            if ("shangpintui".equals(programType)) {// 商品推荐
                Picasso.with(mContext).load(imgUrl).placeholder(R.mipmap.double_qkmall).error(R.mipmap.double_qkmall)
                    .config(Bitmap.Config.RGB_565).into(twoPicImgView);
            } else if ("daohangtui".equals(programType)) {
                Picasso.with(mContext).load(imgUrl).placeholder(R.mipmap.qkz_default).error(R.mipmap.qkz_default)
                    .config(Bitmap.Config.RGB_565).into(twoPicImgView);
            } else {
                Picasso.with(mContext).load(imgUrl).placeholder(R.mipmap.twopicdefault).error(R.mipmap.twopicdefault)
                    .config(Bitmap.Config.RGB_565).into(twoPicImgView);
            }
        }
    }
}
