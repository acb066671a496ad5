/*
 * Grid item click handler for SubjectRecommendBar. It reads the tapped item from the adapter view
 * and hands it, together with the bar's context, to the static changeToPage router.
 */
package com.ixtalor.qingkcloud.mvc.subject.view;

import android.view.View;
import android.widget.AdapterView;

import java.io.UnsupportedEncodingException;

class SubjectRecommendItemClickListener implements AdapterView.OnItemClickListener {
    final SubjectRecommendBar bar;

    SubjectRecommendItemClickListener(SubjectRecommendBar bar) {
        this.bar = bar;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object object = parent.getItemAtPosition(position);
        try {
            // changeToPage declares UnsupportedEncodingException, so that exception is caught here
            // and only printed; a ClassCastException from a non-RecommendContentBean item still
            // propagates.
            SubjectRecommendBar.changeToPage(bar.context, object);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
