/*
 * Builds the header of the circle detail page as a LinearLayout. It inflates circle_top_layout
 * into itself, binds its views with ButterKnife and scales them with AutoUtils. setCircleMessage
 * then fills in the name, description and topic count, loads the circle picture as a rounded
 * square, and loads the same picture blurred as the background. When the bean has no image URL,
 * bundled default images are used instead. The header layout stays in whatever state the XML gives
 * it until setCircleMessage makes it visible.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PicassoRoundTransform;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.liveaudio.tranformation.BlurTransformation;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 圈子详情页头部布局
 */
public class CircleDetailPresenter extends LinearLayout {
    private static final String TAG = "CircleDetailPresenter";
    @Bind(R.id.cirDetail_imgbg)
    ImageView imgBg;
    @Bind(R.id.cirDetail_cirImg)
    ImageView cirImg;
    @Bind(R.id.cirDetail_cirName)
    TextView cirName;
    @Bind(R.id.cirDetail_topicNum)
    TextView topicNum;
    @Bind(R.id.cirDetail_description)
    TextView description;
    @Bind(R.id.cirDetail_spaceView)
    View spaceView;
    @Bind(R.id.cirDetail_topLayout)
    LinearLayout cirDetailTopLayout;
    /**
     * Kept so that Picasso and the screen-width lookup can use it after construction.
     */
    private Context context;
    private LayoutInflater inflater;

    public CircleDetailPresenter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The inflater must be assigned before initView, which uses it to inflate the layout; each
        // constructor keeps this order.
        initView();
    }

    public CircleDetailPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public CircleDetailPresenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }


    private void initView() {
        PrintLog.printDebug(TAG, "==" + "圈子详情页头部 初始化布局文件==");
        // Inflating with this as the root attaches the layout's children directly to the
        // presenter, so the binding that follows can find them.
        inflater.inflate(R.layout.circle_top_layout, this);
        // Binding must come after inflation, or the required views would not be found.
        ButterKnife.bind(this);
        AutoUtils.auto(this);
    }

    /**
     * 设置圈子信息
     */
    public void setCircleMessage(CircleBean bean) {
        // Converts 124 design pixels to real pixels. For example, a per-pixel width factor of 0.5
        // gives a 62×62 circle image.
        int size= (int) (124* AutoUtils.getPercentWidth1px());
        cirName.setText("" + bean.getCircelName());
        description.setText("" + bean.getCircleDescription());
        if(!CommonUtils.isEmpty(bean.getCircelImg())){
            // The picture is rounded, resized to size×size and centre-cropped, with circledefault
            // shown while it loads or if it fails.
            Picasso.with(context).load(bean.getCircelImg()).
                    placeholder(R.mipmap.circledefault).error(R.mipmap.circledefault).
                    transform(new PicassoRoundTransform(10,0)).resize(size,size).centerCrop().into(cirImg);
            // The background is as wide as the screen and 286 design pixels tall, scaled by the
            // height factor. RGB_565 uses 2 bytes per pixel instead of 4, which halves the memory
            // for this large blurred bitmap.
            Picasso.with(context).load(bean.getCircelImg()).transform(new BlurTransformation(50))
                    .placeholder(R.color.pk_title_color)
                    .error(R.color.pk_title_color)
                    .config(Bitmap.Config.RGB_565)
                    .resize(CommonUtils.getScreenWidth(context),(int)(286* AutoUtils.getPercentHeight1px()))
                    .centerCrop().into(imgBg);
        }else{
            // With no URL, a bundled image is blurred as the background and the default circle
            // picture fills cirImg.
            Picasso.with(context).load(R.mipmap.livevideo_videoviewbg).transform(new BlurTransformation(50))
                    .config(Bitmap.Config.RGB_565)
                    .resize(CommonUtils.getScreenWidth(context),(int)(286* AutoUtils.getPercentHeight1px()))
                    .centerCrop().into(imgBg);
            Picasso.with(context).load(R.mipmap.pic_quanzi_default).
                    placeholder(R.mipmap.pic_quanzi_default).error(R.mipmap.pic_quanzi_default).
                    transform(new PicassoRoundTransform(10,0)).resize(size,size).centerCrop().into(cirImg);
        }
        topicNum.setText("话题  " + bean.getTopicCount());
        // The header becomes visible only once circle data has been applied.
        cirDetailTopLayout.setVisibility(VISIBLE);
    }

    /**
     * Both this method and hasNoRecom ignore the list and only reveal the spacer.
     */
    public void setRecomData(List<Topic> list) {
        spaceView.setVisibility(VISIBLE);
    }

    public void hasNoRecom(List<Topic> list) {
        spaceView.setVisibility(VISIBLE);
    }
}
