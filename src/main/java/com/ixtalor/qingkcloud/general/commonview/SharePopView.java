/*
 * Shows a share dialog with a grid of target platforms and sends a title, text, image and link to
 * the one the user taps. Each constructor stores the share fields and calls initWindow. initWindow
 * builds the platform list from a saved preference string and sizes the content by orientation. It
 * also starts a short-link request that may later overwrite shareUrl, and saves the launcher icon
 * to a local file. A grid tap sets hasClickShare and dispatches on the item's string resource id
 * to the WeChat, QQ, Qzone, SMS or Weibo routine, each reading the fields prepared here.
 * showDialog shows the dialog and then adjusts its window gravity and landscape size.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.SharePlatform;
import com.ixtalor.qingkcloud.bean.UrlBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseactivity.WeiboShareActivity;
import com.ixtalor.qingkcloud.general.commonview.adapter.SharePlatformsAdapter;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FilePathUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.HttpUtil;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/**
 * 分享弹出框
 */
public class SharePopView extends Dialog implements View.OnClickListener {
	private static final String TAG = "SharePopView";
	private List<SharePlatform> platformList = new ArrayList<SharePlatform>();

	/**
	 * Holds the most recently built instance; every initWindow call overwrites it.
	 */
	public static SharePopView sharePopView;
	private Tencent mTencent;
	//分享到微信使用
	IWXAPI wxApi ;
	//分享到微博使用
	IWeiboShareAPI weiboApi ;

	private NoScrollGridView platFormGridView;
	private LinearLayout shareContentPart;//分享内容布局

	/**
	 * Byte limit of 32768 that bmpToByteArray tries to bring the WeChat thumbnail under.
	 */
	private static final int IMAGE_SIZE = 32 * 1024;

	/**
	 * Set to true on any grid tap, even when the chosen app turns out not to be installed.
	 */
	boolean hasClickShare = false;//是否点击分享
	/**
	 * Set through setShareText and read only by shareToDuanXin.
	 */
	private String shareText;
	/**
	 * Path of the launcher icon saved by initWindow, used as the QQ and Qzone image when shareImg
	 * is empty.
	 */
	private String localPath;

	Context context;
	String shareTitile ;
	String shareContent ;
	String shareImg ;
	String shareUrl ;

	public boolean isHasClickShare() {
		return hasClickShare;
	}

	public void setHasClickShare(boolean hasClickShare) {
		this.hasClickShare = hasClickShare;
	}


	/**
	 * Uses the given dialog theme and rewrites every "app_flag" in a non-empty link, so
	 * "...?app_flag=1" becomes "...?flag=1" before the short-link request sees it.
	 */
	public SharePopView(Context context,  int theme,String shareTitile,String shareContent,String shareImg,String shareUrl,String shareType) {
		super(context, theme);
		this.context = context;
		this.shareTitile = shareTitile;
		this.shareContent = shareContent;
		this.shareImg = shareImg;
		this.shareUrl = shareUrl;
		// 将app_flag替换为flag
		if(!CommonUtils.isEmpty(this.shareUrl) && this.shareUrl.contains("app_flag")){
			this.shareUrl = this.shareUrl.replace("app_flag","flag");
		}
		this.platformList = new ArrayList<SharePlatform>();
		initWindow();
	}


	/**
	 * Same as the themed constructor, but uses the default dialog theme and keeps shareUrl exactly
	 * as given.
	 */
	public SharePopView(Context context, String shareTitile,String shareContent,String shareImg,String shareUrl,String shareType) {
		super(context);
		this.context = context;
		this.shareTitile = shareTitile;
		this.shareContent = shareContent;
		this.shareImg = shareImg;
		this.shareUrl = shareUrl;

		this.platformList = new ArrayList<SharePlatform>();
		initWindow();
	}

