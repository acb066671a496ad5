package com.ixtalor.qingkcloud.general.navigation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ConfigHelpers;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 路由跳转：解析跳转地址并打开对应页面
 */
public class RouteNavigator {
	/**
	 * Holds the context from the last navigate, navigateWithFlag or buildSchemeUrl call, and is
	 * shared with RouteDetailCallback.
	 */
	static Context appContext;
	static String logTag = "RouteSkip";

	/**
	 * 内部跳转
	 * 
	 * @param context
	 * @param path
	 */
	public static void navigate(Context context, String path) {
		appContext=context;
		// Passes fromActivity as true, so startPage adds no NEW_TASK flag.
		navigateWithFlag(context, path, true);
	}

	/**
	 * 内部跳转
	 * 
	 * @param context
	 * @param path
	 * @param fromActivity
	 */
	public static void navigateWithFlag(Context context, String path, Boolean fromActivity) {
		appContext=context;
		AppConfig.getAppID(context);
		if (path != null && path.contains("://")) {
			String protocol = path.substring(0, path.indexOf("://") + 2);
			String params = path.substring(path.indexOf("://") + 3, path.length());
			if (protocol != null) {
				String model = params;
				// Web addresses go to the webView model with the whole original address as the url
				// parameter, so an http address A becomes webView?url=A.
				if (path.toLowerCase().startsWith("http")
						|| path.toLowerCase().startsWith("https")) {
					model = "webView?url=" + path;
				}
				startPage(context, model, fromActivity);
			}
		} else {
			PrintLog.printError(logTag, "path合法性校验失败");
		}
	}

	/**
	 * 跳转地址生成
	 * 
	 * @param path
	 * @param params
	 * @return
	 */
	public static String buildSchemeUrl(Context context, String path,
			Map<String, String> params, Boolean isJump) {
		appContext=context;
		String que = "?";
		StringBuilder params_url = new StringBuilder("qk"+AppConfig.getAppID(context)+"://"
				+ path );
		if (params != null) {
			params_url.append(que);
			Iterator<String> keyIterator = params.keySet().iterator();
			while (keyIterator.hasNext()) {
				String key = keyIterator.next();
				String value = params.get(key);
				params_url.append(key + "=" + value + "&");
			}
			params_url.deleteCharAt(params_url.length() - 1);
		}
		// When isJump is true, the built address goes through navigate, so it opens without the
		// NEW_TASK flag.
		if (isJump) {
			navigate(context, params_url.toString());
		}
		return params_url.toString();
	}

	/**
	 * Lets whichever app handles ACTION_VIEW for url open it.
	 */
	private static void startViewIntent(Context context, String url) {
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		Uri content_url = Uri.parse(url);
		intent.setData(content_url);
		context.startActivity(intent);
	}

