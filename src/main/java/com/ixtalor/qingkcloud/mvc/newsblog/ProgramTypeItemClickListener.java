/*
 * Item click handler for the list activity's program type list. It stores the chosen type's id as
 * channelId and in paramsBean and dataMap, replaces the list with the ViewPager and sets the
 * title. It then reloads pages through setPageList. ListBackClickListener reverses this view swap.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;
import android.widget.AdapterView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.ArrayList;

class ProgramTypeItemClickListener implements AdapterView.OnItemClickListener {
    final NewsBlogListActivity listActivity;

    ProgramTypeItemClickListener(NewsBlogListActivity newsBlogListActivity) {
        this.listActivity = newsBlogListActivity;
        // references the Nuwa Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ProgramTypeBean programType = (ProgramTypeBean) adapterView.getItemAtPosition(position);
        // Overwrites the "-1" marker, so a back press now returns to the type list instead of
        // finishing.
        this.listActivity.channelId = programType.getProgramTypeId();
        this.listActivity.paramsBean.setChannelId(this.listActivity.channelId);
        this.listActivity.adView = this.listActivity.compenInfo.getShowAdbar();
        this.listActivity.dataMap.put("programTypeId", this.listActivity.channelId);
        this.listActivity.programXRefreshView.setVisibility(8);
        this.listActivity.programZanWuLayout.setVisibility(8);
        this.listActivity.viewPager.setVisibility(0);
        this.listActivity.mCenterTitleView.setText(programType.getItemsName());
        // Only types other than 全部 rebuild the share title. For example, type A under component B
        // gives A_B_样例频道. Otherwise the previous shareTitle is kept.
        if (!"全部".equals(programType.getItemsName())) {
            this.listActivity.shareTitle = programType.getItemsName() + "_" + this.listActivity.compenInfo.getComponentName() + "_样例频道";
        }
        this.listActivity.setPageList(new ArrayList(), this.listActivity.paramsBean);
    }
}