	private void initWindow() {
		PrintLog.printError(TAG, "初始化 分享弹出层" +"  shareImg : " + shareImg);
		View view = LayoutInflater.from(context).inflate(R.layout.share_pop_layout, null);
		AutoUtils.autoSize(view);
		RelativeLayout rl_popTitleView = (RelativeLayout) view.findViewById(R.id.share_popTitleView);
		// A stored colour of 0 counts as unset, so the title bar falls back to the
		// channel_color_selected resource.
		int statusColor = SharedPreUtils.getPreIntInfo(context,"statusColor");
		PrintLog.printError(TAG , "-statusColor-"+statusColor);
		if(statusColor != 0){
			rl_popTitleView.setBackgroundColor(statusColor);
		}else{
			rl_popTitleView.setBackgroundColor(context.getResources().getColor(R.color.channel_color_selected));
		}
		view.findViewById(R.id.share_closeButton).setOnClickListener(this);


		shareContentPart = (LinearLayout) view.findViewById(R.id.share_contentPart);

		//获取可分享的平台名称
		String platformNames = SharedPreUtils.getPreStringInfo(context, "tevqxuuoxbtusafdxtvcqeeabwuxqsvd5.2.0.1share_patform_names");

		// Platforms are matched by substring. "_weixin" adds the WeChat friend and timeline
		// entries, "_qq" adds QQ and Qzone, and "_sina" adds Weibo. Each platform's SDK handle is
		// created only in its branch here, so a share routine works only if its entry was added.
		if(!CommonUtils.isEmpty(platformNames)){
			if(platformNames.contains("_weixin")){
				//初始化微信
				wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);

				wxApi.registerApp("YOUR_WX_APP_ID");
				SharePlatform wxPlatform = new SharePlatform();
				wxPlatform.setPlatformName(R.string.share_pop_wxTitle);
				wxPlatform.setPlatformDrawable(R.mipmap.share_wxfriend);
				platformList.add(wxPlatform);
				SharePlatform wxfTimelinePlatform = new SharePlatform();
				wxfTimelinePlatform.setPlatformName(R.string.share_pop_wxpyqTitle);
				wxfTimelinePlatform.setPlatformDrawable(R.mipmap.share_wxpyq);
				platformList.add(wxfTimelinePlatform);
			}
			if(platformNames.contains("_qq")){
				mTencent = getTencent();
				SharePlatform qqplatform = new SharePlatform();
				qqplatform.setPlatformName(R.string.share_pop_qqTitle);
				qqplatform.setPlatformDrawable(R.mipmap.share_qq);
				platformList.add(qqplatform);
				SharePlatform qzoneplatform = new SharePlatform();
				qzoneplatform.setPlatformName(R.string.share_pop_qqZoneTitle);
				qzoneplatform.setPlatformDrawable(R.mipmap.share_qqzone);
				platformList.add(qzoneplatform);
			}
			if(platformNames.contains("_sina")){
				weiboApi = getWeiboApi();
				SharePlatform xlwbplatform = new SharePlatform();
				xlwbplatform.setPlatformName(R.string.share_pop_xlTitle);
				xlwbplatform.setPlatformDrawable(R.mipmap.share_sina);
				platformList.add(xlwbplatform);
			}
		}

		// The SMS entry is added after any others, so the grid always has at least this one item.
		SharePlatform dxplatform = new SharePlatform();
		dxplatform.setPlatformName(R.string.share_pop_dxTitle);
		dxplatform.setPlatformDrawable(R.mipmap.share_duanxin);
		platformList.add(dxplatform);

