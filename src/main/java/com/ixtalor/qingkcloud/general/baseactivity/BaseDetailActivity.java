/*
 * Base screen for media detail pages that loads a program's detail and its next item, runs a
 * bottom comment bar with an emoji panel, handles add and remove of favorites, sharing, and saved
 * watch progress. Requests are built as string parameter maps for DataSource, and replies go back
 * through BaseDetailCallBack. programId and programType are set by the latest detail or next-item
 * request and are reused by the favorite requests and the progress keys. The comment bar's views,
 * its FaceFragment and the keyboard manager are created by addViewOnKeyBoard and torn down by
 * onPause, by the comment success callbacks and by the back key. Many methods are empty hooks for
 * subclasses to override.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.CommentLayout;
import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.DisplayUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.InputMethodUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.paike.model.WorkCommentModel;
import com.ixtalor.qingkcloud.mvc.paike.presenter.WorksDetailTopPresenter;
import com.tb.emoji.Emoji;
import com.tb.emoji.EmojiTextCounter;
import com.tb.emoji.FaceFragment;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * Emoji taps and deletes from the FaceFragment panel arrive through onEmojiClick and
 * onEmojiDelete, which edit the comment field created in addViewOnKeyBoard.
 */
public abstract class BaseDetailActivity<T> extends BaseActivity implements FaceFragment.OnEmojiSelectListener{

    protected final String TAG = "BaseDetailActivity";

    /**
     * Set by getBeanDetailInfoByID and getNextBeanDetailInfoByID. The favorite requests and the
     * watch-progress keys read it, so it is null until one of those requests has been made.
     */
    public String programId;
    public String programType;

    InputMethodManager inputManager;
    public KeyboardListenRelativeLayout commentLayout;
    EditText commentContentEditText;
    Button sendButton;
    int keyBoardHeight = 0;
    public RelativeLayout rootView;
    public Boolean editTextShow = false;
    public boolean isShowEmoj = false;
    public    FaceFragment faceFragment;
    public CommentLayout cListLayout;

