/*
 * Asks the server whether the user may act in a given program type and reports approval through
 * PermissonListener. checkPermissons either shows a network-error toast or sends a
 * common/checkPermissions request. PermissionCheckCallback reads the response, using this model's
 * context and listener fields, which is why those fields are package-visible.
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import android.content.Context;
import android.widget.Toast;

import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.HashMap;
import java.util.Map;

/**
 * 检查用户操作权限
 * 
 */
public class CheckPerModel {

	private static final String TAG = "CheckPerModel";
	PermissonListener listener;
	Context context;

	public CheckPerModel(Context context, PermissonListener listener) {
		this.context = context;
		this.listener = listener;
	}

	/**
	 * 校验用户操作的权限
	 * 
	 * @param programType
	 *            栏目类型
	 */
	public void checkPermissons(String programType) {
		if (!CommonUtils.isNetOk(context)) {
			ToaskShow.showToast(context, "网络连接异常", Toast.LENGTH_SHORT);
		} else {
			PrintLog.printDebug(TAG, "检查用户权限");

			Map<String, String> params = new HashMap<String, String>();
			params.put("model", "common");
			params.put("method", "checkPermissions");
			params.put("programType", programType);
			DataSource<?> dataSource = new DataSource<>(params, context);
			dataSource.requestString(new PermissionCheckCallback(this));
		}
	}


	/**
	 * Called only when the server returns the allow code; expired logins and refusals are handled
	 * inside the callback with toasts.
	 */
	public interface PermissonListener {
		/**
		 * 校验权限的回调
		 */
		void allowPermisson();
	}

}
