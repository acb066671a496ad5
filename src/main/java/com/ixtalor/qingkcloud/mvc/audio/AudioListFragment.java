/*
 * List fragment for on-demand audio. It loads channels exactly as AudioListActivity does, with the
 * same data model, type token and "audioColumnList" key, and passes its parent channel id and
 * first-column view to the base class.
 */
package com.ixtalor.qingkcloud.mvc.audio;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.basefragement.BaseListFragement;
import com.ixtalor.qingkcloud.mvc.audio.model.AudioListDataModel;

/**
 * 广播点播列表框架
 */
public class AudioListFragment extends BaseListFragement{

    private static final String TAGS="LiveVideoListActivity";

    public AudioListFragment() {
        super();
    }
    /**
     * The lint check is suppressed because Android recreates fragments through the no-argument
     * constructor, and that drops these two arguments.
     */
    @SuppressLint("ValidFragment")
    public AudioListFragment(String channelParentId, TextView firstColumnView) {
        super(channelParentId,firstColumnView);
    }

    @Override
    public void initData() {
        AudioListDataModel dataModel= new AudioListDataModel();
        ListParamsBean listParamsBean=dataModel.getListParams();
        setChannelList(dataModel.getChannelParams(),new AudioFragmentChannelTypeToken(this).getType(),"audioColumnList",listParamsBean);
    }
}
