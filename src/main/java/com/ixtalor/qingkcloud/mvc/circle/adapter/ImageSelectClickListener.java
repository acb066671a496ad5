/*
 * Toggles the selection of one page in the image pager. The adapter's selectList holds a "true" or
 * "false" string for each position. Each click flips that entry, swaps the checked and unchecked
 * icon and the themed background on the given ImageView, and reports the new state to the download
 * prompt if one is set. The position is fixed when the listener is built.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class ImageSelectClickListener implements View.OnClickListener {

    final ImagePagerAdapter adapter;
    final int position;
    final ImageView imageView;
    ImageSelectClickListener(ImagePagerAdapter imagePagerAdapter, int position,ImageView imageView) {
        this.adapter=imagePagerAdapter;
        this.position=position;
        this.imageView=imageView;
    }

    @Override
    public void onClick(View v) {

        // Only the exact string "true" counts as selected, so a null or any other value is treated
        // as unselected and the click selects it. The position must be within selectList, or get
        // throws.
        if ("true".equals(adapter.selectList.get(position))) {
            CommonUtils.setThemeCheckViewBackground(adapter.context,imageView, 0);
            imageView.setImageDrawable(adapter.context.getResources().getDrawable(R.mipmap.bt_paike__unchecked));
            adapter.selectList.set(position, "false");
            // The prompt is told after the list has been updated, so both agree on the new state.
            if (adapter.downLoadPrompt != null)
                adapter.downLoadPrompt.setSelectSize(position,false);
        } else {
            imageView.setImageDrawable(adapter.context.getResources().getDrawable(R.mipmap.zt_paike_checked));
            CommonUtils.setThemeCheckViewBackground(adapter.context,imageView);
            adapter.selectList.set(position, "true");
            if (adapter.downLoadPrompt != null)
                adapter.downLoadPrompt.setSelectSize(position,true);
        }

    }
}
