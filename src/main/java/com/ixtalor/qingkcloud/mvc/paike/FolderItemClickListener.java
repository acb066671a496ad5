/*
 * Switches the picture grid to one gallery folder picked from the folder list. It looks up the
 * folder's images in folderMap and marks those already checked. It then hands that list to the
 * adapter, hides the folder list, shows the grid and sets the title to the folder name.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;
import android.widget.AdapterView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ImgBean;

import java.util.List;

 class FolderItemClickListener implements AdapterView.OnItemClickListener {
    final ChoosePicActivity activity;

    FolderItemClickListener( ChoosePicActivity activity ) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Scrolls to the top first so the new folder is shown from its first picture.
        this.activity.picGridView.smoothScrollToPosition(0);
        String folderName = (String) parent.getItemAtPosition(position);
        List<ImgBean> list = (List) this.activity.folderMap.get(folderName);
        if (!this.activity.adapter.checkedList.isEmpty()) {
            for (int i = 0; i < this.activity.adapter.checkedList.size(); i++) {
                ImgBean bean = (ImgBean) this.activity.adapter.checkedList.get(i);
                // Checked pictures are matched by thumbnail path against every entry in the
                // folder, so a folder of n images with k checked costs n times k comparisons.
                // Beans are only ever set selected here, never cleared.
                for (int j = 0; j < list.size(); j++) {
                    ImgBean resultbean = (ImgBean) list.get(j);
                    if (resultbean.getThumbnails_img().equals(bean.getThumbnails_img())) {
                        resultbean.setSelected(true);
                    }
                }
            }
        }
        this.activity.adapter.setResultList(list);
        this.activity.adapter.notifyDataSetChanged();
        this.activity.adapter.setUrlArray((List) this.activity.folderMap.get(folderName));
        this.activity.floderListView.setVisibility(8);
        this.activity.choosePicView.setVisibility(0);
        this.activity.chooseTitleView.setText(folderName);
        // The drop-down arrow image depends on headerColor: one image for -1 and another for any
        // other value.
        if (this.activity.headerColor == -1) {
            this.activity.chooseXiaLaImg.setImageResource(R.mipmap.ic_quanzi_xiala);
        } else {
            this.activity.chooseXiaLaImg.setImageResource(R.mipmap.bt_zptop_xiala);
        }
    }
}
