/*
 * A click handler that has the activity save its title and content, then finishes it; saving
 * always runs before finish.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

class SaveAndExitClickListener implements View.OnClickListener {
    // outer instance
    final JoinActivity activity;

    SaveAndExitClickListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveTitleAndContent();
        activity.finish();
    }

}
