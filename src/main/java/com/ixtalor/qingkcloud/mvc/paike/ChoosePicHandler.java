/*
 * Builds the picture grid once the gallery scan has finished. A message with what 1, as
 * ImageLoadTask sends after filling the activity's dataList, mDirPaths and folderMap, creates the
 * PicAdapter, fills the folder list and hides the loading dialog.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.os.Handler;
import android.os.Message;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.mvc.paike.adapter.PicAdapter;

 class ChoosePicHandler extends Handler {
    final ChoosePicActivity activity;

    ChoosePicHandler( ChoosePicActivity activity ) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // PicCheckStateCallback receives this handler so it can reach the activity
                // whenever the checked pictures change.
                this.activity.adapter = new PicAdapter(this.activity, this.activity.pageType, this.activity.maxPicNum, this.activity.dataList, this.activity.picGridView, new PicCheckStateCallback(this));
                this.activity.adapter.setResultList(this.activity.dataList);
                // The count starts at the pictures already chosen before this screen: maxPicNum 9
                // with canSelectNum 6 gives checkedNum 3.
                this.activity.adapter.checkedNum = this.activity.maxPicNum - this.activity.canSelectNum;
                this.activity.picGridView.setAdapter(this.activity.adapter);
                this.activity.folderAdapter.setResultList(this.activity.mDirPaths);
                this.activity.folderAdapter.setDataMap(this.activity.folderMap);
                this.activity.folderAdapter.notifyDataSetChanged();
                this.activity.showLoadingDialog(false);
                return;
            // Any other message code is ignored.
            default:
                return;
        }
    }
}
