/*
 * Base fragment that tracks whether it has started through isAlive and lets one listener be told
 * on every start. The key and dialog hooks do nothing by default, and subclasses can override
 * them.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.view.KeyEvent;

public    class BaseFragment    extends Fragment{
    public String TAG = this.getClass().getSimpleName();
    /**
     * True from onStart until onDestroy; onStop does not clear it.
     */
    public boolean isAlive = false;
    private BaseFragment.OnFragmentVisibleListener onFragmentVisibleListener;
    public interface OnFragmentVisibleListener
    {
        void onVisible();
    }
    /**
     * Returning false means the key event was not consumed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
    /* (non-Javadoc)
     * @see android.app.Fragment#onAttach(android.app.Activity)
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    /**
     * 在onStart里面调用
     */
    public void onStart() {
        // The listener fires before super.onStart, and on every start rather than only the first.
        if (onFragmentVisibleListener != null){
            onFragmentVisibleListener.onVisible();
        }
        isAlive = true;
        super.onStart();
    }
    public void onDestroy(){
        super.onDestroy();
        isAlive = false;
    }


    public void setOnFragmentVisibleListener(BaseFragment.OnFragmentVisibleListener onFragmentVisibleListener) {
        this.onFragmentVisibleListener = onFragmentVisibleListener;
    }

    /**
     * Supplies no dialog by default.
     */
    protected Dialog onCreateDialog(int id){
        return null;
    }
}
