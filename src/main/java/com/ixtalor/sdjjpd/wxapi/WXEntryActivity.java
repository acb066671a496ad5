/*
 * Receives WeChat SDK callbacks. onCreate builds the API object, registers the app id and passes
 * the launching intent to handleIntent, which reports results to onResp. onResp shows a toast for
 * a denied or cancelled share, calls the score helper on success, and closes the activity in every
 * case.
 */
package com.ixtalor.sdjjpd.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		api.registerApp("YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
	}

	@Override
	public void onResp(BaseResp baseReq) {
		// Any other error code gets no message but still reaches finish.
		switch (baseReq.errCode) {
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				Toast.makeText(WXEntryActivity.this, "分享失败", Toast.LENGTH_SHORT)
				.show();
			break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				Toast.makeText(WXEntryActivity.this, "取消分享", Toast.LENGTH_SHORT)
				.show();
				break;
			case BaseResp.ErrCode.ERR_OK:
				CommonUtils.shareAddScore(WXEntryActivity.this,true);
				break;
		}
		finish();
	}
}
