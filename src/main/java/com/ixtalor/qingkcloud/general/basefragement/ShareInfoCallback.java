/*
 * Uses component info only for sharing. It stores the platform url and a title built from the
 * component name, then shows the toolbar share button and binds its action. Load errors are
 * ignored, so the button stays as it was.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import android.view.View;
import android.widget.ImageView;

import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;

import java.util.List;

class ShareInfoCallback  implements DataLoadListener {
    final BaseListFragement fragment;

    ShareInfoCallback(BaseListFragement fragment){
        this.fragment = fragment;
    }

    @Override
    public void loadDataError(Boolean isCompen) {

    }

    public void loadDataSuccess(List list, int pos) {
        // Uses the first element only, so the list must not be empty.
        fragment.compenInfo = (CompenInfo) list.get(0);
        fragment.platformUrl = fragment.compenInfo.getPlatformUrl();
        fragment.shareTitle = fragment.compenInfo.getComponentName() + "_星河视听";
        ImageView iv_buttonTitleRight = fragment.mActivity.getToolbarShare();
        if (null != iv_buttonTitleRight) {
            iv_buttonTitleRight.setVisibility(View.VISIBLE);
            fragment.setShareAction(iv_buttonTitleRight);
        }
    }
}
