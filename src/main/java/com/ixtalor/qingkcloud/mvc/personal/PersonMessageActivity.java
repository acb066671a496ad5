/*
 * Shows and edits the customer profile: initView wires the clicks and the photo dialog, initData
 * requests the customer detail, and submitMessage checks the form and posts an update. The
 * birthday and region pickers call back into onSaveSelectedDate and onSaveLocation, which fill the
 * text views and the address field. Head images arrive through onActivityResult: gallery and
 * camera results are cropped by doCrop into cropFile, and a CROP_FROM_CAMERA result shows cropFile
 * and uploads it on a worker thread, with the result going to myHandler. uploadImgSuccess is
 * cleared when an upload starts, and submitMessage refuses to send while it is false. All requests
 * carry the simple class name as a tag, so onDestroy can cancel them.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Bind;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Body;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.PhotoDialog;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CircleTransform;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FilePathUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.HttpUtil;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.personal.imgcrop.CropOption;
import com.ixtalor.qingkcloud.mvc.personal.imgcrop.CropOptionAdapter;
import com.squareup.picasso.Picasso;
import com.mimefen.dateselector.widget.DateTimeSelectorDialogBuilder;
import com.mimefen.dateselector.widget.LocationSelectorDialogBuilder;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonMessageActivity extends BaseActivity implements
		DateTimeSelectorDialogBuilder.OnSaveListener, LocationSelectorDialogBuilder.OnSaveLocationLister {

	@Bind(R.id.personMessage_headImg)
	ImageView personMessageHeadImg;
	@Bind(R.id.personMessage_nameView)
	EditText personMessageNameView;
	@Bind(R.id.personMessage_realNameView)
	EditText personMessageRealNameView;
	@Bind(R.id.personMessage_birthDay)
	TextView personMessageBirthDay;
	@Bind(R.id.personMessage_sex)
	TextView personMessageSex;
	@Bind(R.id.personMessage_address)
	TextView personMessageAddress;
	@Bind(R.id.personMessage_mobile)
	EditText personMessageMobile;
	@Bind(R.id.personMessage_qq)
	EditText personMessageQq;
	@Bind(R.id.personMessage_email)
	EditText personMessageEmail;
	@Bind(R.id.personMessage_birthPicker)
	RelativeLayout personMessageBirthPicker;
	@Bind(R.id.personMessage_sexPicker)
	RelativeLayout personMessageSexPicker;
	@Bind(R.id.personMessage_addPicker)
	RelativeLayout personMessageAddPicker;
	@Bind(R.id.personMessage_submitButton)
	TextView personMessageSubmitButton;
	@Bind(R.id.personMessage_chooseSexSure)
	ImageView personMessageChooseSexSure;
	@Bind(R.id.personMessage_chooseSexClose)
	ImageView personMessageChooseSexClose;
	@Bind(R.id.personMessage_chooseSex)
	RelativeLayout personMessageChooseSex;
	@Bind(R.id.personLoading_img)
	ImageView personLoadingImg;
	@Bind(R.id.person_loadingPart)
	RelativeLayout personLoadingPart;
	@Bind(R.id.personMessage_closeHeadImg)
	ImageView personMessageCloseHeadImg;
	@Bind(R.id.personMessage_manSex)
	TextView personMessageManSex;
	@Bind(R.id.personMessage_womanSex)
	TextView personMessageWomanSex;
	@Bind(R.id.person_page_layout)
	RelativeLayout personPageLayout;

	/**
	 * onClick uses this to hide the soft keyboard from the clicked view's window before a picker
	 * or dialog opens.
	 */
	private InputMethodManager imManager;;
	/**
	 * The date and location builders are created on the first click and then reused; the activity
	 * registers itself as their save listener only at creation.
	 */
	private DateTimeSelectorDialogBuilder dialogBuilder;
	private LocationSelectorDialogBuilder locationBuilder;

	/**
	 * Holds the raw provinceCode from onSaveLocation, underscores and all. submitMessage sends it
	 * as "address" only when it is not empty.
	 */
	private String address;

	/**
	 * 最近的一次图片裁剪保存的uri
	 */
	private Uri cropUri;
	/**
	 * doCrop replaces this with a new timestamped file on each crop. The CROP_FROM_CAMERA branch
	 * displays it and uploads its path.
	 */
	private File cropFile;// 裁剪的the bitmap buffer file
	int deDree;
	/**
	 * The pending choice inside the sex overlay. It reaches personMessageSex only when the confirm
	 * icon is tapped, so closing the overlay discards it.
	 */
	private String sexString = "男";
	private static final String LOCAL_HEAD_KEY = "user_localHeadImg";// 本地头像路径的sharedPreference
																	// key;
	private static final String TAGS = "PersonMessageActivity";
	/**
	 * Sent as customerImg whenever it is not empty. It starts as "1", and a preset image picked
	 * through request code 3 replaces it with that image's id.
	 */
	String headImgNum = "1";
	boolean hasChangeHead = false;// 是否更改了头像

	PhotoDialog photoDialog;
	Body customer;

	Uri takePhotoUri;
	String realPath;
	/**
	 * uploadHeadImg sets this to false before it uploads. submitMessage shows a wait toast and
	 * returns while it is false.
	 */
	boolean uploadImgSuccess = true;
	/**
	 * Receives the upload result message, whose bundle holds "headImgBean" and "filePath". It is
	 * created in a field initializer, so it is built on the thread that constructs the activity.
	 */
	private Handler myHandler = new UploadHeadHandler(this);

	public PersonMessageActivity() {
		// 热修复：引用 Hack 类，避免本类被预校验
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	protected String setTitle() {
		return "编辑资料";
	}
	
	@Override
	protected void onBeforeSetContentLayout() {
		pageCode = "userinfo";
	}


	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_person_message;
	}

	@Override
	public void initView() {
		showLoadingDialog(true);
		imManager = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// A stored value of 0 leaves the nickname view's layout text color in place.
		int statusColor = SharedPreUtils.getPreIntInfo(this, "statusColor");
		if (statusColor != 0) {
			personMessageNameView.setTextColor(statusColor);
		}
		CommonUtils.setThemeButtonViewBackground(this,
				personMessageSubmitButton);
		// FixAdjustPan is applied only on API 19 and 20, that is, from KitKat up to but not
		// including Lollipop.
		if (Build.VERSION.SDK_INT >= 19
				&& Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			FixAdjustPan.assistActivity(this);
		}
		serachButton.setVisibility(View.GONE);
		shareButton.setVisibility(View.GONE);
		userInfoButton.setVisibility(View.GONE);
		personMessageHeadImg.setOnClickListener(this);
		personMessageBirthPicker.setOnClickListener(this);
		personMessageSexPicker.setOnClickListener(this);
		personMessageAddPicker.setOnClickListener(this);
		personMessageSubmitButton.setOnClickListener(this);
		personMessageCloseHeadImg.setOnClickListener(this);
		personMessageChooseSexSure.setOnClickListener(this);
		personMessageChooseSexClose.setOnClickListener(this);
		personMessageManSex.setOnClickListener(this);
		personMessageWomanSex.setOnClickListener(this);
		// One PhotoDialog serves the whole activity. The head-image click resets its type before
		// every show.
		photoDialog = new PhotoDialog(this, R.style.Dialog_Fullscreen);
		photoDialog.setType("personMessagePage");
		photoDialog.showHotImg(true);
	}

	@Override
	public void initData() {
		// Asks for the customer detail with model=customer and method=detail, and
		// PersonInfoCallback handles the answer. The tag lets onDestroy cancel the request if the
		// page closes first.
		Map<String, String> params = new HashMap<>();
		params.put("model", "customer");
		params.put("method", "detail");
		DataSource<Body> request = new DataSource<>(params,
				PersonMessageActivity.this);
		request.setTag(getClass().getSimpleName());
		request.requestString(new PersonInfoCallback(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.personMessage_headImg:
			imManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
			PrintLog.printError(TAGS, "点击显示 选择头像弹出层");
			photoDialog.setType("personMessagePage");
			// Cleared each time the dialog opens. Only the preset-image result (request code 3)
			// sets it back to true.
			hasChangeHead = false;
			photoDialog.show();
			break;
		case R.id.personMessage_birthPicker:
			PrintLog.printError(TAGS, "点击显示 选择日期");
			imManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
			if (dialogBuilder == null) {
				dialogBuilder = DateTimeSelectorDialogBuilder
						.getInstance(PersonMessageActivity.this);
				dialogBuilder.setOnSaveListener(this);
			}
			// Gravity is set on the dialog window before show, so the date picker opens anchored
			// bottom-left.
			Window dateWindow = dialogBuilder.getWindow();
			WindowManager.LayoutParams layoutParams = dateWindow
					.getAttributes();
			dateWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
			dateWindow.setAttributes(layoutParams);
			dialogBuilder.show();
			break;
		case R.id.personMessage_sexPicker:
			PrintLog.printError(TAGS, "点击显示 选择性别");
			imManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
			// The overlay toggles. While it is visible, viewClickEable locks the text fields and
			// pickers, and every path that hides it calls viewClickable to unlock them again.
			if (personMessageChooseSex.getVisibility() == View.VISIBLE) {
				personMessageChooseSex.setVisibility(View.GONE);
				viewClickable();
			} else {
				personMessageChooseSex.setVisibility(View.VISIBLE);
				viewClickEable();
			}
			break;
		case R.id.personMessage_addPicker:
			PrintLog.printError(TAGS, "点击显示 选择地址");
			imManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
			// Created on the first use and then reused, like the date builder.
			if (locationBuilder == null) {
				locationBuilder = LocationSelectorDialogBuilder
						.getInstance(PersonMessageActivity.this);
				locationBuilder.setOnSaveLocationLister(this);
			}
			locationBuilder.show();
			Window addWindow = locationBuilder.getWindow();
			WindowManager.LayoutParams addlayoutParams = addWindow
					.getAttributes();
			addWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
			addWindow.setAttributes(addlayoutParams);
			locationBuilder.show();
			break;
		case R.id.personMessage_submitButton:
			PrintLog.printError(TAGS, "提交用户修改信息");
			submitMessage();
			break;
		case R.id.personMessage_chooseSexSure:
			PrintLog.printError(TAGS, "确认选择的性别");
			// Commits the pending sexString. For example, tapping the woman option and then this
			// icon makes the field show "女", which submitMessage maps to gender "2".
			personMessageSex.setText(sexString);
			personMessageChooseSex.setVisibility(View.GONE);
			viewClickable();
			break;
		case R.id.personMessage_chooseSexClose:
			PrintLog.printError(TAGS, "关闭选择性别弹层");
			personMessageChooseSex.setVisibility(View.GONE);
			viewClickable();
			break;
		case R.id.personMessage_manSex:
			PrintLog.printError(TAGS, "选择男性");
			// Picking a sex only recolours the two options and stores the pending value.
			// viewClickEable is called again so the form stays locked while the overlay is open.
			personMessageManSex.setTextColor(getResources().getColor(
					R.color.channel_color_selected));
			personMessageWomanSex.setTextColor(getResources().getColor(
					R.color.channel_color_not_select));
			sexString = "男";
			viewClickEable();
			break;
		case R.id.personMessage_womanSex:
			PrintLog.printError(TAGS, "选择女性");
			personMessageManSex.setTextColor(getResources().getColor(
					R.color.channel_color_not_select));
			personMessageWomanSex.setTextColor(getResources().getColor(
					R.color.channel_color_selected));
			sexString = "女";
			viewClickEable();
			break;
		default:
			break;
		}
	}

	/**
	 * Builds the update request. Each optional field is added only when checkIsNull reports it as
	 * filled. A filled field that fails its own check (nickname, real name, mobile, QQ, email)
	 * returns early, so no request is sent. An empty nickname gets a prompt message passed, but
	 * the code still goes on without returning.
	 */
	private void submitMessage() {
		PrintLog.printError(TAGS, "提交个人信息");
		Map<String, String> params = new HashMap<>();
		params.put("model", "customer");
		params.put("method", "update");
		Editable nickName = personMessageNameView.getText();// 昵称

		// This check comes after the params are created and before any field checks, so a submit
		// during an upload returns without sending anything.
		if (!uploadImgSuccess) {
			ToaskShow.showToast(this, "头像尚未上传完成，请稍等", Toast.LENGTH_SHORT);
			return;
		}

		PrintLog.printDebug(TAGS, "headImgNum" + headImgNum);
		if (!CommonUtils.isEmpty(headImgNum)) {
			params.put("customerImg", headImgNum);
		}
		if (!CommonUtils.checkIsNull(this, personMessageNameView, "请输入您的昵称")) {
			if (!CommonUtils.checkNickName(this, personMessageNameView)) {
				return;
			}
			// The nickname is trimmed before sending. The real name, mobile, QQ and email are sent
			// as typed.
			params.put("customerName", nickName.toString().trim());
		}
		if (!CommonUtils.checkIsNull(this, personMessageRealNameView, null)) {
			if (!CommonUtils.checkRealName(this, personMessageRealNameView)) {
				return;
			}
			params.put("realName", personMessageRealNameView.getText()
					.toString());
		}
		if (!CommonUtils.checkIsNull(this, personMessageBirthDay, null)) {
			params.put("birthday", personMessageBirthDay.getText().toString());
		}
		if (!CommonUtils.isEmpty(address)) {
			params.put("address", address);
		}

		// Maps the sex label to a code: "男" gives "1" and "女" gives "2". The variable starts at
		// "1".
		String gender = "1";// 默认选男性
		if (personMessageSex.getText() != null
				&& "男".equals(personMessageSex.getText().toString())) {
			gender = "1";
		} else if (personMessageSex.getText() != null
				&& "女".equals(personMessageSex.getText().toString())) {
			gender = "2";
		} else if (personMessageSex.getText() == null
				|| "".equals(personMessageSex.getText())) {
			gender = "0";
		}
		params.put("gender", gender);
		if (!CommonUtils.checkIsNull(this, personMessageMobile, null)) {
			if (!CommonUtils.checkMobile(this, personMessageMobile.getText()
					.toString(), "请输入您正确的手机号码")) {
				return;
			}
			params.put("mobile", personMessageMobile.getText().toString());
		}

		if (!CommonUtils.checkIsNull(this, personMessageQq, null)) {
			if (!CommonUtils.checkQQ(this, personMessageQq)) {
				return;
			}
			params.put("qqNum", personMessageQq.getText().toString());
		}
		if (!CommonUtils.checkIsNull(this, personMessageEmail, null)) {
			if (!CommonUtils.checkEmail(this, personMessageEmail.getText()
					.toString())) {
				return;
			}
			params.put("email", personMessageEmail.getText().toString());
		}
		// The posting overlay is shown only when the network is reported as available. The request
		// below is sent either way.
		if (CommonUtils.isNetOk(PersonMessageActivity.this)) {
			showPostLoadingView(true, personPageLayout);
		}
		DataSource<Body> request = new DataSource<>(PersonMessageActivity.this);
		request.setTag(getClass().getSimpleName());
		// SaveInfoCallback also receives the nickname Editable itself, not a copied string.
		request.requestString(params, new SaveInfoCallback(this, nickName));
	}

	/**
	 * Parses the picked date as yyyy-MM-dd. A parsed date later than the current instant is
	 * refused with a toast. Today's date parses to midnight, which is earlier than now, so it is
	 * accepted. A parse failure is only logged, and the field keeps its old text.
	 */
	@Override
	public void onSaveSelectedDate(String startTime) {
		PrintLog.printError(TAGS, "当前选中的日期：" + startTime);
		SimpleDateFormat simpleFormatter = new SimpleDateFormat("yyyy-MM-dd");
		try {
			long time = simpleFormatter.parse(startTime).getTime();
			// 当前日期
			long curTime = new Date().getTime();
			if (time > curTime) {
				ToaskShow.showToast(this, "亲，你的意识超前啦", Toast.LENGTH_LONG);
			} else {
				personMessageBirthDay.setText(startTime);
			}
		} catch (ParseException e) {
			PrintLog.printDebug(TAGS, e.getMessage());
		}
	}

	/**
	 * Only provinceCode is used; cityCode and addres are ignored. For example, "A_B" is stored
	 * as-is in address and displayed as "A B". An empty provinceCode leaves both the field and the
	 * view unchanged.
	 */
	@Override
	public void onSaveLocation(String provinceCode, String cityCode,
			String addres) {
		if (!CommonUtils.isEmpty(provinceCode)) {
			address = provinceCode;
			personMessageAddress.setText(provinceCode.replace("_", " "));
		}
	}

	/**
	 * Shuts off focus on the name, real-name, QQ and email fields and clicks on the three pickers,
	 * so the form cannot take input while the sex overlay is open. viewClickable restores the same
	 * set.
	 */
	private void viewClickEable() {
		personMessageNameView.setFocusable(false);
		personMessageNameView.setFocusableInTouchMode(false);
		personMessageRealNameView.setFocusable(false);
		personMessageRealNameView.setFocusableInTouchMode(false);
		personMessageBirthPicker.setClickable(false);
		personMessageSexPicker.setClickable(false);
		personMessageAddPicker.setClickable(false);
		personMessageQq.setFocusable(false);
		personMessageQq.setFocusableInTouchMode(false);
		personMessageEmail.setFocusable(false);
		personMessageEmail.setFocusableInTouchMode(false);
	}

	private void viewClickable() {
		personMessageNameView.setFocusable(true);
		personMessageNameView.setFocusableInTouchMode(true);
		personMessageRealNameView.setFocusable(true);
		personMessageRealNameView.setFocusableInTouchMode(true);
		personMessageBirthPicker.setClickable(true);
		personMessageSexPicker.setClickable(true);
		personMessageAddPicker.setClickable(true);
		personMessageQq.setFocusable(true);
		personMessageQq.setFocusableInTouchMode(true);
		personMessageEmail.setFocusable(true);
		personMessageEmail.setFocusableInTouchMode(true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels every in-flight request tagged with this class's simple name, which is the tag
		// initData and submitMessage set.
		OkHttpUtils.getInstance().cancelTag(getClass().getSimpleName());
	}

	/** ---------------拍照部分---------------------------------- **/
	public static final int CROP_FROM_CAMERA = 55;

	/**
	 * Only RESULT_OK results are handled, so a cancelled picker, camera or cropper changes
	 * nothing. Request codes: 1 is the gallery list, 2 is the camera, 3 is a preset image, and
	 * CROP_FROM_CAMERA (55) is the finished crop.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {

			case 1: {// 壁纸选择
				if (data != null) {
					@SuppressWarnings("unchecked")
					ArrayList<ImgBean> tags = (ArrayList<ImgBean>) data.getSerializableExtra("checked_list");
					if (!tags.isEmpty()) {
						// Only the first checked image is used.
						realPath = tags.get(0).getImgPath();
						// The crop is posted to a new Handler, so it runs after onActivityResult
						// returns rather than inside it.
						new Handler().post(new CropPhotoTask(this));
					}
				}
				break;
			}
			case 2: {
				// The camera file path comes from the static PhotoDialog.path. The image is
				// inserted into MediaStore to obtain a content Uri. If that throws, the exception
				// is logged and PhotoDialog.dataBaseUri is used when takePhotoUri is null.
				realPath = PhotoDialog.path;
				PrintLog.printDebug(TAGS, "realPath :" + realPath);
				try {
					takePhotoUri = Uri.parse(MediaStore.Images.Media.insertImage(
							getContentResolver(), realPath, null, null));
				} catch (Exception e) {
					PrintLog.printDebug(TAGS, e.getMessage());
				}
				if (takePhotoUri == null) {
					takePhotoUri = PhotoDialog.dataBaseUri;
				}
				Log.e(TAGS, "-实际照片-路径 :" + realPath + "----uri :" + takePhotoUri);
				new Handler().post(new RotateAndCropTask(this));
				break;
			}
			case 3: {// 选择预设壁纸的返回参数
				if (data != null) {
					ImgBean bean = (ImgBean) data.getSerializableExtra("checked_view");
					personMessageHeadImg.setImageResource(bean.getDrawableId());
					// Picking a preset clears the stored local head path and empties realPath. The
					// image is then represented only by its id in headImgNum.
					SharedPreUtils.setStringToPre(PersonMessageActivity.this,
							LOCAL_HEAD_KEY, "");
					SharedPreUtils.removePre(this, LOCAL_HEAD_KEY);
					realPath = "";
					hasChangeHead = true;
					headImgNum = bean.getImage_id();
				}
				break;
			}
			case CROP_FROM_CAMERA: {
				if (data != null) {
					/**
					 * 将图片上传到服务器
					 */
					PrintLog.printError(TAGS, "-将图片上传到服务器。||||||。");
					PrintLog.printDebug(TAGS, "-----realPath" + realPath
							+ " \n photo :" + PhotoDialog.path);
					// Shows the cropped file as a 50dp square, circle-cropped and decoded as
					// RGB_565. The default head image is used both while loading and on error.
					Picasso.with(PersonMessageActivity.this).load(cropFile)
							.error(R.mipmap.general_comment_headimg)
							.placeholder(R.mipmap.general_comment_headimg)
							.resize(CommonUtils.dip2px(PersonMessageActivity.this, 50),
									CommonUtils.dip2px(PersonMessageActivity.this, 50))
							.transform(new CircleTransform())
							.config(Bitmap.Config.RGB_565).centerCrop()
							.into(personMessageHeadImg);

					// Pointing realPath at the crop makes the uploaded bean carry the cropped file
					// rather than the source image.
					if (cropFile != null) {
						realPath = cropFile.getPath();
					}
					PrintLog.printDebug(TAGS, "裁剪之后保存的uri :" + cropUri);
					ImgBean bean = new ImgBean();
					bean.setImgPath(realPath);
					bean.setAddFlag(false);
					bean.setThumbnails_img(realPath);
					// The loading part and its animation are shown before the upload thread
					// starts. The upload itself runs off the main thread because it performs
					// network I/O.
					personLoadingPart.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(this,
							R.anim.addimg_tip);
					personLoadingImg.setAnimation(anim);
					new Thread(new UploadHeadTask(this, bean)).start();
				}
				break;
			}
			}
		}
	}

	/**
	 * 上传头像
	 */
	final void uploadHeadImg(ImgBean bean) {

		// Runs on the worker thread started in onActivityResult. A message reaches myHandler only
		// when the file exists and both of its measured dimensions are positive. Any exception is
		// only logged.
		try {
			uploadImgSuccess = false;
			File multipartFile = new File(bean.getImgPath());
			if (multipartFile.exists()) {
				int[] originalSize = FilePathUtils.getPictureSize(bean.getImgPath());
				PrintLog.printDebug(TAGS, "-压缩之前--width:" + originalSize[0]
						+ "----height :" + originalSize[1] + "size:"
						+ multipartFile.length());
				if (originalSize[0] > 0 && originalSize[1] > 0) {
					Bitmap compressBitmap = FilePathUtils.compressImageFromFile(
							bean.getImgPath(), 2);
					// The dimensions are read again from the same path after
					// compressImageFromFile, and those second values are what uploadFiles
					// receives.
					int[] size = FilePathUtils.getPictureSize(bean.getImgPath());
					PrintLog.printDebug(TAGS, "压缩后 width:" + size[0] + "==height="
							+ size[1] + "  ==size==" + new File(bean.getImgPath())
						.length() + " bitmap" + compressBitmap.getByteCount());
					ImgBean headBean = HttpUtil.uploadFiles(
							AppConfig.getUploadUrl("http://upload.example/UploadFilePlatform/upload.do?"),
							new File(bean.getImgPath()), size[0], size[1]);
					// The upload result and file path travel in a Bundle, so myHandler handles
					// them on its own thread rather than on this worker.
					Message msg = new Message();
					Bundle data = new Bundle();
					data.putSerializable("headImgBean", headBean);
					data.putString("filePath", bean.getImgPath());
					msg.setData(data);
					myHandler.sendMessage(msg);
				}
			}
		} catch (Exception e) {
			PrintLog.printDebug(TAGS,e.getMessage());
		}

	}

	/**
	 * Once you have retrieved a URI to the image, call this method to begin
	 * cropping.
	 * 
	 * @param context
	 *            The Activity context.
	 * @param inputUri
	 *            the image uri to crop
	 * @param requestCode
	 *            the code to start activity for result with
	 */
	public void doCrop(Activity context, Uri inputUri, int requestCode) {
		// Prepares a new output file, then sends an image to a system crop activity that writes a
		// square JPEG to cropUri. With no cropper installed, it returns silently after cropFile
		// has already been reassigned. With one cropper it launches it directly; with several it
		// asks the user to pick one.
		PrintLog.printDebug(TAGS, "裁剪开始 ：" + inputUri);
		final ArrayList<CropOption> cropOptions = new ArrayList<>();

		String rootPath = AppConfig.DEFAULT_SAVE_IMAGE_PATH;
		// 判断外存是否可用
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// 将sdcard0先换成sdcard1
			rootPath = rootPath.replace("sdcard0", "sdcard1");
		}
		File rootFile = new File(rootPath);
		if (!rootFile.exists()) {
			rootFile.mkdirs();
		}
		// Naming the file by the current millisecond gives each crop its own file.
		String fileName = String.valueOf(System.currentTimeMillis()) + "_crop.jpg";
		cropFile = new File(rootFile, fileName);
		PrintLog.printDebug(TAGS, "cropFile :" + cropFile);
		cropUri = Uri.fromFile(cropFile);// 保存裁剪的图片
		PrintLog.printDebug(TAGS, "cropUri :" + cropUri);
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(inputUri, "image/*");

		// Check if there is any image cropper app installed.
		List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(
				intent, 0);

		int size = list.size();

		// If there is no image cropper app, do nothing
		if (size == 0) {
			return;
		} else {
			// The output size is 200x200 unless realPath's width is known and below 200; in that
			// case the real width and height are used. For example, 150x120 gives 150x120, 800x600
			// gives 200x200, and unreadable dimensions (0) give 200x200.
			int[] pictureSize = FilePathUtils.getPictureSize(realPath);
			int outputX = 200;
			int outputY = 200;
			if (pictureSize[0] > 0 && pictureSize[1] > 0) {
				if (pictureSize[0] < 200) {
					outputX = pictureSize[0];
					outputY = pictureSize[1];
				}
			}

			intent.putExtra("outputX", outputX);
			intent.putExtra("outputY", outputY);

			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("scale", true);

			// With return-data false, the cropper passes no bitmap in the result. The image is
			// written to the file named by EXTRA_OUTPUT.
			intent.putExtra("return-data", false);
			/*
			 * 强制圆形裁剪 来指示裁剪区域应该是圆形的，或者仅仅应该用其范围与顶部以矩形来显示。
			 */
			intent.putExtra("circleCrop", true);

			// 裁剪结果的保存位置
			intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
			intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
			// A single cropper gets an explicit component, so no system chooser appears.
			if (size == 1) {
				Intent cropIntent = new Intent(intent);
				ResolveInfo res = list.get(0);
				cropIntent.setComponent(new ComponentName(
						res.activityInfo.packageName, res.activityInfo.name));
				context.startActivityForResult(cropIntent, requestCode);
				return;
			} else {
				/**
				 * 当存在两种或两种以上图片裁剪软件时，采用的跳转页面
				 */
				for (ResolveInfo res : list) {
					// Each option carries the app's label, its icon, and a copy of the crop intent
					// aimed at that app. CropOptionClickListener receives the list and the
					// requestCode, and CropCancelListener receives inputUri.
					final CropOption co = new CropOption();
					co.title = context.getPackageManager().getApplicationLabel(
							res.activityInfo.applicationInfo);
					co.icon = context.getPackageManager().getApplicationIcon(
							res.activityInfo.applicationInfo);
					co.appIntent = new Intent(intent);
					co.appIntent.setComponent(new ComponentName(
							res.activityInfo.packageName, res.activityInfo.name));
					cropOptions.add(co);
				}

				CropOptionAdapter adapter = new CropOptionAdapter(
						context.getApplicationContext(), cropOptions);

				AlertDialog.Builder builder = CommonUtils.getBuilder(context);
				builder.setTitle("Choose Crop App");
				builder.setAdapter(adapter, new CropOptionClickListener(this,
						context, cropOptions, requestCode));
				builder.setOnCancelListener(new CropCancelListener(this,
						inputUri, context));
				builder.create().show();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The @Bind view fields stay null until this call resolves them against the activity's
		// view hierarchy.
		ButterKnife.bind(this);
	}
}
