/*
 * Handles the subject detail response and writes the results into SubjectDetailActivity's fields
 * and views. On failure, systemError clears isRefreshing, hides the loading view, stops whichever
 * refresh view isPic selects and adds a retry error layout to loadedtip. On success, loadString
 * parses the subject and switches between the picture and video layouts. It then stores the
 * sub-group list and builds the intro, and either ends the refresh or does the first-load work
 * before initRecommendLayout. loadList and retLoad do nothing.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Subject;
import com.ixtalor.qingkcloud.bean.SubjectSubGroup;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.List;

import okhttp3.Request;

/**
 * 专题详细回调
 */
class SubjectDataCallback implements ListLoadCallback {
  final SubjectDetailActivity activity;

  SubjectDataCallback(SubjectDetailActivity target) {
    activity = target;
  }

  @Override
  public void loadList(List list) {

  }

  @Override
  public void systemError(Request request, String message, Exception exception) {
    PrintLog.printError("LiveVideoBroadDetailActivity: ", "获取详情接口异常：" + exception.getMessage());
    activity.isRefreshing = false;
    activity.showLoadingView(false);
    if(activity.isPic){
      // isPic here still holds the value from the last successful response, because systemError
      // does not change it.
      activity.xRefreshView.netErrorStopRefresh();
    }else{
      activity.subejctVideoXRefreshView.netErrorStopRefresh();
    }
    NetErrorLayout errorLayout = new NetErrorLayout(activity, new ErrorRetryListener(this));
    activity.loadedtip.addView(errorLayout);
  }

  @Override
  public void retLoad(String result) {

  }

  @Override
  public void loadString(String json) {
    // Unwraps two levels: for {"results":{"body":{...}}}, the inner body object becomes
    // subjectJson.
    String subjectJson = GsonUtils.getNoteJsonString(GsonUtils.getNoteJsonString(json, "results"), "body");
    Gson gson = new Gson();
    activity.subject = gson.fromJson(subjectJson, Subject.class);
    // A null subject or a missing title counts as no content. A retry layout is shown, the share
    // part is hidden, and the method returns before isPic or the sub-group list change.
    if (activity.subject == null || activity.subject.getSubjectTitle()==null) {
      NetErrorLayout errorLayout = new NetErrorLayout(activity, new EmptyRetryListener(this));
      errorLayout.setErrorTips(activity.getResources().getString(R.string.nocontent_zixun));
      activity.loadedtip.addView(errorLayout);
      activity.detailSharePart.setVisibility(View.GONE);
      activity.loadedtip.setVisibility(View.VISIBLE);
      return;
    }

    // Only the exact type "pic" takes the picture branch; a null or any other type is played as
    // video.
    if ("pic".equals(activity.subject.getSubjectType())) {
      activity.isPic = true;
      activity.subejctVideoLayout.setVisibility(View.GONE);
      activity.subejctPicLayout.setVisibility(View.VISIBLE);
      activity.leftTitleTextView.setText(activity.subject.getSubjectTitle());
      int screenWidth = CommonUtils.getScreenWidth(activity);
      // The height is the width divided by 2.13 and truncated: a width of 1080 px gives
      // (int)507.04 = 507.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, (int)(screenWidth / 2.13));
      activity.subjectImagefile.setLayoutParams(params);
      // Without an image URL, Picasso is not called, so no placeholder is set either.
      if (!CommonUtils.isEmpty(activity.subject.getSubjectImg())) {
        Picasso.with(activity).load(activity.subject.getSubjectImg()).placeholder(R.mipmap.pic_zhuanti).error(R.mipmap.pic_zhuanti)
            .config(Bitmap.Config.RGB_565).into(activity.subjectImagefile);
      }
    } else {
      activity.isPic = false;
      activity.subejctVideoLayout.setVisibility(View.VISIBLE);
      activity.subejctPicLayout.setVisibility(View.GONE);
      VideoBean videoBean = new VideoBean();
      videoBean.setSDUrl(activity.subject.getVideoUrl());
      videoBean.setVideoId("11111");
      videoBean.setProgramType("subject");
      activity.playVideoView.initData(videoBean);
      activity.playVideoView.setVideoViewBackground(activity.subject.getVideoImg());
      activity.setShareData(activity.subject);
    }
    // The sub-group array is read from the body object's list field and stored before
    // initIntroLayout runs.
    String subjectSubGroupJson = GsonUtils.getNoteJsonString(subjectJson, "list");
    List<SubjectSubGroup> list = GsonUtils.parserJsonToArrayBeans(subjectSubGroupJson, SubjectSubGroup.class);
    activity.subjectSubGroupList = list;
    activity.initIntroLayout();
    // isRefresh is set by the pull and swipe refresh listeners, and when it is true the matching
    // refresh view is stopped. Otherwise this is a first load, which shows the loading view and
    // records a visit stamped with the current time in milliseconds as a string.
    if (activity.isRefresh) {
      if(activity.isPic){
        activity.xRefreshView.stopRefresh();
      }else{
        activity.subejctVideoXRefreshView.stopRefresh();
      }
    } else {
      activity.showLoadingView(true, activity.loadedtip);
      activity.loadedtip.setVisibility(View.VISIBLE);
      //增加浏览历史
      CommonUtils.addVisitHistory(activity, activity.subjectId, activity.subject.getSubjectTitle(), "subject",
              activity.subject.getSubjectImg(), Calendar.getInstance().getTime().getTime() + "");
    }
    // Runs on both branches, after the sub-group list is stored.
    activity.initRecommendLayout();
  }
}
