/*
 * Dialog button listener that forwards a click to the works detail presenter's deleteWorks method.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import android.content.DialogInterface;

import cn.jiajixin.nuwa.Hack;

class DeleteClickListener implements DialogInterface.OnClickListener{
    final  WorksDetailTopPresenter presenter;

    DeleteClickListener(WorksDetailTopPresenter presenter){
        this.presenter = presenter;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so any dialog button this listener is set on starts the
        // delete.
        presenter.deleteWorks();
    }
}
