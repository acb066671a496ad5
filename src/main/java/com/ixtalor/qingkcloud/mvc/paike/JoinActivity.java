/*
 * Lets a user compose text with optional pictures and custom emoji, and post it as one of three
 * things chosen by the "page_from" intent extra: a reply to a topic, a new topic in a chosen
 * circle, or a works entry for an activity. initView sets the mode, the length limits and the
 * picture cap. Chosen or captured pictures go into picList and are compressed and uploaded off the
 * UI thread by UploadFiles, which reports each result to myHandler. addTopic, addTopicReply and
 * submitMessage check the title, the content and then the pictures, stop at the first failure with
 * a toast, and send the request. Topic drafts are kept per customer in shared preferences between
 * visits.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.PhotoDialog;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.DisplayUtils;
import com.ixtalor.qingkcloud.helper.FilePathUtils;
import com.ixtalor.qingkcloud.helper.HttpUtil;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.circle.model.CircleListModel;
import com.ixtalor.qingkcloud.mvc.circle.model.TopicReplyModel;
import com.ixtalor.qingkcloud.mvc.paike.adapter.JoinCircleAdapter;
import com.ixtalor.qingkcloud.mvc.paike.adapter.JoinPicAdapter;
import com.tb.emoji.Emoji;
import com.tb.emoji.FaceFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发布活动话题及回复
 */
