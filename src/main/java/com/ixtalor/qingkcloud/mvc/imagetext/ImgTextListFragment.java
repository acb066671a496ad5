/*
 * Sets up a list page for image-text items: initData hands the base list class an empty list and
 * the parameters from a new ImgTextDataModel, then requests component info.
 */
package com.ixtalor.qingkcloud.mvc.imagetext;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.ixtalor.qingkcloud.general.basefragement.BaseListFragement;
import com.ixtalor.qingkcloud.mvc.imagetext.model.ImgTextDataModel;

import java.util.ArrayList;

public class ImgTextListFragment extends BaseListFragement {

    @SuppressLint("ValidFragment")
    public ImgTextListFragment(String current, TextView textView) {
        super(current, textView);
    }

    public ImgTextListFragment() {
    }

    @Override
    public void initData() {
        ImgTextDataModel dataModel = new ImgTextDataModel();
        super.setPageList(new ArrayList(), dataModel.getListParams());
        getCompenInfo();
    }

}