	private static void startPage(Context context, String path,
			Boolean fromActivity) {
		if (path == null) {
			PrintLog.printError(logTag, "params合法性校验失败 没有对应的跳转参数");
		} else {
			Intent intent = new Intent();
			// Android requires NEW_TASK to start an activity from a context that is not an
			// activity.
			if(!fromActivity){
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			Map<String, String> paramsMap = new HashMap<String, String>();
			String paramsJump = path;
			// Splits at the first ? only. For example, webView?url=a?b gives path webView and
			// paramsJump url=a?b.
			if (path.contains("?")) {
				path = path.substring(0, path.indexOf("?"));
				paramsJump = paramsJump.substring(paramsJump.indexOf("?") + 1,
						paramsJump.length());
				if (paramsJump != null && !paramsJump.equals("")) {
					// For webView, everything after url= is taken whole, so an & inside the target
					// address is not split into separate extras.
					if (path != null && path.equals("webView")
							&& paramsJump.contains("url=")) {
						// 按接口环境替换资讯页域名
						if(paramsJump.contains("media-main.example/infopage")){
							String domain="https://api.media-main.example/jkplatform/v1/";
							String domainPrefix = "media-main.example";
							if (domain.contains("api.media-dev.example")||domain.contains("apitest.media-main.example")) {
								domainPrefix = "media-dev.example";
							}else if (domain.contains("api.media-tv.example")) {
								domainPrefix = "media-tv.example";
							}else if (domain.contains("api.media-main.example")) {
								domainPrefix = "media-main.example";
							}
							if(AppConfig.APP_ISEXAMINE&&domain.contains("api.media-main.example")){
								paramsJump=paramsJump.replace("media-main.example/infopage", "media-review.example/infopage");
							}else {
								if(AppConfig.APP_ISEXAMINE){
									paramsJump=paramsJump.replace("media-main.example/infopage", "test."+domainPrefix+"/infopage");
								}else {
									paramsJump=paramsJump.replace("media-main.example/infopage", domainPrefix+"/infopage");
								}
							}
						}
						// The url extra is everything after the first url=; for example, url=a&b=c
						// gives a&b=c.
						intent.putExtra(
								"url",
								paramsJump.substring(paramsJump.indexOf("url=") + 4,
										paramsJump.length()));
						PrintLog.printError(
								logTag,
								"url : "
										+ paramsJump.substring(paramsJump.indexOf("url=") + 4,
												paramsJump.length()));
					} else {
						String[] paramsArray = paramsJump.split("&");
						for (int i = 0; i < paramsArray.length; i++) {
							String keyValue = paramsArray[i];
							PrintLog.printError(logTag, "keyValue: " + keyValue);
							// Pieces without = are skipped. A piece like a=b=c gets key a and
							// value b=c, because only the first = splits it.
							if (keyValue.indexOf("=") < 0) {
								continue;
							}
							intent.putExtra(keyValue.substring(0,
									keyValue.indexOf("=")), keyValue.substring(
									keyValue.indexOf("=") + 1, keyValue.length()));

							paramsMap.put(
									keyValue.substring(0, keyValue.indexOf("=")),
									keyValue.substring(keyValue.indexOf("=") + 1,
											keyValue.length()));
							PrintLog.printError(logTag,
									"key :"
											+ keyValue.substring(0,
													keyValue.indexOf("=")) + " >>>>>>>>>> value : "
											+ keyValue.substring(keyValue.indexOf("=") + 1,
													keyValue.length()));
						}
					}
				}
			}
			PrintLog.printError(logTag, "model :" + path);
			try {
				Map<String, Object> config = CommonUtils.getConfig(context);
				// Models that share one activity are told apart by extras: pageType for detail
				// pages, videoType for players, and web_page_style for thirdParty. For example,
				// lotteryDetail and lotteryDetailPage both set pageType to lotteryDetailPage.
				switch (path) {
				case "campaignDetail":
					intent.putExtra("pageType", "campaignDetail");
					break;
				case "newsPicDetail":
					intent.putExtra("pageType", "newsPicDetail");
					break;
				case "lotteryDetailPage":
					intent.putExtra("pageType", "lotteryDetailPage");
					break;
				case "lotteryDetail":
					intent.putExtra("pageType", "lotteryDetailPage");
					break;
				case "mixLive":
					PrintLog.printDebug(logTag, "==直接跳转到新闻资讯==");
					intent.putExtra("pageType", "mixLive");
					break;
				case "audioDetail":
					intent.putExtra("videoType", "audio");
					break;
				case "videoDetail":
					intent.putExtra("videoType", "video");
					break;
				case "liveVideoDetail":
					intent.putExtra("videoType", "liveVideo");
					break;
				case "liveAudioDetail":
					intent.putExtra("videoType", "liveAudio");
					break;
				case "singleLiveVideo":
					intent.putExtra("videoType", "liveVideo");
					break;
				case "singleLiveAudio":
					intent.putExtra("videoType", "liveAudio");
					break;
				case "categoryVideoDetail":
					intent.putExtra("videoType", "categoryVideo");
					break;
				case "thirdParty":
					intent.putExtra("web_page_style","facilitateList");
					break;
				default:
					break;
				}

				// The config maps a model name to an activity class name. If that class cannot be
				// loaded, execution lands in the catch, which prints the stack trace and starts
				// nothing.
				String model = ConfigHelpers.GetValue(path, config);
				
				PrintLog.printError(logTag, "跳转地址："+model);

				intent.setClass(context, Class.forName(model));
				context.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 跨应用跳转
	 * 
	 * @param path
	 * @param identify
	 */
	private static void launchPage(Context context, String path,
			String identify) {
		// identify is used as the package name of the app to open, and path is handed to it
		// unchanged.
		String oid = identify;
		openInPackage(context, oid, path);
	}

	/**
	 * Returns host itself for its own package, and otherwise a context for the other package with
	 * its code included. Returns null when that package is not found.
	 */
	private static Context getPackageContext(Context host, String packageName) {
		Context pkgContext = null;
		if (host.getPackageName().equals(packageName)) {
			pkgContext = host;
		} else {
			try {
				// 创建第三方应用的上下文环境
				pkgContext = host.createPackageContext(packageName,
						Context.CONTEXT_IGNORE_SECURITY
								| Context.CONTEXT_INCLUDE_CODE);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

		}
		return pkgContext;
	}

	private static boolean openInPackage(Context host, String packageName,
			String path) {
		boolean result = false;
		Context mContext = getPackageContext(host, packageName);
		Intent mIntent = buildHomeIntent(host, packageName, path);

		// Starts the activity from the target package's context and returns true; a missing
		// package context leaves the result false.
		if ((mContext != null) && (mIntent != null)) {
			mContext.startActivity(mIntent);
			result = true;

		}
		return result;
	}

	/**
	 * Builds a launcher-style start, in a new task, of the fixed home-page activity class inside
	 * packageName, carrying path as the path extra.
	 */
	private static Intent buildHomeIntent(Context host, String packageName,
			String path) {
		host.getPackageManager();
		String clsName = "com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity";
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		intent.putExtra("path", path);
		ComponentName cn = new ComponentName(packageName, clsName);
		intent.setComponent(cn);
		return intent;
	}

	public static String extractPath(Context host, String url) {
		AppConfig.getAppID(host);
		String params = null;
		if (url != null && url.contains("://")) {
			params = url.split("://")[1];
			if (params.contains("?")) {
				params = params.split("\\?")[0];
			}
		} else {
			PrintLog.printError(logTag, "path合法性校验失败");
		}
		return params;
	}

	/**
	 * Asks the server for component detail (model appComponent, method detail).
	 * RouteDetailCallback then chooses the list page from the reply and starts it with appContext,
	 * which an earlier public call must have set.
	 */
	private static void requestDetailAndLaunch(String componentId, Intent intent, Map<String, Object> config){
		Map<String, Object> codeMap = new HashMap<String, Object>();
		codeMap.put("model", "appComponent");
		codeMap.put("method", "detail");
		codeMap.put("componentId", componentId);
		// 请求网络数据
		DataSource dataSource = new DataSource(codeMap,appContext);
		dataSource.requestString(new RouteDetailCallback(intent, componentId, config));
	}
}
