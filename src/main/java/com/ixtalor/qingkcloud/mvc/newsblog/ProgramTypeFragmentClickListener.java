/*
 * Item click handler for the fragment's program type list. It records the chosen type's id as the
 * channel in channelId, paramsBean and dataMap. It then swaps the list for the ViewPager, sets the
 * title and reloads pages through setPageList, starting from an empty list.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;
import android.widget.AdapterView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.ArrayList;

class ProgramTypeFragmentClickListener implements AdapterView.OnItemClickListener {
    final NewsBlogListFragment listFragment;

    ProgramTypeFragmentClickListener(NewsBlogListFragment newsBlogListFragment) {
        this.listFragment = newsBlogListFragment;
        // references the Nuwa Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ProgramTypeBean programType = (ProgramTypeBean) adapterView.getItemAtPosition(position);
        this.listFragment.channelId = programType.getProgramTypeId();
        this.listFragment.paramsBean.setChannelId(this.listFragment.channelId);
        // The ad bar setting is taken from the component info, not from the clicked type.
        this.listFragment.adView = this.listFragment.compenInfo.getShowAdbar();
        this.listFragment.dataMap.put("programTypeId", this.listFragment.channelId);
        this.listFragment.programXRefreshView.setVisibility(8);
        this.listFragment.programZanWuLayout.setVisibility(8);
        this.listFragment.viewPager.setVisibility(0);
        this.listFragment.mCenterTitleView.setText(programType.getItemsName());
        // The share title is rebuilt only for types other than the 全部 entry. For example, a type
        // named A under component B gives A_B_样例频道. For 全部, shareTitle keeps its previous value.
        if (!"全部".equals(programType.getItemsName())) {
            this.listFragment.shareTitle = programType.getItemsName() + "_" + this.listFragment.compenInfo.getComponentName() + "_样例频道";
        }
        this.listFragment.setPageList(new ArrayList(), this.listFragment.paramsBean);
    }
}