    /**
     * Static, so the 1.5 second back-key throttle is shared by every instance of this class and
     * its subclasses.
     */
    private static long lastClickTime;
    RelativeLayout emojContainer;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "";
    }

    @Override
    public void initView() {
        Log.e(TAG,"ZHIXING  初始化 ");
        DisplayUtils.init(this);
        InputMethodUtils.detectKeyboard(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Maps the content type to the server model and id parameter. For example, type
     * "categoryVideo" sends model "video" and videoId. "liveAudio" sends model "liveVideo" and
     * falls to the last branch, which sends componentId=actorId when source_id is empty and
     * liveVideoId otherwise. The reply is unwrapped from results.body before it is handed to the
     * callback.
     */
    public void getBeanDetailInfoByID(String source_id,String type,String actorId,final BaseDetailCallBack back){
        programId = source_id;
        programType = type;
        Map<String, String> paramsMap = new HashMap<String, String>();
        // Audio lives and category videos are served by the liveVideo / video models
        if ("liveAudio".equals(type)) {
            paramsMap.put("model", "liveVideo");
        }else if ("categoryVideo".equals(type)) {
            paramsMap.put("model", "video");
        } else {
            paramsMap.put("model", type);
        }
        paramsMap.put("method", "detail");
        // Any type other than video, categoryVideo or audio, including liveVideo and liveAudio,
        // takes the live branch below.
        if ("video".equals(type)||"categoryVideo".equals(type)) {
            paramsMap.put("videoId", source_id);
        } else if ("audio".equals(type)) {
            paramsMap.put("audioId", source_id);
        }else {
            if (CommonUtils.isEmpty(source_id)) {
                paramsMap.put("componentId", actorId);
            } else {
                paramsMap.put("liveVideoId", source_id);
            }
        }
        DataSource dataSource = new com.ixtalor.qingkcloud.general.loader.DataSource(paramsMap, BaseDetailActivity.this);
        dataSource.setTag(this.getClass().getSimpleName());
            dataSource.requestString(new ListLoadCallback() {
                @Override
                public void loadList(List list) {

                }

                @Override
                public void systemError(Request request, String ex, Exception e) {
                    // Network and system failures pass both the message and the exception to
                    // dealException.
                    back.dealException(ex,e);
                }

                @Override
                public void retLoad(String s) {
                    // A reply that is not a normal load is reported as a failure with a null
                    // exception, so implementations of dealException must accept a null Exception.
                    back.dealException(s,null);
                }

                @Override
                public void loadString(String body) {
                    // Takes the "results" node and then its "body" node as a JSON string.
                    // sendBeanDetailInfo receives only that inner body.
                    String results = GsonUtils.getNoteJsonString(body, "results");
                    String str = GsonUtils.getNoteJsonString(results, "body");
                    back.sendBeanDetailInfo(str);
                }
            });
    }
    /**
     * Same model mapping as the detail request but with method getNext. An id parameter is added
     * only for video, categoryVideo and audio, so other types send no id at all.
     */
    public void getNextBeanDetailInfoByID(String source_id,String type,final BaseDetailCallBack back){
        programId = source_id;
        programType = type;
        Map<String, String> paramsMap = new HashMap<String, String>();
        if ("liveAudio".equals(type)) {
            paramsMap.put("model", "liveVideo");
        }
        else if ("categoryVideo".equals(type)) {
            paramsMap.put("model", "video");
        }
        else {
            paramsMap.put("model", type);
        }
        paramsMap.put("method", "getNext");
        if ("video".equals(type)||"categoryVideo".equals(type)) {
            paramsMap.put("videoId", source_id);
        } else if ("audio".equals(type)) {
            paramsMap.put("audioId", source_id);
        }
        new DataSource(paramsMap, this).requestString(new NextDetailCallback(this, back));
    }

    /**
     * The detail and next-item requests deliver through sendBeanDetailInfo and dealException. The
     * favorite requests also receive this callback object.
     */
    public interface BaseDetailCallBack{
        void sendBeanDetailInfo(String body);
        void dealException(String ex,Exception e);
        void sendCollectionID(String body);
        void removeCollectionID();
    }



    @Override
    protected void onPause() {
        super.onPause();
        PrintLog.printDebug(TAG,"----basedetailActivity--onpause");
        // All three fields are non-null only after addViewOnKeyBoard has run, so pausing before
        // the comment bar was ever opened skips the teardown.
        if(inputManager != null && rootView != null  && faceFragment != null) {
            isNumZero = true;
            inputManager.hideSoftInputFromWindow(commentContentEditText.getWindowToken(), 0);
            rootView.removeView(commentLayout);
            editTextShow = false;
            // The panel fragment is removed here because addViewOnKeyBoard creates and adds a new
            // FaceFragment each time the bar opens.
            getSupportFragmentManager().beginTransaction().remove(faceFragment).commit();
        }
    }

    /**
     * Adds the comment input bar with its emoji panel to the bottom of the given root view.
     */
    public void addViewOnKeyBoard(final Context context, final RelativeLayout rootView, CommentBean replay, final View sumbitButton, final WorksDetailTopPresenter worksDetailBottomPresenter) {
        // Each call inflates a new bar. Callers should close any previous one first, because the
        // fields are overwritten and only the newest bar can be removed later.
        commentLayout = (KeyboardListenRelativeLayout) LayoutInflater.from(this).inflate(R.layout.general_comment_sendview, null);
        commentContentEditText = (EditText) commentLayout.findViewById(R.id.comment_content_textview);
        RelativeLayout clickPart = (RelativeLayout) commentLayout.findViewById(R.id.clickPart);
        clickPart.setOnTouchListener(new CommentBarTouchBlockListener(this));
        inputNum = (TextView) commentLayout.findViewById(R.id.inputNum);
        // When contentText holds text, it is put back into the field and the counter is refreshed,
        // for example "12/200".
        if (!CommonUtils.isEmpty(contentText)){
            commentContentEditText.setText(contentText);
            try {
                EmojiTextCounter.display(commentContentEditText, contentText, this, contentText.length(), false);
                inputNum.setText(EmojiTextCounter.count(this,contentText)+"/200");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        extraRelayout = (RelativeLayout) commentLayout.findViewById(R.id.extraRelayout);
        editPartLayout = (LinearLayout) commentLayout.findViewById(R.id.editPart);
        // Below KitKat the edit area gets a fixed height of 282 design pixels, scaled by AutoUtils
        // to the screen height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, (int) (282 * AutoUtils.getPercentHeight1px()));
            editPartLayout.setLayoutParams(lp);
        }
        // Marks the count as empty, so the first non-empty keystroke switches the send button to
        // the theme background.
        isNumZero = true;
        extraRelayout.setOnTouchListener(new CommentHideTouchListener(this, rootView));

        commentContentEditText.setOnTouchListener(new EmojiHideTouchListener(this));
        this.rootView = rootView;
        final ImageView emojButton = (ImageView) commentLayout.findViewById(R.id.emojButton);
        emojContainer =  (RelativeLayout) commentLayout.findViewById(R.id.emojContainer);
        faceFragment = FaceFragment.newInstance();
        // The panel fragment goes into emojContainer, which is inside the bar being built. The
        // commit runs asynchronously, after the bar has been added to rootView below.
        getSupportFragmentManager().beginTransaction().add(R.id.emojContainer, faceFragment).commit();
        sendButton = (Button) commentLayout.findViewById(R.id.comment_commit_button);
        CommonUtils.setThemeCheckViewBackground(this, sendButton, Color.parseColor("#d3d3d3"));
        commentLayout.setOnKeyboardStateChangedListener(new CommentKeyboardStateListener(this, rootView, emojButton));
        commentContentEditText.setFocusable(true);
        commentContentEditText.requestFocus();
        commentContentEditText.performClick();
        inputManager = (InputMethodManager) commentContentEditText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(commentContentEditText, 0);
        // context is cast to Activity, so passing any other Context here throws
        // ClassCastException.
        keyBoardHeight = CommonUtils.getKeyboardHeight((Activity) context);
        PrintLog.printError(TAG, "keyBoardHeight:" + keyBoardHeight);
        RelativeLayout.LayoutParams commentParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the bar to the bottom of rootView. This relies on rootView being a RelativeLayout,
        // which the parameter type enforces.
        commentParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        commentLayout.setLayoutParams(commentParams);
        rootView.addView(commentLayout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, the emoji panel starts hidden, so the keyboard shows first.
            emojContainer.setVisibility(View.GONE);
        }
        // Queued on the edit text's handler to run at least 30 ms later, after this method has
        // returned and the bar has been attached.
        commentContentEditText.postDelayed(new CommentShowKeyboardTask(this), 30);
        emojButton.setOnClickListener(new EmojiToggleClickListener(this));
        if (replay != null) {
            commentContentEditText.setHint("@" + replay.getCustomerName());
        }
        // The watcher is attached only after the draft text has been restored, so that restore
        // does not trigger the counter logic.
        commentContentEditText.addTextChangedListener(textWatcher);

        sendButton.setOnClickListener(new CommentSendClickListener(this, context, sumbitButton, replay, worksDetailBottomPresenter));
    }

    /**
     * Listener for the comment model. After a successful comment add it closes the bar the same
     * way onPause does, and after a network error it makes extraRelayout clickable again.
     */
    public WorkCommentModel.IComment iComment = new WorkCommentModel.IComment() {
        @Override
        public void hasDataListener(List<CommentBean> result, int totalPage) {

        }

        @Override
        public void noDataListener() {

        }

        @Override
        public void netErrorListener() {
            extraRelayout.setClickable(true);
        }

        @Override
        public void commitDataListenwe() {

        }

        @Override
        public void addCommentListener() {
            PrintLog.printDebug(TAG, "添加评论成功   隐藏输入框");
            inputManager.hideSoftInputFromWindow(commentContentEditText.getWindowToken(), 0);
            rootView.removeView(commentLayout);
            editTextShow = false;
            isNumZero = true;
            getSupportFragmentManager().beginTransaction().remove(faceFragment).commit();
        }

        @Override
        public void updateCommentText() {

        }
    };

    /**
     * Callback used by CommentLayout. Success closes the bar and resets the counter state; a
     * failure makes extraRelayout clickable again.
     */
    private CommentLayout.CommentCallBack commentCallBack = new CommentLayout.CommentCallBack() {

        @Override
        public void commentCallBack() {
            PrintLog.printDebug(TAG, "添加评论成功 =====  隐藏输入框");
            inputManager.hideSoftInputFromWindow(commentContentEditText.getWindowToken(), 0);
            rootView.removeView(commentLayout);
            editTextShow = false;
            isNumZero = true;
            getSupportFragmentManager().beginTransaction().remove(faceFragment).commit();
        }

        @Override
        public void addErrorListener() {
            extraRelayout.setClickable(true);
        }
    };
    /**
     * True while the counted length is above 200. onEmojiClick ignores emoji input while it is
     * true.
     */
    Boolean isLengthMax = false;
    TextView inputNum;
    String contentText;
    LinearLayout editPartLayout;
    RelativeLayout extraRelayout;
    /**
     * True while the field counts as empty. The send button's theme background is applied only on
     * the change from empty to non-empty, not on every keystroke.
     */
    Boolean isNumZero = true;
    private TextWatcher textWatcher  = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable arg0) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Skips updates while the edit text is not attached to a window, for example before
            // the bar has been added to rootView.
            if (commentContentEditText!=null&&commentContentEditText.getWindowToken()!=null){
                Editable editabl = commentContentEditText.getText();
                int len = 0;
                if(editabl != null){
                    // Length is measured with EmojiTextCounter rather than by raw characters, and
                    // is shown as "len/200".
                    len = EmojiTextCounter.count(BaseDetailActivity.this, editabl.toString());
                }
                inputNum.setText(len +  "/200");
                if (len == 0) {
                    isNumZero = true;
                    CommonUtils.setThemeCheckViewBackground(BaseDetailActivity.this, sendButton,Color.parseColor("#D3D3D3"));
                }else if (len > 200) {
                    isLengthMax = true;
                    // Installs a length filter sized to the current count len.
                    commentContentEditText.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(len)
                    });
                    // Highlight the counter in red once the limit is exceeded
                    SpannableStringBuilder builder = new SpannableStringBuilder(inputNum.getText().toString());
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                    // Colors the first three characters, which are the count digits for any value
                    // from 201 to 999. For example, "205/200" turns "205" red.
                    builder.setSpan(redSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    inputNum.setText(builder);

                }else {
                    if (isNumZero) {
                        if (sendButton != null) {
                            CommonUtils.setThemeCheckViewBackground(BaseDetailActivity.this, sendButton);
                        }
                    }
                    isNumZero = false;
                    isLengthMax = false;
                    // Back within the limit, so the field is made clickable and enabled again and
                    // the limit flag is cleared.
                    commentContentEditText.setClickable(true);
                    commentContentEditText.setEnabled(true);
                }

            }
        }
    };
    /**
     * Re-renders the field's text through EmojiTextCounter, using index as the position to work
     * from. An IOException from rendering is only printed.
     */
    private void displayTextView(int index,boolean isDel) {
        try {
            EmojiTextCounter.display(commentContentEditText, commentContentEditText.getText().toString(), this, index,isDel);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEmojiClick(Emoji emoji) {
        if (isLengthMax)
            return;
        // getSelectionStart returns -1 when the field has no selection, and that case appends the
        // emoji at the end.
        int index = commentContentEditText.getSelectionStart();
        if (emoji != null) {
            Log.e("--main--", "index :" + index);
            Editable editable = commentContentEditText.getEditableText();
            if (index < 0) {
                editable.append(emoji.getEmojiText());
            } else {

                editable.insert(index, emoji.getEmojiText());
            }
            // The new position is just after the inserted emoji text. For example, a 6-character
            // emoji text inserted at 4 gives 10.
            displayTextView(index + emoji.getEmojiText().length(),false);
        }
    }

    /**
     * Deletes by sending a synthetic DEL key-down to the field, so removal follows the EditText's
     * own backspace handling at the cursor. The text is then re-rendered at the new cursor
     * position.
     */
    @Override
    public void onEmojiDelete() {
        if (commentContentEditText.getText().toString().isEmpty()) {
            return;
        }
        // The field is enabled before the key event, so the DEL press is processed.
        commentContentEditText.setClickable(true);
        commentContentEditText.setEnabled(true);
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_DEL);
        commentContentEditText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
        displayTextView(commentContentEditText.getSelectionStart(),true);
    }



    /**
     * Must be called after addViewOnKeyBoard, because emojContainer is null before then. Layout
     * params are reassigned only when the height actually changes, which avoids an extra layout
     * request each time.
     */
    public void updateEmotionPanelHeight(final int height) {
        ViewGroup.LayoutParams lp = emojContainer.getLayoutParams();
        if (null == lp) {
            return;
        }

        if (lp.height != height) {
            lp.height = height;
            emojContainer.setLayoutParams(lp);
        }
    }

    /**
     * Sends a collect/add request with the programId and programType from the last detail or
     * next-item request. Nothing is sent when CommonUtils.skipLoginPage returns true.
     */
    public void collectionAction(final BaseDetailCallBack back) {
        if (!CommonUtils.skipLoginPage(this)) {
            PrintLog.printDebug("BaseDetailActivity:", "点击了搜藏。");
            Map<String, String> paramsMap = new HashMap<String, String>();
            paramsMap.put("model", "collect");
            paramsMap.put("method", "add");
            paramsMap.put("programId", programId);
            paramsMap.put("programType", programType);
            new DataSource(paramsMap, this).
                    requestString(paramsMap, new CollectionAddCallback(this, back));
        }
    }

    /**
     * Sends collect/delete for the given collectId, under the same skipLoginPage condition as
     * collectionAction.
     */
    public void removeCollectionAction(final String collectId, final BaseDetailCallBack back) {
        if (!CommonUtils.skipLoginPage(this)) {
            PrintLog.printDebug("BaseDetailActivity:", "取消搜藏。"+collectId);
            Map<String, String> paramsMap = new HashMap<String, String>();
            paramsMap.put("model", "collect");
            paramsMap.put("method", "delete");
            paramsMap.put("collectId", collectId);
            new DataSource(paramsMap, this).
                    requestString(paramsMap, new CollectionRemoveCallback(this, back));
        }
    }

    protected void commentAction() {
        PrintLog.printDebug("BaseDetailActivity:", "点击了点评。");
    }

    public void replayAction(CommentBean replayBean) {


        PrintLog.printDebug("BaseDetailActivity:", "点击了回复。");
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return super.onPrepareOptionsMenu(menu);
    }


    public void removeLoadingView() {
    }

    /**
     * object must be a VideoBean or null, and context must be a BaseActivity, or the casts throw.
     * A null bean shares nothing.
     */
    public void playerShare(Context context,Object object) {
        VideoBean videoBean = (VideoBean) object;
        if (videoBean != null) {
            String content = "我在#示例电视台#看《" + videoBean.getVideoName() + "》";
            String title = videoBean.getVideoName();
            if ("liveVideo".equals(videoBean.getProgramType())) {
                title = videoBean.getVideoName();
            }
            String url = videoBean.getPlatformUrl();
            // The flag image is shared only when isUsedImg is "1"; otherwise an empty image URL is
            // passed.
            String flagImgUrl = "";
            if("1".equals(videoBean.getIsUsedImg())){
                flagImgUrl=videoBean.getFlagImg();
            }
            ((BaseActivity) context).shareAction(context, null, title, content, flagImgUrl, url, "videoDetail");
        }
    }

    public void showWatchTime(String time) {
    }

    public void hiddenWatchTime() {
    }

    /**
     * Key is "videoWatchTime" followed by customer id, programId and programType. For example,
     * customer 42, program 1001 and type video give "videoWatchTime421001video". Values of 10000
     * ms or less are not written, so any earlier stored value stays.
     */
    public void saveBroadLength(long mplayAudioLength) {
        // Only progress beyond 10 seconds is remembered
        if(mplayAudioLength>10000) {
            SharedPreUtils.setLongToPre(BaseDetailActivity.this, "videoWatchTime" + AppContext.getInstance().getCustomerId()+ programId+programType, mplayAudioLength);
        }
        PrintLog.printDebug("BaseDetailActivity", "保存进度:"+(mplayAudioLength));
    }

    /**
     * Reads the same key that saveBroadLength writes, so programId and programType must match the
     * values in use when the progress was saved.
     */
    public long getBroadLength() {
        long playAudioLength = SharedPreUtils.getPreLongInfo(this,
                "videoWatchTime" + AppContext.getInstance().getCustomerId()+ programId+programType);
        PrintLog.printDebug("BaseDetailActivity", "获取进度:"+(playAudioLength));
        return playAudioLength;
    }

    public void firstLoadVitamioAndPlay() {

    }

    public void  loadSelectedVideo(VideoBean videoInfo){

    }

    public void playNextVideo() {

    }

    public void onRefresh() {

    }

    public void onNetError() {

    }

    public void showLoadingKView() {

    }


    public void removeLoadingKView() {
    }

    public void showLoadingProgress(Boolean isError) {

    }


    public void onReachErrorUrl() {
    }


    public void setStatusColorM() {

    }

    /**
     * Hides the keyboard only while the field is attached. It returns editTextShow unchanged, so
     * callers learn whether the bar was considered open.
     */
    public Boolean hideSoftInputFromWindow() {
        if(commentContentEditText!=null && commentContentEditText.getWindowToken()!=null){
            inputManager.hideSoftInputFromWindow(commentContentEditText.getWindowToken(), 0);
        }
        return editTextShow;
    }


    // Treats presses within 1.5 seconds of the last accepted one as repeated clicks
    private synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        // For example, a press at 10000 ms after an accepted one at 9000 ms counts as fast, and
        // lastClickTime stays at 9000.
        if (time - lastClickTime < 1500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    /**
     * Returns true only when the emoji state was open and a back press was handled. Fast repeats,
     * other keys and all other back presses return false, and fast repeats and other keys do not
     * call activityOnKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (!isFastClick()) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Log.e(TAG,"DIANJIFANHUIDIAN点击返回按钮 ");
                // With the emoji state open, the back press closes the bar and its fragment and
                // resets isShowEmoj, but only when rootView and cListLayout exist.
                // activityOnKeyDown runs in either case.
                if (isShowEmoj) {
                    if (rootView != null && cListLayout != null) {

                        rootView.removeView(commentLayout);
                        editTextShow = false;
                        Log.e(TAG,"点击返回按钮  ");
                        cListLayout.commentContentTextview.setClickable(true);
                        getSupportFragmentManager().beginTransaction().remove(faceFragment).commit();
                        InputMethodUtils.updateSoftInputMethod(BaseDetailActivity.this, 16);
                        isShowEmoj = false;
                    }
                    activityOnKeyDown();
                    handled = true;
                } else {
                    // An open share popup is dismissed and cleared, and activityOnKeyDown still
                    // runs. Handled stays false here as well.
                    if(sharePop!=null&&sharePop.isShowing()){
                        sharePop.dismiss();
                        sharePop = null;
                        activityOnKeyDown();
                    }else {
                        handled = false;
                        activityOnKeyDown();
                    }
                }
            }
        }
        return handled;
    }
    public void activityOnKeyDown() {

    }

    public void showNext(){

    }
    /**
     * Returns the content frame of the given activity, which holds the views it set as content.
     */
    final ViewGroup getRootView(Activity context) {
        return (ViewGroup)context.findViewById(android.R.id.content);
    }

}
