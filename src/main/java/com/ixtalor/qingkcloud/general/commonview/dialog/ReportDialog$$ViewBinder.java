/*
 * Copies the views of the report layout into the fields of a ReportDialog and clears them again.
 * bind looks up each of the eight views by its resource id in source, casts it to the field's
 * declared type and stores it on the target. unbind sets the same eight fields back to null.
 * ReportDialog reaches these lookups by calling ButterKnife.bind(this) after it sets its content
 * view.
 */
package com.ixtalor.qingkcloud.general.commonview.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class ReportDialog$$ViewBinder<T extends ReportDialog> implements ButterKnife.ViewBinder<T> {
  public ReportDialog$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with an error naming the field when the id is absent, and castView
    // fails when the view has another type. A layout change that drops or retypes any of these ids
    // therefore breaks the dialog as soon as it is built.
    target.reportCancel = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.report_cancel, "field 'reportCancel'"), R.id.report_cancel, "field 'reportCancel'");
    target.reportReseasonAd = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.report_reseason_ad, "field 'reportReseasonAd'"), R.id.report_reseason_ad, "field 'reportReseasonAd'");
    target.reportReseasonLaw = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.report_reseason_law, "field 'reportReseasonLaw'"), R.id.report_reseason_law, "field 'reportReseasonLaw'");
    target.reportReseasonYellow = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.report_reseason_yellow, "field 'reportReseasonYellow'"), R.id.report_reseason_yellow, "field 'reportReseasonYellow'");
    target.reportReseasonUnreal = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.report_reseason_unreal, "field 'reportReseasonUnreal'"), R.id.report_reseason_unreal, "field 'reportReseasonUnreal'");
    target.repotStepOne = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.repot_step_one, "field 'repotStepOne'"), R.id.repot_step_one, "field 'repotStepOne'");
    target.reportSuccess = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.report_success, "field 'reportSuccess'"), R.id.report_success, "field 'reportSuccess'");
    target.reportStepTwo = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.report_step_two, "field 'reportStepTwo'"), R.id.report_step_two, "field 'reportStepTwo'");
  }

  @Override
  public void unbind(T target) {
    // After this every bound field is null, so the dialog's click and dismiss code must not run
    // again until bind is called.
    target.reportCancel = null;
    target.reportReseasonAd = null;
    target.reportReseasonLaw = null;
    target.reportReseasonYellow = null;
    target.reportReseasonUnreal = null;
    target.repotStepOne = null;
    target.reportSuccess = null;
    target.reportStepTwo = null;
  }
}
