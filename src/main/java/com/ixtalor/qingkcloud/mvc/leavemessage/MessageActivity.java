/*
 * Shows the leave-message list for the componentId passed in the intent, and lets the user write,
 * submit and report messages. initData shows any cached list at once and then refreshes it; with
 * no cache it starts a load-more. Later pull gestures go through MessageXRefreshListener, which
 * sets the shared refreshOrMore flag and then uses the same dataSource and loadCallBack. Writing
 * happens in a hidden edit area that showInputMethod reveals together with an overlay; the exit
 * button, the overlay and KeyboardStateListener close it again. The helper listeners in this
 * package read and write the package-private fields directly.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.LeaveMessage;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.general.commonview.dialog.ReportDialog;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.leavemessage.adapter.MessageAdapter;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**留言页面**/
public class MessageActivity extends BaseActivity implements TextWatcher,MessageAdapter.DeleteInterface {


    @Bind(R.id.message_noContent)
    LinearLayout messageNoContent;
    @Bind(R.id.message_layout)
    KeyboardListenRelativeLayout messageLayout;
    @Bind(R.id.message_content_textview)
    EditText messageContentTextview;
    @Bind(R.id.message_inputNum)
    TextView messageInputNum;
    @Bind(R.id.message_commit_button)
    Button messageCommitButton;
    @Bind(R.id.message_editPart)
    RelativeLayout messageEditPart;
    @Bind(R.id.message_exit_button)
    Button messageExitButton;
    @Bind(R.id.message_listView)
    ListView messageListView;
    @Bind(R.id.message_xRfreshview)
    XRefreshView xRefreshView;

