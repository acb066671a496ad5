/* Stand-in for WXMediaMessage (com.tencent.mm.sdk.modelmsg), a message shared to WeChat. */
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {
    public final IMediaObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** What the message carries (a web page…). */
    public interface IMediaObject {
    }
}
