/* Stand-in for XScrollView (com.andview.refreshview), XRefreshView's ScrollView, with the app's form of its scroll listener. */
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class XScrollView extends ScrollView {
    private OnScrollListener listener;

    public XScrollView(Context context) {
        super(context);
    }

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScroll(t);
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /** Told of every scroll: the new top, then the new and old positions. */
    public interface OnScrollListener {
        void onScroll(int scrollY);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
