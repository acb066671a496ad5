/*
 * Dialog click handler that deletes one collected item: it passes the item's collect ID to the
 * collection activity, reached through the host long-click listener, then dismisses the dialog.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.DialogInterface;

import com.ixtalor.qingkcloud.bean.Collect;

class CollectDeleteClickListener implements DialogInterface.OnClickListener{
    final MyCollectionItemLongClickListener          host;
    final Collect                                    collect;

    CollectDeleteClickListener(MyCollectionItemLongClickListener host, Collect collect) {
        this.host = host;
        this.collect = collect;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        host.myCollectionActivity.deleteThisItem(collect.getCollectId());
        dialogInterface.dismiss();

    }
}
