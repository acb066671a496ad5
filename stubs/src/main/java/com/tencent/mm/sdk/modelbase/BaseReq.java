/* Stand-in for BaseReq (com.tencent.mm.sdk.modelbase), a request to WeChat. */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    /** The caller's id for the request, echoed in the answer. */
    public String transaction;
}
