/* Stand-in for BaseResp (com.tencent.mm.sdk.modelbase), WeChat's answer to a request. */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    /** One of ErrCode. */
    public int errCode;

    /**
     * WeChat's ErrCode also has other codes, such as -1, -3 and -5.
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