		platFormGridView = (NoScrollGridView) view.findViewById(R.id.share_platforms);
		SharePlatformsAdapter adapter = new SharePlatformsAdapter(context);
		adapter.setResultList(platformList);
		platFormGridView.setAdapter(adapter);
		platFormGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				hasClickShare = true;
				SharePlatform item = (SharePlatform) parent.getItemAtPosition(position);
				// The item's string resource id doubles as the platform key, so each case must
				// match the name set when the list was built.
				switch (item.getPlatformName()){
					case R.string.share_pop_wxTitle :
						shareToWx(SendMessageToWX.Req.WXSceneSession);
						SharePopView.this.dismiss();
						break;
					case R.string.share_pop_wxpyqTitle :
						shareToWx(SendMessageToWX.Req.WXSceneTimeline);
						SharePopView.this.dismiss();
						break;
					case R.string.share_pop_qqTitle :
						shareToQq();
						SharePopView.this.dismiss();
						break;
					case R.string.share_pop_qqZoneTitle :
						shareToQzone();
						SharePopView.this.dismiss();
						break;
					case R.string.share_pop_dxTitle :
						shareToDuanXin();
						SharePopView.this.dismiss();
						break;
					case R.string.share_pop_xlTitle :
						//分享到新浪微博
						boolean isInstalled = weiboApi.isWeiboAppInstalled();
						if(!isInstalled){//判断是否安装
							Toast.makeText(context, "请安装新浪微博客户端", Toast.LENGTH_SHORT).show();
							return ;
						}
						if(!CommonUtils.isFastClick()){
							Intent intent = new Intent(context, WeiboShareActivity.class);
							intent.putExtra("shareTitle",shareTitile);
							intent.putExtra("shareContent",shareContent);
							// The image goes to the Weibo screen either as the launcher resource
							// id under "shareDrawable" or as the URL under "shareImg".
							if(CommonUtils.isEmpty(shareImg)){
								intent.putExtra("shareDrawable",R.mipmap.ic_launcher);
							}else{
								intent.putExtra("shareImg",shareImg);
							}
							intent.putExtra("shareUrl",shareUrl);
							PrintLog.printDebug(TAG ,"跳转页面分享");
							context.startActivity(intent);
							SharePopView.this.dismiss();
						}
						break;
					default:
						SharePopView.this.dismiss();
						break;
				}
			}
		});
		int width = CommonUtils.getScreenWidth(context);
		int height = CommonUtils.getScreenHeight(context);
		PrintLog.printError(TAG ,"width:"+width+" height:"+height);
		if(!ScreenUtil.isLandScape(context)){
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// In portrait the content gets fixed 72 px side margins.
			int marginSize = 72;
			lp.setMargins(marginSize , 0, marginSize, 0);
			shareContentPart.setLayoutParams(lp);
		}else{
			//横屏时
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			int marginSize = 0;
			// In landscape each side margin is a quarter of the longer screen side, for example
			// 480 px on a 1920x1080 screen.
			if(height > width ){
				marginSize = height/4;
			}else{
				marginSize = width/4;
			}

			lp.setMargins(marginSize , 20, marginSize, 20);
			shareContentPart.setLayoutParams(lp);
			shareContentPart.setGravity(Gravity.CENTER_VERTICAL);
		}
		setContentView(view);
		setCanceledOnTouchOutside(true);
		sharePopView = SharePopView.this;

		// The short-link request is asynchronous, so a share tapped before it answers uses the
		// long link.
		getShortUrl();
		localPath = CommonUtils.saveDrawableToLoacal(context, R.mipmap.ic_launcher);
		PrintLog.printDebug(TAG , "path :"+localPath );
		SharePopView.this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Leaving the dialog in landscape puts the screen back into full-screen mode.
				if(ScreenUtil.isLandScape(context)){
					ScreenUtil.setLandFllScreen(context);
				}

			}
		});
	}

	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.share_closeButton:
			dismiss();
			break;
		}
	}



	/**
	 * 分享到QQ
	 */
	final void shareToQq(){
		// Both QQ and Qzone sharing check for the QQ package before building the request.
		if(!CommonUtils.isAvilible(context , "com.tencent.mobileqq")){
			Toast.makeText(context, "尚未安装该应用", Toast.LENGTH_SHORT).show();
		}else{
			Bundle params = new Bundle();
			params.putInt("req_type", 1);
			params.putString("title",shareTitile );
			params.putString("summary", shareContent);
			params.putString("targetUrl", shareUrl);

			// A remote image is sent by URL; otherwise the locally saved launcher icon file is
			// used.
			if (!CommonUtils.isEmpty(shareImg)) {
				params.putString("imageUrl", shareImg);
			}else{
				params.putString("imageLocalUrl", localPath);
			}
			params.putString("appName", "示例应用");
			// The context is cast to Activity, so a dialog built from a non-Activity context fails
			// here with ClassCastException.
			mTencent.shareToQQ((Activity) context, params, BaseActivity.baseUIListener);
		}
	}
	@Override
	protected void onStart() {
		super.onStart();

		// In landscape the dialog hides the status and navigation bars each time it starts,
		// matching the full-screen host.
		if(ScreenUtil.isLandScape(context)){
			hideNavBar();
		}
	}


	private void hideNavBar() {
		//全屏显示
		Window window = getWindow();
		int flagNavi = WindowManager.LayoutParams.FLAG_FULLSCREEN;
		window.setFlags(flagNavi, flagNavi);

		//隐藏NavigationBar
		View decorView = window.getDecorView();
		// SYSTEM_UI_FLAG_IMMERSIVE keeps the bars hidden until the user swipes them in.
		int flagDecorNavi = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		decorView.setSystemUiVisibility(flagDecorNavi);
	}

	/**
	 * 分享到QQ空间
	 */
	final void shareToQzone(){
		if(!CommonUtils.isAvilible(context , "com.tencent.mobileqq")){
			Toast.makeText(context, "尚未安装该应用", Toast.LENGTH_SHORT).show();
		}else{
			Bundle params = new Bundle();
			params.putInt("req_type", 1);
			params.putString("title", shareTitile);
			params.putString("summary", shareContent);
			params.putString("targetUrl", shareUrl);
			params.putInt("cflag", 1);
			// Qzone takes its image as a list under "imageUrl", holding either the remote URL or
			// the local icon path.
			ArrayList<String> imgUrlList = new ArrayList<String>();
			if (!CommonUtils.isEmpty(shareImg)) {
				//增加图片
				imgUrlList.add(shareImg);
				params.putStringArrayList("imageUrl", imgUrlList);
			}else{
				imgUrlList.add(localPath);
				params.putStringArrayList("imageUrl", imgUrlList);
			}
			mTencent.shareToQzone((Activity) context,params,BaseActivity.baseUIListener);
		}
	}

	/**
	 * 初始化 QQ
     * @return
     */
	private Tencent getTencent() {
    	Tencent mTencent ;
		// Reuses the app-wide Tencent instance when one exists and creates a new one only
		// otherwise.
		if (null != AppContext.mTencent) {
			mTencent = AppContext.mTencent;
		} else {
			mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
		}
		return mTencent ;
	}

	/**
	 * 初始化 微博
	 * @return
     */
	private IWeiboShareAPI getWeiboApi() {
		IWeiboShareAPI weiboShareAPI ;
		// Reuses the app-wide Weibo API when one exists and creates a new one only otherwise.
		if (null != AppContext.weiboShareApi) {
			weiboShareAPI = AppContext.weiboShareApi;
		} else {
			weiboShareAPI = WeiboShareSDK.createWeiboAPI(context, "");
		}
		return weiboShareAPI ;
	}


    /**
     * 分享到微信
     */
    final void shareToWx(int type){
		if(!wxApi.isWXAppInstalled()){
			Toast.makeText(context,"请安装微信客户端",Toast.LENGTH_SHORT).show();
		}else {
			//初始化一个WXWebpageObject，填写url
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = shareUrl;
			//用WXWebpageObject对象初始化一个WXMediaMessage 对象
			WXMediaMessage msg = new WXMediaMessage(webpage);
			msg.title = shareTitile;
			msg.description = shareContent;
			PrintLog.printDebug(TAG,"shareImg :"+shareImg);
			// With no image URL, the launcher icon is compressed and sent on the calling thread. A
			// remote image must be downloaded, so that path builds and sends the request on a new
			// thread.
			if(CommonUtils.isEmpty(shareImg)){
				//无分享图片时，使用默认的图标压缩上传
				Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
				Bitmap bmp = FilePathUtils.comp(thumb);
				bmp = FilePathUtils.compressImage(bmp);
				msg.thumbData = bmpToByteArray(bmp, true);

				boolean success ;
				//构造一个Req
				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.transaction = buildTransaction("webpage");
				req.message = msg;
				// A type of 0 maps to the chat scene and any other value to the timeline.
				req.scene = (type ==0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline) ;
				//调用api接口发送数据到微信
				success = wxApi.sendReq(req);
			}else{
				//分享网络图片
				new Thread(new Runnable() {
					@Override
					public void run() {
						Bitmap thumb = HttpUtil.getBitmapFromNet(context, shareImg);
						PrintLog.printDebug(TAG,"获取网络图片"+thumb);
						Bitmap bmp = FilePathUtils.compressImage(FilePathUtils.comp(thumb));
						msg.thumbData = bmpToByteArray(bmp, true);
						PrintLog.printDebug(TAG,"压缩图片成功 ");
						boolean success ;
						//构造一个Req
						SendMessageToWX.Req req = new SendMessageToWX.Req();
						req.transaction = buildTransaction("webpage");
						req.message = msg;
						req.scene = (type ==0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline) ;
						//调用api接口发送数据到微信
						success = wxApi.sendReq(req);
						PrintLog.printDebug(TAG,"==发送请求是否成功= ="+success);
					}
				}).start();
			}
			// The dialog closes right away, while the background thread may still be downloading
			// and sending.
			dismiss();
		}
    }

	//构建一个唯一标识
	final String buildTransaction(String type) {
		// Builds the type followed by the current time in milliseconds; a null type gives the
		// milliseconds alone.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}




	/**
	 * 分享到短信
	 */
	final void shareToDuanXin(){
		PrintLog.printError(TAG ,"分享到短信开始》》》》》》");
		// "smsto:" with no number opens the SMS composer without a recipient.
		Uri uri = Uri.parse("smsto:");
		Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
		if(!CommonUtils.isEmpty(shareText)){
			shareContent = shareText;
		}
		// The message body is the title immediately followed by the link, with no separator.
		intent.putExtra("sms_body", shareTitile+shareUrl);
		context.startActivity(intent);
		dismiss();
	}

	/**
	 * 把长连接转换成短连接
	 */
	private void getShortUrl(){
		PrintLog.printError(TAG , "将长连接转换成短链接");
		HashMap<String,String> params  = new HashMap<String,String>();
		params.put("model", "common");
		params.put("method", "shortURL");
		// A null link sends the request without a urlLong parameter.
		if(shareUrl!=null){
			try {
				params.put("urlLong", URLEncoder.encode(shareUrl,"utf-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		DataSource dataSource = new DataSource(params,context);
		dataSource.requestString(new ListLoadCallback() {
			@Override
			public void loadString(String dataJsonValue) {
				// The short link is read from results.body. shareUrl is replaced only when that
				// body is non-empty, and the empty error callbacks keep the long link.
				String results = GsonUtils.getNoteJsonString(dataJsonValue, "results");
				String dataStr = GsonUtils.getNoteJsonString(results, "body");
				if(!CommonUtils.isEmpty(dataStr)){
					UrlBean urlBean = new Gson().fromJson(dataStr, UrlBean.class);
					shareUrl = urlBean.getUrl_short();
					PrintLog.printError(TAG , "短链接转换成功 "+shareUrl);
				}
			}

			@Override
			public void loadList(List dataList) {
			}

			@Override
			public void retLoad(String message) {
			}

			@Override
			public void systemError(Request request, String message, Exception ex) {
			}
		});
	}

	/**
	 * 压缩图片大小，目标不超过32K
    * @param image
    * @param needRecycle
    * @return
    */
	final byte[] bmpToByteArray(final Bitmap image, boolean needRecycle) {
		// Encodes PNG first; PNG ignores the quality value. While the result exceeds IMAGE_SIZE,
		// it re-encodes as JPEG at quality 100, 90 and so on, stopping once i reaches 10. The
		// lowest quality tried is 20, so the output can still exceed the limit.
		int i = 100;
		final ByteArrayOutputStream output = new ByteArrayOutputStream();
		PrintLog.printDebug(TAG,"bmpToByteArray ");
		image.compress(Bitmap.CompressFormat.PNG, i, output);
		byte[] result = output.toByteArray();
		while(result.length > IMAGE_SIZE && i != 10){
			output.reset();
			image.compress(Bitmap.CompressFormat.JPEG, i, output);
			result = output.toByteArray();
			i-=10;
		}

		// The bitmap is always recycled here, so callers must not use it afterwards.
		image.recycle();
		result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		PrintLog.printDebug(TAG ,"完全压缩之后的图片大小SIZE: " +result.length);
		return result;
	}

	public void showDialog() {
		this.show();

		// Attributes are changed after show(), once the window exists, then written back below.
		WindowManager.LayoutParams wl = this.getWindow().getAttributes();
		wl.gravity = Gravity.BOTTOM|Gravity.LEFT;
		//通过当前设备样式来设置不同视觉界面
		int orientation = context.getResources().getConfiguration().orientation;
		// Outside portrait the window spans the full width. Its height is screen height plus
		// status bar minus navigation bar, for example 1080 + 60 - 120 = 1020.
		if(Configuration.ORIENTATION_PORTRAIT != orientation){
			wl.width = WindowManager.LayoutParams.MATCH_PARENT;
			int stutusHeight = CommonUtils.getStatusBarHeight(context);
			int navigationHeight = CommonUtils.getBottomStatusHeight(context);
			wl.height = CommonUtils.getScreenHeight(context) + stutusHeight - navigationHeight;
		}
		int titleHeight = CommonUtils.dip2px(context ,46);
		PrintLog.printDebug(TAG , "stutusHeight = "+CommonUtils.getStatusBarHeight(context) + "titleHeight :"+titleHeight);

		this.getWindow().setAttributes(wl);
	}

	public void setShareText(String shareText) {
		this.shareText = shareText;
	}

}
