/*
 * Connects WorksDetailTopPresenter's @Bind fields to views in its inflated layout and releases
 * them again. bind looks up each id through the ButterKnife Finder, casts the result to the
 * field's type and stores it on the target. unbind clears the same nineteen fields. The fields are
 * package-private on the presenter, so this class, in the same package, can assign them directly.
 * WorksDetailTopPresenter.initView reaches this binder through ButterKnife.bind(this) after
 * inflating works_top_layout into itself, so every id here must exist in that layout.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

/**
 * Description : ButterKnife
 */
public class WorksDetailTopPresenter$$ViewBinder<T extends WorksDetailTopPresenter> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the view being searched, and with ButterKnife.bind(this) the target is also the
     * source. Every lookup is required, so a missing id makes findRequiredView throw and stops the
     * binding, leaving the later fields unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The string argument names the field in error text, and castView gets the same id so a
        // wrong view type is reported against that id and field. Field and id names match apart
        // from works_status, which fills worksStatusView.
        target.worksTitleView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.works_titleView, "field 'worksTitleView'"), R.id.works_titleView, "field 'worksTitleView'");

        //作者头像
        target.worksHeadImgView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.works_headImgView, "field 'worksHeadImgView'"), R.id.works_headImgView, "field 'worksHeadImgView'");

        //用户昵称
        target.authorNameView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.author_nameView, "field 'authorNameView'"), R.id.author_nameView, "field 'authorNameView'");

        //发布时间
        target.worksTimeView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.works_timeView, "field 'worksTimeView'"), R.id.works_timeView, "field 'worksTimeView'");

        //主要内容
        target.worksContentView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.works_contentView, "field 'worksContentView'"), R.id.works_contentView, "field 'worksContentView'");

        //相册
        target.worksImgViews = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.works_imgViews, "field 'worksImgViews'"), R.id.works_imgViews, "field 'worksImgViews'");


        //喜欢人数
        target.worksLoveNumView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.works_loveNumView, "field 'worksLoveNumView'"), R.id.works_loveNumView, "field 'worksLoveNumView'");

        //点赞块
        target.worksLovePart = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.works_lovePart, "field 'worksLovePart'"), R.id.works_lovePart, "field 'worksLovePart'");

        //点赞头像区
        target.worksLoveImgGridView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.works_loveImgGridView, "field 'worksLoveImgGridView'"), R.id.works_loveImgGridView, "field 'worksLoveImgGridView'");

        //点赞图标
        target.workLikeImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.work_likeImg, "field 'workLikeImg'"), R.id.work_likeImg, "field 'workLikeImg'");

        //状态信息
        target.worksStatusView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.works_status, "field 'worksStatusView'"), R.id.works_status, "field 'worksStatusView'");


        //抓拍图
        target.worksSnapImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.works_snapImg, "field 'worksSnapImg'"), R.id.works_snapImg, "field 'worksSnapImg'");

        //抓拍入口块
        target.worksSnapTitlePart = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.works_snapTitlePart, "field 'worksSnapTitlePart'"), R.id.works_snapTitlePart, "field 'worksSnapTitlePart'");

        //删除框
        target.worksDeletePart = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.works_deletePart, "field 'worksDeletePart'"), R.id.works_deletePart, "field 'worksDeletePart'");

        //点赞区域
        target.worksLovers = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.works_lovers, "field 'worksLovers'"), R.id.works_lovers, "field 'worksLovers'");

        //抓拍标题
        target.worksSnapTitleView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.works_snapTitleView, "field 'worksSnapTitleView'"), R.id.works_snapTitleView, "field 'worksSnapTitleView'");

        //抓拍详情图标
        target.worksToSnapDetail = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.works_toSnapDetail, "field 'worksToSnapDetail'"), R.id.works_toSnapDetail, "field 'worksToSnapDetail'");

        //删除或者举报文字
        target.deleteOrReport = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.deleteOrReport, "field 'deleteOrReport'"), R.id.deleteOrReport, "field 'deleteOrReport'");

        //删除图标
        target.deleteImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.deleteImg, "field 'deleteImg'"), R.id.deleteImg, "field 'deleteImg'");
    }

    /**
     * Nulls every bound field and drops the view references, so setData and onClick need bind to
     * run again before they are used.
     */
    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind, in the same order, so adding a binding means
        // adding its reset here too.
        target.worksTitleView = null;
        target.worksHeadImgView=null;
        target.authorNameView=null;
        target.worksTimeView=null;
        target.worksContentView=null;
        target.worksImgViews=null;
        target.worksLoveNumView=null;
        target.worksLovePart=null;
        target.worksLoveImgGridView=null;
        target.workLikeImg=null;
        target.worksStatusView=null;
        target.worksSnapImg=null;
        target.worksSnapTitlePart=null;
        target.worksDeletePart=null;
        target.worksLovers=null;
        target.worksSnapTitleView=null;
        target.worksToSnapDetail=null;
        target.deleteOrReport=null;
        target.deleteImg=null;
    }
}
