/* Stand-in for SendMessageToWX (com.tencent.mm.sdk.modelmsg), the WeChat share request. */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class SendMessageToWX {

    public static class Req extends BaseReq {
        /** Scenes: a chat, or the friends' timeline. */
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;
        public WXMediaMessage message;
        public int scene;
    }
}
