/*
 * Groups public references to the widgets of one list row so an adapter can look them up once and
 * reuse them when the row is recycled. All fields start null, and outside code fills and reads
 * them. Any widget a given row layout lacks simply stays null, so code reading these fields must
 * check for that.
 */
package com.ixtalor.qingkcloud.bean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;

/**
 * 列表holder
 */

public class BaseListViewHolder {
    //-------------------------直播=================================
    //频道类
    public RelativeLayout frameLayout, qkMallRelayout;
    public TextView firstNameView, liveIcon, typeTextView, timeView, qkSpotTextView,qkmallNominalPrice,qkmallNowPrice; // 直播第一行--spinner选择内容
    public TextView secondView; // 直播第二行
    public TextView thirdView; //直播第三行
    public ImageView imgView, msImg; // 直播视频截图
    public ImageView campaignImgView; // 直播组件样式
    public ImageView annImgView; // 直播类声音样式
    public View lineView,secondspaceView; // 直播分割线，直播内容与时间段下面分割线
    //去内容分割线和空白占位
    public View clearLineView, spaceView;
    //全部已关注的高度
    public RelativeLayout columnTotalLayout;
    //title
    public RelativeLayout titleLayout;
    //底部View
    public View bottomView;
    public RelativeLayout singlePicPart;
    /**
     * Typed as ViewGroup rather than RelativeLayout like the other containers, so any layout
     * container can be stored here.
     */
    public ViewGroup contentPart;
    public ImageView zanwuImg;
    public ImageView modernStatusImgView;
    //删除图标
    public ImageView delView;
    //收藏模块显示类型（新闻，视频，直播等）
    public ImageView collectTypeImg;
    //暂无图片，是否加载过的标志
    public LinearLayout noContentView;

    public BaseListViewHolder() {
        // reference to the hotfix library's Hack class
        Class<Hack> hackClass = Hack.class;
    }

}
