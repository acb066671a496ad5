/*
 * Long-press handler on the collection list that asks for confirmation before deleting the pressed
 * entry. The positive button passes the Collect to CollectDeleteClickListener, and the negative
 * one only closes the dialog.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.Collect;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * Description:我的收藏长按事件
 */
class MyCollectionItemLongClickListener implements AdapterView.OnItemLongClickListener{
    final MyCollectionActivity myCollectionActivity;

    MyCollectionItemLongClickListener(MyCollectionActivity myCollectionActivity){
        this.myCollectionActivity = myCollectionActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        //显示删除确认对话框
        PrintLog.printError("MyCollectionActivity", "----position :" + position + "   list:" + myCollectionActivity.adapter.viewList.size());
        // Reading through the parent yields the Collect at the pressed row, which the delete
        // listener below receives.
        final Collect collect = (Collect) parent.getItemAtPosition(position);
        new AlertDialog.Builder(myCollectionActivity)
                .setTitle("提示：")
                .setMessage("是否要删除该收藏")
                .setPositiveButton("狠心删除",
                        new CollectDeleteClickListener(MyCollectionItemLongClickListener.this,collect))
                .setNegativeButton("我再想想",
                        new MyCollectionDialogCancelListener(MyCollectionItemLongClickListener.this)
                ).show();
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
