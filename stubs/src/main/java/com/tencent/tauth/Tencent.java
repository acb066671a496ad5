/* Stand-in for Tencent (com.tencent.tauth), the QQ SDK's share service: it answers as on a device without QQ. */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    private static final UiError NO_QQ = new UiError(-1, "QQ is not installed", null);

    public static Tencent createInstance(String appId, Context context) {
        // appId and context are ignored, unlike the real factory.
        return new Tencent();
    }

    /** Shares to a QQ chat: fails, the listener hears onError. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(NO_QQ);
        }
    }

    /** Shares to QZone: fails, the listener hears onError. */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        shareToQQ(activity, params, listener);
    }
}