public class JoinActivity extends BaseActivity implements TextWatcher, DataLoadListener,JoinPicAdapter.IChangeImgNum,
        FaceFragment.OnEmojiSelectListener{
    @Bind(R.id.join_titleView)
    EditText joinTitleView;

    @Bind(R.id.join_contentView)
    EditText joinContentView;

    @Bind(R.id.join_textNum)
    TextView joinTextNum;

    @Bind(R.id.join_totalCount)
    TextView joinTotalCount;

    @Bind(R.id.join_img)
    ImageView joinImg;
    @Bind(R.id.join_biaoQing)
    ImageView joinBiaoQing;
    @Bind(R.id.join_addImg)
    LinearLayout joinAddImg;
    @Bind(R.id.join_picNum)
    TextView joinPicNum;
    @Bind(R.id.join_imgGridView)
    GridView joinImgGridView;
    @Bind(R.id.join_Layout)
    KeyboardListenRelativeLayout joinLayout;
    @Bind(R.id.join_biaotiDel)
    ImageView joinBiaotiDel;

    /**
     * Ids actually sent with a post. checkImgSuccess builds them from imgIds by removing the
     * trailing comma and, when needed, dropping "error" entries; when nothing is dropped this
     * becomes the very same buffer as imgIds.
     */
    private StringBuffer uploadIds;//上传图片成功后的图片Id集合
    @Bind(R.id.join_line)
    View joinLine;//分割线
    @Bind(R.id.join_bottomPart)
    RelativeLayout joinBottomPart;
    /**
     * Grid adapter over picList; imgNumCallBack reads its viewList after a picture is removed.
     */
    JoinPicAdapter adapter;
    InputMethodManager inputManager;
    /**
     * 处理图片上传结果等消息的handler
     */
    private Handler myHandler = new PicUploadHandler(this);
    private PhotoDialog dialog;

    @Bind(R.id.addImgPart)
    RelativeLayout addImgPart;

    @Bind(R.id.addBiaoqingPart)
    RelativeLayout addBiaoqingPart;

    /**
     * Lets the first tap on the emoji button open the panel whatever isShowEmoj holds; tapping the
     * picture button sets it back to true, while isShowEmoj flips on every emoji-button tap.
     */
    private boolean firstClick = true;
    boolean isShowEmoj = false;
    public FaceFragment faceFragment;

    /**
     * 图片上传成功后返回的Id集合
     */
    StringBuffer imgIds;
    /**
     * myHandler message codes: PAGE_OK is sent 500 ms after initView, and SCAN_OK is sent by
     * UploadFiles once for each picture it uploads.
     */
    private static final int PAGE_OK = 0;
    private static final int SCAN_OK = 1;
    /**
     * Points at the most recent instance, set in initView; nothing in this class clears it.
     */
    public static JoinActivity joinInstance;
    /**
     * Static, so the keyboard state and height are shared by every instance; the height starts
     * from DisplayUtils' default.
     */
    static boolean sIsKeyboardShowing;//键盘是否弹起
    static int keyBoardHeight = DisplayUtils.getDefaultKeyboardHeight();//键盘高度
    /**
     * Outside reply and topic mode, initView overwrites this with "addWorksPage", which is what
     * makes checkImgSuccess insist on at least one picture.
     */
    String pageFrom;//进入页面前的页面标识
    @Bind(R.id.join_chooseCircle)
    RelativeLayout chooseCirclr;//选择圈子
    @Bind(R.id.join_circleList_button)
    View cirButton;//选择圈子箭头
    @Bind(R.id.join_circleName)
    TextView cirNameView;//圈子名称
    @Bind(R.id.join_biaoTiPart)
    RelativeLayout joinBiaoTiPart;//标题区域
    @Bind(R.id.circleListView)
    ListView circleListView;
    @Bind(R.id.chooseCircle_listBg)
    View chooseCircleListBg;//选择圈子列表的背景
    @Bind(R.id.emojContainer)
    RelativeLayout emojContainer;   // 表情布局容器
    /**
     * Read from the intent in topic mode only; while it is empty, addTopic refuses to post.
     */
    String circleId;//选择的圈子id
    String cusId;//当前用户的客户id

    /**
     * Set per mode in initView: 800 in reply mode, 2000 in topic mode, 500 in works mode. Content
     * is measured with EmojiTextCounter, not by raw string length.
     */
    int maxNum;//内容最多能填写的字数
    private int minMun;//内容最少能填写的字数
    /**
     * 9 in reply and topic mode, 6 in works mode; onActivityResult adds the "add" placeholder only
     * while the list holds fewer than this many pictures.
     */
    int maxPicNum;//最多能上传的图片数量
    /**
     * Pictures shown in the grid. While below maxPicNum the list ends with a placeholder ImgBean
     * whose addFlag is true, and the code that counts real pictures skips that last entry.
     */
    ArrayList<ImgBean> picList = new ArrayList<>();

    private JoinCircleAdapter circleAdapter;//圈子列表Adapter

    @Override
    protected boolean hasTitle() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // Only these two sources set pageCode; any other source keeps the value BaseActivity gave
        // it. initView reads the extra again afterwards.
        pageFrom = getIntent().getStringExtra("page_from");
        if ("topicDetailPage".equals(pageFrom)) {
            pageCode = "topic-reply";
        }
        else if ("recomTopicList".equals(pageFrom)) {
            pageCode = "topic-publish";
        }
    }

    @Override
    public void initView() {
        DisplayUtils.init(this);
        detectKeyboard();//检测键盘是否弹起
        cusId = SharedPreUtils.getPreStringInfo(this, "user_customerId");
        pageFrom = getIntent().getStringExtra("page_from");
        // Reply mode: no title or circle chooser; the hint names the user being replied to when
        // "atCusName" is present.
        if ("topicDetailPage".equals(pageFrom) || "positionTopicDetail".equals(pageFrom)) {
            mCenterTitleView.setText("回复");
            String atName = getIntent().getStringExtra("atCusName");

            if (!CommonUtils.isEmpty(atName)) {
                joinContentView.setHint("回复：" + atName);
            }
            else {
                joinContentView.setHint("内容（2-800个字）");
            }
            maxNum = 800;
            minMun = 2;
            maxPicNum = 9;
            // The "/limit" label is filled in only in reply mode.
            joinTotalCount.setText("/" + maxNum);

        }
        else if ("recomTopicList".equals(pageFrom) || "circleDetailPage".equals(pageFrom)) {
            mCenterTitleView.setText("话题");
            joinContentView.setHint("内容（2-2000个字）");
            String circleName = getIntent().getStringExtra("circleName");
            if (CommonUtils.isEmpty(circleName)) {
                cirNameView.setText("请选择圈子");
            }
            else {
                cirNameView.setText(circleName);
            }
            circleId = getIntent().getStringExtra("circleId");
            maxNum = 2000;
            minMun = 2;
            maxPicNum = 9;
            chooseCirclr.setVisibility(View.VISIBLE);
            chooseCirclr.setOnClickListener(this);
            joinBiaoTiPart.setVisibility(View.VISIBLE);
            loadCircleList();//获取圈子列表
            // Raises the chooser above its siblings in the same parent so the drop-down list is
            // drawn over the rest of the form.
            chooseCirclr.bringToFront();
            /**从本地获取已经输入过的内容**/
            String topicContent = SharedPreUtils.getPreStringInfo(this, "topicContent_tevqxuuoxbtusafdxtvcqeeabwuxqsvd_" + cusId);
            // Restores the draft that saveTitleAndContent wrote under the same customer-specific
            // key, with the cursor at its end (selection = length). An empty saved value is
            // skipped, which is how a cleared draft stays cleared.
            if (!CommonUtils.isEmpty(topicContent)) {
                try {
                    com.tb.emoji.EmojiTextCounter.setEmojiText(joinContentView, topicContent, this, topicContent.length(), false);
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        else {
            // Any other source counts as posting an activity works entry.
            mCenterTitleView.setText("参与活动");
            joinContentView.setHint("内容（2-500个字）");
            joinBiaoTiPart.setVisibility(View.VISIBLE);
            pageFrom = "addWorksPage";
            maxNum = 500;
            minMun = 2;
            maxPicNum = 6;
        }

        /**初始话页面组件**/
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
        moreButton.setText("发布");
        moreButton.setVisibility(View.VISIBLE);
        joinExitButton.setVisibility(View.VISIBLE);//退出
        /**初始化监听事件**/
        addImgPart.setOnClickListener(this);
        addImgPart.setOnTouchListener(new JoinTouchListener(this));
        addBiaoqingPart.setOnClickListener(this);
        joinAddImg.setOnClickListener(this);
        // The activity is the TextWatcher for the title, the content and joinTotalCount alike;
        // onTextChanged uses the title's focus to decide which count to show.
        joinTitleView.addTextChangedListener(this);
        joinBiaotiDel.setOnClickListener(this);
        moreButton.setOnClickListener(new SubmitClickListener(this));//点击发布按钮
        joinExitButton.setOnClickListener(new SaveAndExitClickListener(this));
        joinTitleView.setOnTouchListener(new ResetCountTouchListener(this));
        joinContentView.setOnTouchListener(new MaxCountTouchListener(this));
        joinTotalCount.addTextChangedListener(this);
        joinContentView.addTextChangedListener(this);

        // The emoji panel lives in emojContainer; this activity implements OnEmojiSelectListener,
        // whose onEmojiClick and onEmojiDelete are overridden below.
        faceFragment = FaceFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.emojContainer,
                faceFragment).commit();
        joinLayout.setOnKeyboardStateChangedListener(new KeyboardStateListener(this));

        // Starts empty; checkImgSuccess and imgNumCallBack treat it as a comma-separated list that
        // ends with a comma, in which failed uploads appear as "error".
        imgIds = new StringBuffer();
        myHandler.sendEmptyMessageDelayed(PAGE_OK, 500);
        joinInstance = this;
        chooseCircleListBg.setOnTouchListener(new HideCircleTouchListener(this));
    }

    /**
     * 离开页面时在本地保存已经输入的话题内容
     */
    final void saveTitleAndContent() {
        // Only topic mode keeps a draft, and only the content is stored, not the title. Empty
        // content writes "" so that initView will not restore an older draft.
        if ("recomTopicList".equals(pageFrom)||"circleDetailPage".equals(pageFrom)) {
            Editable editable = joinContentView.getText();
            if (editable != null && editable.length() > 0) {
                SharedPreUtils.setStringToPre(this, "topicContent_tevqxuuoxbtusafdxtvcqeeabwuxqsvd_" + cusId, editable.toString());
            }
            else {
                SharedPreUtils.setStringToPre(this, "topicContent_tevqxuuoxbtusafdxtvcqeeabwuxqsvd_" + cusId, "");
            }
        }
    }

    /**
     * 添加话题信息
     */
    final void addTopic() {
        PrintLog.printDebug(TAG, "===发布话题  ==");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", "topic");
        params.put("method", "add");
        // Checks run in a fixed order: circle, title, content, pictures. Each check shows its own
        // toast and returns "" or false, so a blank result only means "stop here".
        if (!CommonUtils.isEmpty(circleId)) {
            //添加圈子Id
            params.put("circelId", circleId);
        }
        else {
            ToaskShow.showToast(this, "请选择您感兴趣的圈子", Toast.LENGTH_SHORT);
            return;
        }
        //添加话题标题
        String topicTitle = checkTitleSuccess();
        if (CommonUtils.isEmpty(topicTitle)) {
            return;
        }
        params.put("topicTitle", topicTitle);
        //添加话题内容
        String newContent = checkContent();
        if (CommonUtils.isEmpty(newContent)) {
            return;
        }
        params.put("content", newContent);

        if (!checkImgSuccess()) {
            return;
        }
        // Pictures are optional for a topic, so "imgIds" is sent only when there are ids.
        if (uploadIds != null && uploadIds.length() > 0) {
            params.put("imgIds", uploadIds.toString());
        }
        showPostLoadingView(true, joinLayout);
        // The posting overlay goes up before the asynchronous request; TopicPostCallback receives
        // the result.
        new DataSource<>(this).requestString(params, new TopicPostCallback(this));
    }

    /**
     * 获取圈子列表数据
     */
    private void loadCircleList() {
        PrintLog.printDebug(TAG, "===获取圈子信息==");
        circleAdapter = new JoinCircleAdapter(this);
        circleListView.setAdapter(circleAdapter);
        // The adapter is attached before the request starts so that loadDataSuccess has one to
        // fill.
        new CircleListModel(this, this).loadListData(false);
        circleListView.setOnItemClickListener(new CircleItemClickListener(this));
    }


    /**
     * 检查标题是否符合规则
     *
     * @return
     */
    private String checkTitleSuccess() {
        String title;
        //添加话题标题
        Editable titleEditable = joinTitleView.getEditableText();
        // Returns "" on every failure. Length is the Editable's char count: "ab" (2) passes and 31
        // characters fail. Third-party emoji are rejected separately.
        if (titleEditable == null || CommonUtils.isEmpty(titleEditable.toString())) {
            ToaskShow.showToast(this, "请输入标题", Toast.LENGTH_SHORT);
            return "";
        }
        else {
            if (titleEditable.length() > 30 || titleEditable.length() < 2) {
                ToaskShow.showToast(this, "标题请填写2-30个字", Toast.LENGTH_SHORT);
                return "";
            }
            if (CommonUtils.isContainsEmojiCharacter(titleEditable.toString())) {
                ToaskShow.showToast(this, "标题暂不支持第三方表情", Toast.LENGTH_SHORT);
                return "";
            }
            title = CommonUtils.replaceSpecialChar(titleEditable.toString());
        }
        return title;
    }

    /**
     * 经内容处理后的内容字符串
     *
     * @return
     */
    private String checkContent() {
        String content;
        Editable editable = joinContentView.getEditableText();
        //添加话题内容
        if (editable == null || CommonUtils.isEmpty(editable.toString())) {
            ToaskShow.showToast(this, "请输入内容", Toast.LENGTH_SHORT);
            return "";

        }
        else {
            // Counted with EmojiTextCounter, the same count that onTextChanged shows. With minMun
            // 2 and maxNum 800, a count of 1 or 801 is rejected with "内容请填写2-800个字".
            int textPart = com.tb.emoji.EmojiTextCounter.count(this, editable.toString());
            if (textPart > maxNum || textPart < minMun) {
                ToaskShow.showToast(this, "内容请填写" + minMun + "-" + maxNum + "个字", Toast.LENGTH_SHORT);
                return "";
            }
            content = CommonUtils.replaceSpecialChar(editable.toString());
        }
        return content;
    }

    /**
     * 检查图片是否满足数量
     *
     * @return true:数量正确，false:数量不正确
     */
    private boolean checkImgSuccess() {
        int realNum = 0;
        // realNum comes from the joinPicNum label, which onActivityResult and imgNumCallBack keep
        // at the number of real pictures; an empty label means zero.
        if (joinPicNum.getText() != null && joinPicNum.getText().toString().trim().length() > 0) {
            realNum = Integer.parseInt(joinPicNum.getText().toString());
        }
        PrintLog.printDebug(TAG, "=REALnUM :==" + realNum);
        //有图片但尚未返回任何imgId时，视为未上传完成
        if (imgIds.length() <= 0 && realNum > 0) {
            ToaskShow.showToast(this, "图片尚未上传完成，请稍等片刻", Toast.LENGTH_SHORT);
            return false;
        }
        // Example with realNum 3: "a,b,c," becomes "a,b,c", giving 3 ids with no "error", so
        // uploadIds is set to imgIds and the result is true. With "a,b," only 2 ids are found, so
        // the comma is put back and false is returned. Each early false restores the comma so the
        // next attempt sees the same format.
        if (realNum > 0) {
            if (imgIds.toString().endsWith(",")) {
                imgIds = imgIds.deleteCharAt(imgIds.length() - 1);//删除最后的一个逗号
            }
            PrintLog.printDebug(TAG, "---imgIDS--" + imgIds.toString());
            String[] ds = imgIds.toString().split(",");
            if (ds.length < realNum) {//与实际不符合
                ToaskShow.showToast(this, "图片尚未上传完成，请稍等片刻", Toast.LENGTH_SHORT);
                imgIds.append(",");
                return false;
            }
            uploadIds = new StringBuffer();
            // Fewer ids than pictures has already returned, so this rejects any "error" when the
            // counts match. The filter below only runs when there are more ids than pictures: it
            // keeps the non-"error" ids among the first realNum entries and drops the final comma.
            if (ds.length <= realNum && imgIds.toString().contains("error")) {
                ToaskShow.showToast(this, "请删除上传失败的图片后发布", Toast.LENGTH_SHORT);
                imgIds.append(",");//还原刚才去掉的逗号
                return false;
            }
            if (imgIds.toString().contains("error")) {
                for (int n = 0; n < realNum; n++) {
                    if (!"error".equals(ds[n])) {//去掉error
                        uploadIds.append(ds[n] + ",");
                    }
                }
                uploadIds = uploadIds.deleteCharAt(uploadIds.length() - 1);//去掉error后去掉最后一个逗号
            }
            else {
                uploadIds = imgIds;
            }
        }
        else if ("addWorksPage".equals(pageFrom)) {
            // A works entry cannot be posted without at least one picture.
            ToaskShow.showToast(this, "请先上传图片", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }


    /**
     * 发表评论及回复
     */
    final void addTopicReply() {
        PrintLog.printDebug(TAG, "添加话题回复");
        TopicReplyModel topicReplyModel = new TopicReplyModel(this);
        String topicId = getIntent().getStringExtra("topicId");
        String atReplyId = getIntent().getStringExtra("atReplyId");
        String newContent = checkContent();
        // Because of short-circuit evaluation, checkImgSuccess, which can show toasts and edit
        // imgIds, runs only once the content is valid. A null uploadIds is sent as "".
        if (!CommonUtils.isEmpty(newContent) && checkImgSuccess()) {
            showPostLoadingView(true, joinLayout);
            topicReplyModel.postCommentData(topicId, newContent, (uploadIds != null) ? uploadIds.toString() : "",
                    atReplyId, new CommentReplyListener(this));
        }

    }

    /**
     * 上传作品信息
     */
    final void submitMessage() {
        // The activity id comes from the intent; unlike a reply, a works entry also needs a valid
        // title.
        String snapId = getIntent().getStringExtra("snapId");//活动ID
        PrintLog.printDebug(TAG, "提交活动信息-----snapId = " + snapId);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", "snap");
        params.put("method", "add");
        params.put("snapId", snapId);
        String title = checkTitleSuccess();
        if (CommonUtils.isEmpty(title)) {
            return;
        }
        params.put("title", title);
        String content = checkContent();
        if (CommonUtils.isEmpty(content)) {
            return;
        }
        params.put("content", content);
        if (!checkImgSuccess()) {
            return;
        }
        // Returns with no message of its own when no ids are available, since works entries must
        // carry pictures.
        if (uploadIds == null || uploadIds.length() == 0) {
            return;
        }
        params.put("imgIds", uploadIds.toString());
        showPostLoadingView(true, joinLayout);
        new DataSource<>(this).requestString(params, new WorksPostCallback(this));

    }

    /**
     * 异常加载页面
     */
    final void showErroPage() {
        // The network-error view is added on top of joinLayout's children, and both loading
        // indicators are hidden.
        View erroView = new NetErrorLayout(this, new JoinRefreshListener(this));
        joinLayout.addView(erroView);
        showPostLoadingView(false);
        showLoadingView(false);
    }

    /**
     * 获取压缩图片临时文件所在的目录
     *
     * @return File
     */
    private File createNewTempFile() {
        String path = AppConfig.DEFAULT_SAVE_IMAGE_PATH;
        // When external storage is not mounted, "sdcard0" in the save path becomes "sdcard1".
        // UploadFiles builds its temp path the same way, so both point at one directory.
        if (!(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))) {
            path = path.replace("sdcard0","sdcard1");
        }
        return new File(path);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The dialog starts with picList's current size as its selected count; the adapter gets
        // the dialog and pageFrom as they stand when this runs.
        inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        createDialog();
        adapter = new JoinPicAdapter(JoinActivity.this, dialog, pageFrom);
        adapter.setResultList(picList);
        adapter.setChangePicNum(this);
        joinImgGridView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //页面销毁时清理临时文件
        try {
            // For each picture whose file still exists, the same name (with every "png" replaced
            // by "jpg") is looked up in the temp directory and deleted only if it contains
            // "temp_". UploadFiles in mode 1 points a bean at such a temp file, e.g.
            // "temp_IMG1.jpg". Any exception is caught so destruction goes on.
            if (picList != null && picList.size() > 0) {
                for (int s = 0; s < picList.size(); s++) {
                    ImgBean imgBean = picList.get(s);
                    if (imgBean == null || CommonUtils.isEmpty(imgBean.getImgPath())) {
                        continue;
                    }
                    File file = new File(imgBean.getImgPath());
                    if (!file.exists()) {
                        continue;
                    }
                    String fileName = file.getName();
                    if (fileName.endsWith("png")) {
                        fileName = fileName.replace("png", "jpg");
                    }
                    File deleteFile = new File(createNewTempFile(), fileName);
                    PrintLog.printDebug(TAG, "需要删除的文件的路径和名称 " + deleteFile.getPath() + "\n name :" + deleteFile.getName());
                    if (deleteFile.exists()) {
                        if (fileName.contains("temp_")) {
                            //只删除上传之前经过压缩的文件
                            PrintLog.printDebug(TAG, "==删除新生成的文件成功==");
                            deleteFile.delete();
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建选择图片的Dialog
     */
    private void createDialog() {
        dialog = new PhotoDialog(JoinActivity.this,  R.style.Dialog_Fullscreen);
        dialog.setType(pageFrom);
        // Tells the dialog how many pictures are already chosen.
        dialog.setSelectNum(picList.size());
    }

    /**
     * 按钮点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.join_biaotiDel://清空标题
                joinTitleView.setText("");
                joinBiaotiDel.setVisibility(View.GONE);
                break;
            // 添加图片
            case R.id.addImgPart:
                PrintLog.printDebug(TAG, "===》》点击添加图片按钮===");
                // Hides the keyboard and the emoji panel, shows the add button when there are no
                // pictures and the grid otherwise, and resets the emoji icon and firstClick.
                inputManager.hideSoftInputFromWindow(joinImg.getWindowToken(), 0);
                emojContainer.setVisibility(View.GONE);
                if (picList.size() <= 0) {
                    joinAddImg.setVisibility(View.VISIBLE);
                }
                else {
                    joinImgGridView.setVisibility(View.VISIBLE);
                }
                firstClick = true;
                joinBiaoQing.setImageResource(R.mipmap.bt_fabu_biaoqing);
                break;
            // 添加表情按钮
            case R.id.addBiaoqingPart:
                PrintLog.printDebug(TAG, "===》》点击表情按钮===");
                joinImg.setImageResource(R.mipmap.bt_fabu_tupian);
                joinImgGridView.setVisibility(View.GONE);
                joinAddImg.setVisibility(View.GONE);
                // The panel opens when isShowEmoj is true or firstClick is set; otherwise the
                // keyboard is requested for the focused view. Starting from false/true: the first
                // tap opens the panel, leaving isShowEmoj true, so the second tap opens it again,
                // and the third asks for the keyboard.
                if (isShowEmoj || firstClick) {//隐藏键盘，显示表情
                    inputManager.hideSoftInputFromWindow(joinBiaoQing.getWindowToken(), 0);

                    joinBiaoQing.setImageResource(R.mipmap.bt_fabu_jianpan);
                    emojContainer.setVisibility(View.VISIBLE);
                    firstClick = false;
                }
                else {
                    inputManager.showSoftInput(this.getCurrentFocus(), 0);
                    joinBiaoQing.setImageResource(R.mipmap.bt_fabu_biaoqing);
                }
                isShowEmoj = !isShowEmoj;
                break;

            //第一次添加图片
            case R.id.join_addImg:
                if (dialog == null) {
                    createDialog();
                }
                // The count passed excludes a trailing placeholder: [a, b, add] gives 2, and [a,
                // b] gives 2.
                if (picList.size() == 0) {
                    dialog.setSelectNum(0);
                }
                else if (picList.get(picList.size() - 1).isAddFlag()) {
                    dialog.setSelectNum(picList.size() - 1);
                }
                else {
                    dialog.setSelectNum(picList.size());
                }
                dialog.show();
                break;

            case R.id.join_chooseCircle:
                //隐藏键盘
                inputManager.hideSoftInputFromWindow(chooseCirclr.getWindowToken(), 0);
                // Only reachable in topic mode, where the listener and circleAdapter exist. An
                // empty list shows a toast; otherwise the list, divider, arrow icon and background
                // toggle together, with enter and exit animations.
                if (circleAdapter != null && circleAdapter.getCount() == 0) {
                    ToaskShow.showToast(this, "管理员尚未创建圈子", Toast.LENGTH_SHORT);
                    return;
                }
                if (circleListView != null && View.GONE == circleListView.getVisibility()) {
                    circleListView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.regist_tips_enter));
                    circleListView.setVisibility(View.VISIBLE);
                    joinLine.setVisibility(View.VISIBLE);
                    cirButton.setBackgroundResource(R.mipmap.ic_quanzi_shouqi);
                    chooseCircleListBg.setVisibility(View.VISIBLE);
                }
                else {
                    hideCircleListView();
                }
                break;

        }
    }

    /**
     * 隐藏圈子列表
     */
    final void hideCircleListView() {
        circleListView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.regist_tips_exit));
        circleListView.setVisibility(View.GONE);
        joinLine.setVisibility(View.GONE);
        cirButton.setBackgroundResource(R.mipmap.ic_quanzi_xiala);
        chooseCircleListBg.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields with this activity's views; they stay null until this call.
        ButterKnife.bind(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 监听输入内容的变化
     *
     * @param s
     * @param start
     * @param before
     * @param count
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The title shows its raw length and never turns red; the content uses the emoji-aware
        // count and turns red above maxNum, e.g. 801 of 800.
        int curentNum = 0;
        if (joinTitleView.hasFocus()) {
            Editable titleStr = joinTitleView.getText();
            joinTextNum.setTextColor(Color.parseColor("#b2b2b2"));
            if (titleStr != null && titleStr.length() > 0) {
                joinBiaotiDel.setVisibility(View.VISIBLE);
                curentNum = titleStr.length();
            }
            else {
                joinBiaotiDel.setVisibility(View.GONE);
            }
        }
        else {
            Editable contentStr = joinContentView.getText();
            if (contentStr != null) {
                curentNum = com.tb.emoji.EmojiTextCounter.count(this, contentStr.toString());
            }
            if (curentNum > maxNum) {
                joinTextNum.setTextColor(Color.RED);
            }
            else {
                joinTextNum.setTextColor(Color.parseColor("#b2b2b2"));
            }
        }
        joinTextNum.setText(curentNum + "");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //获取图片路径
                case 1:
                    if (data != null) {
                        // Request 1 returns the chosen pictures. The trailing placeholder is
                        // removed before they are appended so it doesn't end up in the middle of
                        // the list.
                        ArrayList<ImgBean> checked_list = (ArrayList<ImgBean>) data.getSerializableExtra("checked_list");
                        //返回时，去掉最后一个添加空白图片
                        if (picList.size() > 0) {
                            ImgBean imgBean1 = picList.get(picList.size() - 1);
                            if (imgBean1.isAddFlag()) {
                                picList.remove(imgBean1);
                            }
                        }
                        picList.addAll(checked_list);
                        joinAddImg.setVisibility(View.GONE);
                        joinImgGridView.setVisibility(View.VISIBLE);
                        // The count is set before the placeholder is added back, so it shows only
                        // real pictures. Example with maxPicNum 9: [a, b, add] plus 2 chosen gives
                        // [a, b, c, d], the label reads 4, and a placeholder makes 5 entries.
                        joinPicNum.setText(picList.size() + "");
                        joinPicNum.setVisibility(View.VISIBLE);
                        if (picList.size() < maxPicNum) {
                            ImgBean imgBean = new ImgBean();
                            imgBean.setAddFlag(true);
                            picList.add(imgBean);
                        }
                        adapter.setResultList(picList);
                        adapter.notifyDataSetChanged();
                        // Uploading runs on a new thread because UploadFiles reads, compresses and
                        // sends files.
                        new Thread(new FirstUploadTask(this)).start();
                    }
                    break;
                case 2: // 启动系统拍照
                    // Request 2 is a camera capture; PhotoDialog.path holds the photo's path, and
                    // the scan broadcast makes it visible in the media library.
                    String realPath = PhotoDialog.path;
                    PrintLog.printDebug(TAG, "-------tupia图片路径 ：realPath = " + realPath);
                    /**将拍摄的图片放到媒体库中**/
                    Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri bigUri= Uri.fromFile(new File(realPath));
                    intent1.setData(bigUri);
                    sendBroadcast(intent1);
                    if (picList.size() > 0) {
                        ImgBean imgBean1 = picList.get(picList.size() - 1);
                        if (imgBean1.isAddFlag()) {
                            picList.remove(imgBean1);
                        }
                    }
                    // The Handler is created in onActivityResult on the main thread, so
                    // PhotoProcessTask runs there after this method returns, with the placeholder
                    // already removed.
                    Handler handler = new Handler();
                    handler.post(new PhotoProcessTask(this, realPath));

                    break;

            }

        }
    }

    /**
     * 新选择的图片上传
     */
    final void UploadFiles(int mode) {

        PrintLog.printDebug(TAG, "向服务器上传图片开始 ");
        // Nothing to upload when the list is empty or holds only the placeholder.
        if (picList.size() <= 0 || (picList.size() > 0 && picList.get(0).isAddFlag())) {
            return;
        }
        for (int n = 0; n < picList.size(); n++) {
            ImgBean imgBeanData = picList.get(n);
            if (!imgBeanData.isAddFlag()) {
                try {
                    File file = new File(imgBeanData.getImgPath());
                    // Skips missing files and pictures already uploaded; each picture has its own
                    // try block, so one failure doesn't stop the rest.
                    if (!file.exists() || imgBeanData.isUploadComplete()) {
                        continue;//不上传重复的
                    }
                    PrintLog.printDebug(TAG, "未上传过的开始上传" + n);
                    int[] imgX = FilePathUtils.getPictureSize(imgBeanData.getImgPath());
                    PrintLog.printDebug(TAG, "-压缩之前--width:" + imgX[0] + "----height :" + imgX[1] + "size:" + file.length());
                    // Only pictures with readable dimensions are compressed and uploaded. In mode
                    // 1 the bean is repointed at a "temp_" file in the save directory, and the
                    // rest of the loop uses that path.
                    if (imgX[0] > 0 && imgX[1] > 0) {
                        Bitmap resultBitmap = FilePathUtils.compressImageFromFile(imgBeanData.getImgPath(), mode);
                        if (1 == mode) {
                            String path = AppConfig.DEFAULT_SAVE_IMAGE_PATH;
                            if (!(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))) {
                                path = path.replace("sdcard0","sdcard1");
                            }
                            //临时文件名添加前缀temp_
                            String fileName = "temp_" + file.getName();
                            // Example: "IMG1.png" becomes "temp_IMG1.jpg"; replace changes every
                            // "png" in the name.
                            if (fileName.endsWith("png")) {
                                fileName= fileName.replace("png", "jpg");
                            }
                            File fileDir = new File(path);
                            File targetFile = new File(fileDir, fileName);
                            PrintLog.printDebug(TAG, "实际上传的文件路径是：" + targetFile.getPath());
                            imgBeanData.setImgPath(targetFile.getPath());
                        }

                        // Dimensions are measured again on the file actually sent, and those
                        // values go up with the upload.
                        int[] imgXb = FilePathUtils.getPictureSize(imgBeanData.getImgPath());
                        PrintLog.printDebug(TAG, "压缩后 width:" + imgXb[0] + "==height=" + imgXb[1] + "  ==size==" + new File(imgBeanData.getImgPath()).length() + " bitmap" + resultBitmap.getByteCount());
                        ImgBean bean = HttpUtil.uploadFiles(AppConfig.getUploadUrl("http://upload.mediaplatform.example/UploadFilePlatform/upload.do?"), new File(imgBeanData.getImgPath()), imgXb[0], imgXb[1]);
                        //向UI线程发送消息更新界面
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        // The message carries the picture's index in picList, the name of the
                        // uploaded file and the ImgBean returned by the upload, for myHandler to
                        // apply on the UI thread.
                        bundle.putInt("position", n);
                        PrintLog.printDebug(TAG, "fileName : === " + new File(imgBeanData.getImgPath()).getName());
                        bundle.putString("fileName", new File(imgBeanData.getImgPath()).getName());
                        bundle.putSerializable("imgBean", bean);
                        msg.setData(bundle);
                        msg.what = SCAN_OK;
                        myHandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 检测键盘是否弹起
     */
    private void detectKeyboard() {
        // The first child of the content frame is the layout set by this activity;
        // KeyboardLayoutListener observes its layout passes.
        final View activityRootView = ((ViewGroup) findViewById(android.R.id.content))
                .getChildAt(0);
        if (activityRootView != null){
            final ViewTreeObserver viewTreeObserver = activityRootView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(new KeyboardLayoutListener(this, activityRootView));
            }
        }
    }

    /**
     * 更新窗口的软键盘模式
     */
    final void updateSoftInputMethod(Activity activity, int softInputMode) {
        // The window attributes are written only when the mode differs, and never for a finishing
        // activity.
        if (!activity.isFinishing()) {
            final WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            if (attrs.softInputMode != softInputMode) {
                attrs.softInputMode = softInputMode;
                activity.getWindow().setAttributes(attrs);
            }
        }
    }

    /**************************************face******************************************/

    /**删除表情**/
    @Override
    public void onEmojiDelete() {
        if (!joinContentView.getText().toString().isEmpty()) {
            KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL);
            // A simulated DEL key press removes one character or emoji code before the cursor; the
            // content is then re-rendered with the cursor where it ended up.
            joinContentView.onKeyDown(KeyEvent.KEYCODE_DEL, event);
            displayTextView(joinContentView.getSelectionStart(), true);
        }
    }


    @Override
    public void onEmojiClick(Emoji emoji) {

        // Custom emoji go only into the content; while the title has focus a toast is shown
        // instead.
        if (joinTitleView.hasFocus()) {
            ToaskShow.showToast(this, "标题暂不支持输入自定义表情", Toast.LENGTH_SHORT);
        }
        else {
            Editable editable = joinContentView.getEditableText();
            int start = joinContentView.getSelectionStart();
            if (emoji != null) {
                // A negative selection means no cursor, so the code is appended; otherwise it is
                // inserted at the cursor.
                if (start < 0) {
                    editable.append(emoji.getEmojiText());
                }
                else {
                    editable.insert(start, emoji.getEmojiText());
                }
            }
            // The cursor moves past the inserted code, e.g. start 5 plus a code 4 characters long
            // gives 9, and the whole text is re-rendered.
            displayTextView(start + emoji.getEmojiText().length(), false);
        }
    }

    /**
     * 刷新内容输入框中的表情显示
     */
    private void displayTextView(int selection, boolean isDelete) {
        try {
            // Rebuilds the emoji display from the whole current text, placing the cursor at
            // selection.
            com.tb.emoji.EmojiTextCounter.setEmojiText(joinContentView, joinContentView.getText().toString(), this, selection, isDelete);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 点击添加再次更新图片后的回调
     * @param position 图片的下标
     */
    @Override
    public void imgNumCallBack(int position) {
        // Called after the adapter removes the picture at position. With more than one entry, the
        // count excludes a trailing placeholder and picList is pointed at the adapter's list.
        int realNuminuse=adapter.viewList.size();
        if (realNuminuse>1) {
            if (adapter.viewList.get(realNuminuse-1).isAddFlag()) {
                joinPicNum.setText(""+(adapter.getCount()-1));
            }
            else{
                joinPicNum.setText(""+adapter.getCount());
            }//更新数量
            PrintLog.printDebug(TAG, "====长度 ：==" + adapter.getCount());
            picList = (ArrayList) adapter.viewList;
            PrintLog.printDebug(TAG, "删除之后的长度  ： " + picList.size()+"imgIds >>>>>"+imgIds);
            // Removes the id at the removed index: "a,b,c," with position 1 becomes "a,b,c", then
            // "a,c,", keeping the trailing comma.
            if (imgIds.length()>0) {
                imgIds=imgIds.deleteCharAt(imgIds.length()-1);//去掉最后一个逗号
                PrintLog.printDebug(TAG, "---删除之前imgIDS--" + imgIds.toString());
                String[] ds=imgIds.toString().split(",");
                imgIds=new StringBuffer();
                for (int n=0;n<ds.length;n++) {
                    if (position!=n) {
                        imgIds.append(ds[n]);
                        imgIds.append(",");
                    }
                }
                PrintLog.printDebug(TAG, "--删除之后 -imgIDS--" + imgIds.toString());
            }
        }
        else{
            // One entry or none left means no real picture remains, so the count is hidden and
            // both id buffers are reset.
            joinPicNum.setVisibility(View.GONE);
            joinPicNum.setText("");
            imgIds=new StringBuffer();
            uploadIds =new StringBuffer();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        PrintLog.printDebug(TAG, "强制屏幕转换 ");
        super.onConfigurationChanged(newConfig);

        // Any switch to landscape is answered by forcing portrait.
        if(newConfig.orientation ==
                Configuration.ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    /**
     * 获取圈子列表失败回调
     */
    @Override
    public void loadDataError(Boolean isLoadMore) {
        ToaskShow.showToast(this, "获取圈子列表失败", Toast.LENGTH_SHORT);

    }

    @Override
    public void loadDataSuccess(List nDatas, int resultCode) {
        PrintLog.printDebug(TAG, "获取圈子列表数据成功 ");
        // CircleListModel delivers the circle list here, and the drop-down adapter is refilled.
        circleAdapter.setResultList(nDatas);
        circleAdapter.notifyDataSetChanged();
    }



    /**
     * 按键事件，返回键时保存已输入的内容
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PrintLog.printDebug(TAG, "点击返回按钮  记录内容和标题");
        // The back key saves the draft first; saveTitleAndContent stores something only in topic
        // mode.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveTitleAndContent();
        }
        return super.onKeyDown(keyCode, event);
    }
}
