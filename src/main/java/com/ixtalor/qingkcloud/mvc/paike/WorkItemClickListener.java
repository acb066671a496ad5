/*
 * Opens the detail page of a tapped work. It passes the worksId with the snap id and snap title,
 * and starts the page for a result with request code 1.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.WorksBean;

class WorkItemClickListener implements AdapterView.OnItemClickListener {
    final PaiKeDetailActivity activity;

    WorkItemClickListener( PaiKeDetailActivity activity ) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WorksBean item = (WorksBean) parent.getItemAtPosition(position);
        Intent intent = new Intent(this.activity, WorkDetailActivity.class);
        intent.putExtra("worksId", item.getWorksId());
        intent.putExtra("snapId", this.activity.snapId);
        // currentSnap must be non-null here, as SnapLoadCallback sets it, so the snap has to load
        // before an item is tapped.
        intent.putExtra("snapTitle", this.activity.currentSnap.getSnapTitle());
        this.activity.startActivityForResult(intent, 1);
    }
}
