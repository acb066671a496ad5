/*
 * Fragment whose only own work is filling its channel list: it reads the channel and list
 * parameters from a CategoryListDataModel and passes them, with the Type from
 * CategoryProgramTypeListToken, to the inherited setChannelList under the key videoColumnList.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.basefragement.BaseListFragement;
import com.ixtalor.qingkcloud.mvc.video.model.CategoryListDataModel;

public class CategoryListFragment extends BaseListFragement{

    /**
     * Holds the last instance built by the two-argument constructor; stays null if only the
     * no-argument constructor has run.
     */
    public static CategoryListFragment cateInstance = null;

    public CategoryListFragment(){

    }
    /**
     * Android recreates fragments through the no-argument constructor, so values passed here are
     * not restored after recreation.
     */
    @SuppressLint("ValidFragment")
    public CategoryListFragment(String pageCode, TextView mainTitleTextView){
        super(pageCode,mainTitleTextView);
        cateInstance = CategoryListFragment.this;
    }

    @Override
    public void initData() {
        CategoryListDataModel model= new CategoryListDataModel();
        ListParamsBean listParamsBean = model.getListParams();
        setChannelList(model.getChannelParams(), new CategoryProgramTypeListToken(this).getType(), "videoColumnList", listParamsBean);

    }
}
