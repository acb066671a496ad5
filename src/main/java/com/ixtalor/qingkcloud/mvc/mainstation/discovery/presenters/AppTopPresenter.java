/*
 * Shows the header of an account page: icon, name, description, two counts and a follow toggle.
 * The constructor inflates appinfo_topview into this LinearLayout and binds its views.
 * setDetailDatas then fills them from an AppBean and keeps that bean in currentBean. Tapping the
 * follow area sends a follow or unfollow through a FollowModel created on first use, chosen by the
 * text in infoFollowStatusView. Tapping the icon opens the account URL through the webView route.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PicassoRoundTransform;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.model.FollowModel;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 轻快号——应用介绍顶部信息
 */
public class AppTopPresenter extends LinearLayout implements View.OnClickListener {

    private static final String TAG = "AppTopPresenter";
    private Context context;

    private LayoutInflater inflater;

    /**
     * Created on the first follow tap and reused for later taps.
     */
    private FollowModel followModel;
    @Bind(R.id.info_appIconView)
    ImageView infoAppIconView;            //媒体账号头像
    @Bind(R.id.info_appNameView)
    TextView infoAppNameView;            //媒体账号名称
    @Bind(R.id.info_followImgView)
    ImageView infoFollowImgView;        //是否关注图标
    @Bind(R.id.info_followStatusView)
    TextView infoFollowStatusView;        //是否关注
    @Bind(R.id.info_followLayout)
    LinearLayout infoFollowLayout;        //关注布局
    @Bind(R.id.info_newsCount)
    TextView infoNewsCount;                //新信息数目
    @Bind(R.id.info_fansCount)
    TextView infoFansCount;                //粉丝数目
    @Bind(R.id.info_desView)
    TextView infoDesView;                //号主简介


    /**
     * 媒体账号信息
     */
    AppBean currentBean;

    public AppTopPresenter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        PrintLog.printDebug(TAG, "加载APP页头信息");
        inflater.inflate(R.layout.appinfo_topview, this);
        // The order matters: ButterKnife.bind can resolve the @Bind ids only after inflate has
        // attached the layout's children to this view.
        ButterKnife.bind(this);
        AutoUtils.auto(this);

        infoFollowLayout.setOnClickListener(this);

    }


    /**
     * 加载页头数据
     */
    public void setDetailDatas(AppBean appBean) {
        //加载数据
        this.currentBean = appBean;
        // currentBean is set only here, and both click paths read it, so this method must run
        // before the user can tap.
        infoAppNameView.setText(appBean.getAppName());
        infoDesView.setText("简介：" + appBean.getAppDescription());
        infoNewsCount.setText(appBean.getNewsCount());
        infoFansCount.setText(appBean.getFansCount());
        String attentionStatus = appBean.getAttentionStatus();
        setFollowStatus(attentionStatus);

        //加载图片
        if (!CommonUtils.isEmpty(appBean.getAppIcon())) {

            // The icon is decoded as a square of 180 times AutoUtils.getPercentWidth1px() on each
            // side, truncated to int; with a factor of 1.5 that is 270 by 270 pixels,
            // centre-cropped. RGB_565 stores two bytes per pixel instead of four, and
            // circledefault is shown while loading and on error.
            Picasso.with(context).load(appBean.getAppIcon()).placeholder(R.mipmap.circledefault).error(R.mipmap.circledefault)
                    .resize((int) (180 * AutoUtils.getPercentWidth1px()), (int) (180 * AutoUtils.getPercentWidth1px())).centerCrop().config(Bitmap.Config.RGB_565)
                    .transform(new PicassoRoundTransform(16, 0)).into(infoAppIconView);
        } else if (CommonUtils.isEmpty(appBean.getAppIcon())) {
            // An empty icon URL falls back to the local search_default image, with the same size,
            // crop and rounding.
            Picasso.with(context).load(R.mipmap.search_default).resize((int) (180 * AutoUtils.getPercentWidth1px()), (int) (180 * AutoUtils.getPercentWidth1px()))
                    .centerCrop().config(Bitmap.Config.RGB_565).transform(new PicassoRoundTransform(16, 0)).into(infoAppIconView);
        }
        // The icon listener is set only here, so the URL branch of onClick cannot fire before data
        // is loaded.
        infoAppIconView.setOnClickListener(this);
    }


    private void changeFollowStatus() {
        PrintLog.printDebug(TAG, "改变关注状态");
        if (followModel == null) {
            followModel = new FollowModel();
        }
        // The displayed label doubles as the follow state. Exactly "关注" means not followed and
        // sends a follow; any other text, including "已关注", sends an unfollow. This string must
        // match what setFollowStatus writes.
        if ("关注".equals(infoFollowStatusView.getText().toString())) {
            followModel.follow(context, currentBean.getAppId(), new FollowListener(this));
        } else {
            followModel.unFollow(context, currentBean.getAppId(), new UnfollowListener(this));
        }

    }

    final void setFollowStatus(String attentionStatus) {
        // Any value other than "1", including null, gives the not-followed look and the "关注"
        // label.
        if ("1".equals(attentionStatus)) {
            infoFollowImgView.setImageResource(R.mipmap.site_qxgzhu);
            infoFollowStatusView.setText("已关注");
            infoFollowLayout.setBackgroundResource(R.drawable.site_qxgz_bg);
        } else {
            infoFollowImgView.setImageResource(R.mipmap.site_guanzhu);
            infoFollowStatusView.setText("关注");
            infoFollowLayout.setBackgroundResource(R.drawable.site_guanzhu_bg);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.info_followLayout:
                if (isCanChange()) {
                    changeFollowStatus();
                }
                break;
            case R.id.info_appIconView:
                String appUrl = currentBean.getAppUrl();
                HashMap<String, String> urlMap = new HashMap<String, String>();
                if (!CommonUtils.isEmpty(appUrl)) {
                    try {
                        // The URL is percent-encoded as UTF-8 before it is put into the route
                        // parameters. An exception from encoding or navigation is logged and
                        // dropped, and the page stays as it is. An empty URL does nothing.
                        urlMap.put("url", URLEncoder.encode(appUrl, "utf-8"));
                        RouteNavigator.buildSchemeUrl(context, "webView", urlMap, true);
                    } catch (Exception e) {
                        PrintLog.printDebug(TAG, "errorInfo :" + e);
                    }
                }
                break;
            default:
                break;
        }
    }

    private boolean isCanChange() {

        // Returns true only when both CommonUtils.skipLoginPage and CommonUtils.isFastClick return
        // false. If either returns true, the tap on the follow area is ignored.
        if (!CommonUtils.skipLoginPage(context) && !CommonUtils.isFastClick()) {
            return true;
        } else {
            return false;
        }

    }


}
