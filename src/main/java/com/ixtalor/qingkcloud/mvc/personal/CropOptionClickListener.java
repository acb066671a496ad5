/*
 * Chooser click handler that starts the crop activity whose intent sits at the tapped position in
 * cropOptions, sending its result back to the context under the given request code.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.Activity;
import android.content.DialogInterface;

import com.ixtalor.qingkcloud.mvc.personal.imgcrop.CropOption;

import java.util.ArrayList;

/**
 * @类描述：选择裁剪应用后开始裁剪
 */
class CropOptionClickListener implements DialogInterface.OnClickListener {

    final PersonMessageActivity activity;
    final Activity context;
    final ArrayList<CropOption> cropOptions;
    final int requestCode;

    CropOptionClickListener(PersonMessageActivity activity, Activity context,
                            ArrayList<CropOption> cropOptions, int requestCode) {
        this.activity = activity;
        this.context = context;
        this.cropOptions = cropOptions;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        // item is the tapped row of the dialog, so the dialog must list the options in the same
        // order as cropOptions.
        context.startActivityForResult(cropOptions.get(item).appIntent, requestCode);
    }
}
