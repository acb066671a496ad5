/*
 * Toggles an image's selection when its check view is tapped, keeping PicAdapter's checkedList,
 * checkedNum and each ImgBean's selected flag in step. On most pages the count is capped at
 * maxPicNum, and the check icon is redrawn in place before the checkCallBack runs. On the
 * personal-info page only one image stays selected, and the whole list is redrawn instead.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.view.View;
import android.widget.Toast;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class PicCheckClickListener implements View.OnClickListener {
    final PicAdapter adapter;
    final ImgBean bean;
    final PicAdapter.PicViewHolder holder;

    PicCheckClickListener(PicAdapter adapter, ImgBean bean, PicAdapter.PicViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (!"personMessagePage".equals(adapter.pageType)) {//如果用作其他（非修改个人信息）
            if (bean.isSelected()) {//点击的图片是否被选中
                holder.checkView.setImageDrawable(null);

                // Count and list are changed together so checkedNum keeps matching the entries in
                // checkedList.
                adapter.checkedNum--;
                adapter.checkedList.remove(bean);

                bean.setSelected(false);

                CommonUtils.setThemeCheckViewBackground(adapter.context, holder.checkView, 0);
                holder.checkView.setImageDrawable(adapter.context.getResources().getDrawable(R.mipmap.bt_paike__unchecked));
            } else {
                // With maxPicNum 9 and 9 already chosen, the tap only shows a toast and returns,
                // so neither the state nor the callback changes.
                if (adapter.checkedNum >= adapter.maxPicNum) {//判断是否大于最大限制的选择数
                    ToaskShow.showToast(adapter.context, "最多只能选择" + adapter.maxPicNum + "张图片", Toast.LENGTH_SHORT);
                    return;
                }
                adapter.checkedList.add(bean);
                adapter.checkedNum++;
                holder.checkView.setImageDrawable(adapter.context.getResources().getDrawable(R.mipmap.zt_paike_checked));
                bean.setSelected(true);
                holder.checkView.setImageDrawable(adapter.context.getResources().getDrawable(R.mipmap.zt_paike_checked));
                CommonUtils.setThemeCheckViewBackground(adapter.context, holder.checkView);

            }
            // Runs after both select and deselect, but not when the cap has blocked a selection.
            if (adapter.checkCallBack != null) {//回调选中图片占比总数的比例
                adapter.checkCallBack.callBack();
            }

        } else {//用作个人信息修改
            //更换之前选中图片的选择状态
            if (adapter.currentSelect != null) {
                // Dropping the old selection before adding the new one keeps checkedNum at most 1;
                // tapping the current image again removes and re-adds it, so it stays selected.
                adapter.currentSelect.setSelected(false);
                adapter.checkedList.remove(adapter.currentSelect);
                adapter.checkedNum--;
            }

            adapter.currentSelect = bean;
            adapter.checkedList.add(adapter.currentSelect);
            adapter.currentSelect.setSelected(true);
            adapter.checkedNum++;
            adapter.notifyDataSetChanged();
        }
    }
}