    @Bind(R.id.message_zheZhao)
    View messageZheZhao;
    /**
     * Starts empty and is replaced in initData by the cached list, which may be null.
     */
    private List<LeaveMessage> dataList=new ArrayList<LeaveMessage>();
    private TextView messageInputTextview;  //头部布局输入textView
    private RoundImageView messageHeadImageview; //用户布局头像
    MessageAdapter adapter;
    private InputMethodManager manager;  //软键盘配置
    DataSource<LeaveMessage> dataSource;
    /**
     * Shared with MessageXRefreshListener, so every refresh and load-more reports to the same
     * callback.
     */
    ListLoadCallback<LeaveMessage> loadCallBack=new MessageListCallback(this);
    /**
     * Static, so every MessageActivity instance shares it. It is set to 1 before a refresh and to
     * 2 before a load-more; it starts at 0, and the load-more in initData leaves it unchanged.
     */
    static int refreshOrMore=0;  //1为刷新    2为加载更多
    /**
     * Kept so that ItemClickListener can dismiss the previous report dialog before it shows a new
     * one.
     */
    ReportDialog reportDialog;   //弹出窗口管理类

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_message;
    }

    @Override
    protected String setTitle() {
        return  "用户留言";
    }

    @Override
    protected void onBeforeSetContentLayout() {
        //设置页面统计代码
        pageCode="leavemsg-list";
    }

    @Override
    public void initView() {
        showLoadingView(true, messageLayout);
        // Applies FixAdjustPan only on API 19 and 20: from KITKAT up to, but not including,
        // LOLLIPOP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT&&Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            FixAdjustPan.assistActivity(this);
        }
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
        //设置xRefreshView
        setXrefreshView();
        View headView= this.getLayoutInflater().inflate(R.layout.message_head_layout, null);
        messageInputTextview= (TextView) headView.findViewById(R.id.message_inputTextview);
        messageHeadImageview= (RoundImageView) headView.findViewById(R.id.message_headImageview);
        //加载用户头像
        String userImg = SharedPreUtils.getPreStringInfo(this, "user_customerImg");
        String userLocalImg=SharedPreUtils.getPreStringInfo(this,"user_localHeadImg");
        if(!CommonUtils.isEmpty(userLocalImg)){
            Picasso.with(this).load(new File(userLocalImg)).error(R.mipmap.general_comment_headimg)
                    .placeholder(R.mipmap.general_comment_headimg).config(Bitmap.Config.RGB_565).fit().into(messageHeadImageview);
        }
        else if(!CommonUtils.isEmpty(userImg)){  //处理头像

            //设置头像
            CommonUtils.setUserHeadImg(this,messageHeadImageview,userImg);
            AppContext.getInstance().setCustomerHeadImg(userImg);
        }
        else{
            messageHeadImageview.setImageResource(R.mipmap.general_comment_headimg);
        }


        // The header is added before setAdapter, which older ListView versions require. It then
        // takes position 0, so the positions passed to item clicks count the header.
        messageListView.addHeaderView(headView);
        adapter=new MessageAdapter(this);
        adapter.setDeleteInterface(this);
        messageListView.setAdapter(adapter);

        // The selector is fully transparent, so pressed rows show no highlight.
        messageListView.setSelector(new ColorDrawable(0));

        //留言框输入绑定监听事件
        messageInputTextview.setOnClickListener(this);

        //评论内容添加chage
        messageContentTextview.addTextChangedListener(this);

        //发布按钮添加监听事件
        messageCommitButton.setOnClickListener(this);
        //取消发布按钮
        messageExitButton.setOnClickListener(this);
        //增加软键盘弹出状态监听
        messageLayout.setOnKeyboardStateChangedListener(new KeyboardStateListener(this));
        //增加透明遮罩
        messageZheZhao.setOnClickListener(this);
        //增加list Item点击监听事件
        messageListView.setOnItemClickListener(new ItemClickListener(this));

    }

    /**
     * 配置XrefreshView
     */
    private void setXrefreshView(){
        // Both gestures are enabled, but neither starts on its own. The refresh header stays
        // pinned for 500 ms, and listener calls go to MessageXRefreshListener.
        xRefreshView.setPullRefreshEnable(true);
        //设置能否上拉加载更多  （true 取消隐藏adapter底部的FooterView）
        xRefreshView.setPullLoadEnable(true);
        //上拉加载更多开关----自动加载更多
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setPinnedTime(500);
        // 设置是否可以在下拉刷新的同时左右滑动
        xRefreshView.setMoveForHorizontal(false);
        xRefreshView.setXRefreshViewListener(new MessageXRefreshListener(this));
    }

    @Override
    public void initData() {
        //获取软键盘引用
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        String  componentId=getIntent().getStringExtra("componentId");
        HashMap<String,String> map=new HashMap<String,String>();
        map.put("model","leaveMessage");
        map.put("method","list");
        map.put("componentId",componentId);
        Type messageListType=new LeaveMessageListType(this).getType();
        // The cache key joins model, method and componentId: "leaveMessage" + "list" + "42" gives
        // "leaveMessagelist42", so each component keeps its own cache. A null componentId becomes
        // "null" in the key.
        dataSource=new DataSource<LeaveMessage>(map.get("model")+map.get("method")+componentId,true,true,map,this,LeaveMessage.class,messageListType);
        //获取缓存的留言数据
        dataList=dataSource.getCachedList();
        // With cached messages, the list is shown immediately and a refresh follows. With none,
        // loadMore makes the first request.
        if(dataList!=null&&dataList.size()>0) {
            PrintLog.printError(TAG, "从缓存中获取到数据");
            messageNoContent.setVisibility(View.GONE);
            messageListView.setVisibility(View.VISIBLE);
            adapter.setResultList(dataList);
            adapter.notifyDataSetChanged();
            // For example, 20 cached messages out of a total of 20 marks loading as complete,
            // while 10 out of 25 leaves load-more available.
            if(dataList!=null&&dataList.size()>=dataSource.getTotalCount()){//缓存已包含全部数据时标记加载完成
                xRefreshView.setLoadComplete(true);
            }else{
                xRefreshView.setLoadComplete(false);
            }
            refreshOrMore=1;
            dataSource.refresh(loadCallBack);
        }else{
            dataSource.loadMore(loadCallBack);
        }

    }

    /**
     * initView registers this activity as the click listener for the input prompt, exit button,
     * overlay and commit button. The prompt opens the editor only when CommonUtils.skipLoginPage
     * returns false; the exit button and the overlay both close it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.message_inputTextview://显示键盘
                PrintLog.printDebug(TAG,"显示输入框显示键盘");
                if(!CommonUtils.skipLoginPage(this)){
                    showInputMethod();
                }
                break;
            case R.id.message_exit_button://取消 隐藏键盘以及输入框
            case R.id.message_zheZhao:
                PrintLog.printDebug(TAG,"点击取消按钮隐藏键盘 和 输入框");
                hideInputMethod();
                break;
            case R.id.message_commit_button://提交留言内容
                PrintLog.printDebug(TAG,"提交留言信息");
                submitMessage();
                break;
            default:
                break;
        }
    }

    /**
     * 提交留言内容
     */
    private void submitMessage() {
        PrintLog.printDebug(TAG,"提交留言消息");
        HashMap<String,String> map=new HashMap<String,String>();
        map.put("model","leaveMessage");
        map.put("method","add");
        // Continues only when CommonUtils.checkIsNull returns false for the edit text. The content
        // passes through CommonUtils.replaceSpecialChar and is sent together with the intent's
        // componentId.
        if(!CommonUtils.checkIsNull(this, messageContentTextview, "请输入留言内容")){
            map.put("content", CommonUtils.replaceSpecialChar(messageContentTextview.getText().toString()));
            map.put("componentId", getIntent().getStringExtra("componentId"));
            showPostLoadingView(true,messageLayout);
            new DataSource<>(this).requestString(map, new PostMessageCallback(this));
        }
    }

    /**
     * 显示软键盘,并且 让输入框显示
     */
    private void showInputMethod(){
        // The edit text gets focus before showSoftInput is called, because the input method opens
        // for the focused view. Showing the overlay means a tap on it reaches onClick and closes
        // the editor.
        messageEditPart.setVisibility(View.VISIBLE);
        messageContentTextview.requestFocus();
        manager.showSoftInput(messageContentTextview, 0);
        messageNoContent.setVisibility(View.GONE);
        messageZheZhao.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏软键盘 ，同时 隐藏输入框
     */
    final void  hideInputMethod(){
        // Closes the keyboard through the edit text's window token, then hides the edit area and
        // the overlay. The no-content view comes back only when the adapter's viewList is empty.
        manager.hideSoftInputFromWindow(messageContentTextview.getWindowToken(), 0);
        messageEditPart.setVisibility(View.GONE);
        messageZheZhao.setVisibility(View.GONE);
        if(adapter!=null&&adapter.viewList.size()==0){
            messageNoContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        PrintLog.printDebug(TAG,"onTextChanged :"+s);
        // Counts the edit text's whole current length, not just the changed span. For example, 35
        // characters shows "35/200" with the theme background, while 0 characters greys the commit
        // button with #D3D3D3.
        int contentNum=0;
        CharSequence longInput=messageContentTextview.getText();
        if(longInput!=null){
            contentNum=longInput.length();
        }
        if(contentNum==0){
            CommonUtils.setThemeCheckViewBackground(this, messageCommitButton, Color.parseColor("#D3D3D3"));
        }else{
            CommonUtils.setThemeCheckViewBackground(this, messageCommitButton);
        }
        messageInputNum.setText(contentNum+"/200");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void deleteCallBack() {
        // Waits 1000 ms, then runs RefreshTask on a Handler bound to the calling thread's looper.
        new Handler().postDelayed(new RefreshTask(this),1000);
    }

    @Override
    public void noDataCallBack() {
        // Part of the DeleteInterface that initView registers with the adapter; it shows the
        // empty-list view.
        messageNoContent.setVisibility(View.VISIBLE);
    }


}
