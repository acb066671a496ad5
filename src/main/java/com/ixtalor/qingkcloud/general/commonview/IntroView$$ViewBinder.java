/*
 * Fills IntroView's widget fields from its inflated layout and clears them again. bind looks up
 * each id as a required view and casts it to the field's type, passing the field name for the
 * finder's error message. unbind nulls the same nine fields. bind must run after the layout has
 * been inflated into the source view, which IntroView.initView does before calling
 * ButterKnife.bind.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

/**
 * The fields it assigns are package-private in IntroView, so this binder must stay in the same
 * package to set them directly.
 */
public class IntroView$$ViewBinder<T extends IntroView> implements ButterKnife.ViewBinder<T> {
   public IntroView$$ViewBinder() {
      // Reference to the Nuwa hotfix marker class
      Class<Hack> hackClass = Hack.class;
   }

   /**
    * findRequiredView fails on a missing id instead of returning null, so every one of the nine
    * ids must exist in the inflated layout; placeholder and placeholderbottom are plain View
    * fields, so they skip castView.
    */
   @Override
   public void bind(ButterKnife.Finder finder, final T target, Object source) {
      ((IntroView)target).introTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.liveBroadTitle, "field \'introTitle\'"), R.id.liveBroadTitle, "field \'introTitle\'");
      ((IntroView)target).introDateTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.introDate, "field \'introDateTextView\'"), R.id.introDate, "field \'introDateTextView\'");
      ((IntroView)target).introContentTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.liveBroadIntroContent, "field \'introContentTextView\'"), R.id.liveBroadIntroContent, "field \'introContentTextView\'");
      ((IntroView)target).introTimeImg = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.intro_timeImg, "field \'introTimeImg\'"), R.id.intro_timeImg, "field \'introTimeImg\'");
      ((IntroView)target).placeholder = (View)finder.findRequiredView(source, R.id.placeholder, "field \'placeholder\'");
      ((IntroView)target).introContentLayout = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.introContent, "field \'introContentLayout\'"), R.id.introContent, "field \'introContentLayout\'");
      ((IntroView)target).placeholderbottom = (View)finder.findRequiredView(source, R.id.placeholderbottom, "field \'placeholderbottom\'");
      ((IntroView)target).introTimePart = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.intro_timePart, "field \'introTimePart\'"), R.id.intro_timePart, "field \'introTimePart\'");
      ((IntroView)target).xiangqingButton = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.xiangqing_button, "field \'xiangqingButton\'"), R.id.xiangqing_button, "field \'xiangqingButton\'");
   }

   /**
    * After unbind, any call to IntroView.setData throws a NullPointerException, because setData
    * dereferences these fields without checking.
    */
   @Override
   public void unbind(T target) {
      ((IntroView)target).introTitle = null;
      ((IntroView)target).introDateTextView = null;
      ((IntroView)target).introContentTextView = null;
      ((IntroView)target).introTimeImg = null;
      ((IntroView)target).placeholder = null;
      ((IntroView)target).introContentLayout = null;
      ((IntroView)target).placeholderbottom = null;
      ((IntroView)target).introTimePart = null;
      ((IntroView)target).xiangqingButton = null;
   }
}
