package com.ixtalor.qingkcloud.mvc.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.NotificationMessage;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 消息首页，展示回复、购物、通知三类消息入口
 */
public class ParentMessageActivity extends BaseActivity {
    private static final String TAGS = "ParentMessageActivity";

    // 无内容部分：未登录时显示
    @Bind(R.id.parentMessage_noContentPart)
    LinearLayout noContentPart;

    // 未登录显示的提示
    @Bind(R.id.parentMessage_prompt)
    TextView prompt;
    // 登录按钮
    @Bind(R.id.parentMessage_loginButton)
    TextView loginButton;

    // 页面根布局
    @Bind(R.id.activity_parent_message)
    RelativeLayout parentLayout;

    // 回复时间
    @Bind(R.id.reply_time)
    TextView replyTime;
    // 回复内容
    @Bind(R.id.reply_content)
    TextView replyContent;
    // 回复入口布局
    @Bind(R.id.parent_replyLayout)
    RelativeLayout parentReplyLayout;

    // 购物时间
    @Bind(R.id.buy_time)
    TextView buyTime;
    // 购物内容
    @Bind(R.id.buy_content)
    TextView buyContent;
    // 购物内部布局
    @Bind(R.id.parent_buyLayout)
    RelativeLayout parentBuyLayout;

    // 消息时间
    @Bind(R.id.msg_time)
    TextView msgTime;
    // 消息内容
    @Bind(R.id.msg_content)
    TextView msgContent;
    // 通知内部布局
    @Bind(R.id.parent_msgLayout)
    RelativeLayout parentMsgLayout;

    //用来展示有未读消息
    @Bind(R.id.reply_newMsgImg)
    ImageView replyNewMsgImg;
    @Bind(R.id.buy_newMsgImg)
    ImageView buyNewMsgImg;
    @Bind(R.id.msg_newMsgImg)
    ImageView msgNewMsgImg;

    //跳转到登录传递的requestCode
    public static final int NOTIMSG_TO_LOGIN = 111;

    // 列表请求网络数据处理方法
    private ListLoadCallback<NotificationMessage> listCallBack;
    // 数据提交封装对象
    private DataSource mDataSource;


    /**
     * The callback is built in the constructor, before onCreate, so initData and onActivityResult
     * never see it null. The Hack local is never read.
     */
    public ParentMessageActivity () {
        listCallBack = new ParentMessageLoadCallback(this);
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected String setTitle() {
        return "消息";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parent_message;
    }


    // 类的主入口方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @Bind stay null until this call, so any use of them before it throws.
        ButterKnife.bind(this);
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {
        // param stays null for the reply entry, so that route is built with no parameters.
        Map<String,String> param = null;
        switch (v.getId())
        {
            case R.id.parent_replyLayout:
                PrintLog.printDebug(TAGS, "跳转到回复我的列表");
                //点击之后，设置已读
                setReadMessage("reply");
                replyNewMsgImg.setVisibility(View.GONE);
                RouteNavigator.buildSchemeUrl(this,"replyMeList",null,true);
                break;
            case R.id.parent_buyLayout:
                PrintLog.printDebug(TAGS, "跳转到购物列表");
                param = new HashMap<>();
                // The same type string goes to the list page as msg_type and to setReadMessage.
                // Changing one without the other splits the list from its read mark.
                param.put("msg_type","goods");
                //点击之后，设置已读
                setReadMessage("goods");
                buyNewMsgImg.setVisibility(View.GONE);
                RouteNavigator.buildSchemeUrl(this,"notificationMessagePage",param,true);
                break;
            case R.id.parent_msgLayout:
                param = new HashMap<>();
                param.put("msg_type","notify");
                //点击之后，设置已读
                setReadMessage("notify");
                msgNewMsgImg.setVisibility(View.GONE);
                RouteNavigator.buildSchemeUrl(this,"notificationMessagePage",param,true);
                PrintLog.printDebug(TAGS, "跳转到消息列表");
                break;

            case R.id.parentMessage_loginButton:
                PrintLog.printDebug(TAGS, "点击跳转到登录  成功后返回刷新页面");
                // 跳转到登录界面
                Intent intent = new Intent(this, LoginActivity.class);
                // page_from tells the login page where it was opened from. The result comes back
                // to onActivityResult under NOTIMSG_TO_LOGIN.
                intent.putExtra("page_from", "notificationMessagePage");
                // 需要传递第二个参数值NOTIMSG_TO_LOGIN
                startActivityForResult(intent, NOTIMSG_TO_LOGIN);
                break;
        }
    }

    /**
     * 初始化视图  隐藏标题栏按钮 设置登录按钮 请求数据放到initData方法处理
     */
    @Override
    public void initView() {
        PrintLog.printDebug(TAGS, "加载布局文件");

        // Hides the shared title-bar buttons this page does not use.
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);

        // 按主题设置登录按钮背景
        CommonUtils.setThemeButtonViewBackground(this, loginButton);
        // Only the login button gets its listener here. The three entry layouts get theirs in
        // showTabs, so an entry is not clickable until data of its type arrives.
        loginButton.setOnClickListener(this);
    }

    /**
     * 初始化数据  加载网络请求信息 绑定id 和方法放在initView处理
     */
    @Override
    public void initData() {
        // A logged-in user gets the list requested. Otherwise the login prompt is shown and no
        // request is made.
        if (CommonUtils.isLogin(this)) {
            noContentPart.setVisibility(View.GONE);
            PrintLog.printDebug(TAGS, "用户已登录   加载数据信息开始。。。");
            Map<String, String> params = new HashMap<String, String>();
            params.put("model", "message");
            params.put("method", "messageList");
            Type type = (new ParentMessageListType(this)).getType();
            // The customer id is read from shared preferences at the moment this runs.
            String miscella = SharedPreUtils.getPreStringInfo(this, "user_customerId");
            // The first argument is a key joined from model, method and customer id. For example,
            // "message" + "messageList" + "42" gives "messagemessageList42", so each user gets a
            // different key.
            mDataSource = new DataSource(params.get("model") + params.get("method") + miscella, false, false, params, this, NotificationMessage.class, type);
            // mDataSource is kept so onActivityResult can reload through the same source.
            mDataSource.loadMore(listCallBack);
        } else {
            PrintLog.printDebug(TAGS, "用户未登录 提示用户登录。。。");
            noContentPart.setVisibility(View.VISIBLE);
            prompt.setText("登录后可以查看我的通知");
            loginButton.setVisibility(View.VISIBLE);

            // No request runs on this path, so the loading view is turned off here.
            showLoadingView(false);
        }
    }

    /**
     * 根据消息类型展示对应的入口
     */
    final void showTabs(NotificationMessage item) {
        // Each item shows at most one entry. An unknown or null type changes nothing. Entries and
        // unread dots are only ever turned on here. The dots are turned off only by the clicks in
        // onClick.
        PrintLog.printDebug(TAGS, "z展示需要显示的标签====="+item.getMessageType());
        if ("reply".equals(item.getMessageType())) {
            //展示回复我的入口
            parentReplyLayout.setVisibility(View.VISIBLE);
            // The flag is compared as a string. A null or any value other than "true" leaves the
            // dot as it was.
            if ("true".equals(item.getHasUnread())) {
                replyNewMsgImg.setVisibility(View.VISIBLE);
            }
            // Prepending "" turns a null content or time into the text "null" instead of throwing.
            replyContent.setText("" + item.getContent());
            replyTime.setText("" + item.getCreateTime());
            parentReplyLayout.setOnClickListener(this);
        } else if ("goods".equals(item.getMessageType())) {
            parentBuyLayout.setVisibility(View.VISIBLE);
            if ("true".equals(item.getHasUnread())) {
                buyNewMsgImg.setVisibility(View.VISIBLE);
            }
            buyContent.setText("" + item.getContent());
            buyTime.setText("" + item.getCreateTime());
            parentBuyLayout.setOnClickListener(this);
        } else if ("notify".equals(item.getMessageType())) {
            parentMsgLayout.setVisibility(View.VISIBLE);

            if ("true".equals(item.getHasUnread())) {
                msgNewMsgImg.setVisibility(View.VISIBLE);
            }
            msgContent.setText("" + item.getContent());
            msgTime.setText("" + item.getCreateTime());
            parentMsgLayout.setOnClickListener(this);
        }
    }

    /**
     * 登录之后的刷新的方法  重新获取数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the login request reloads. A cancel or any other request
        // code does nothing.
        if (Activity.RESULT_OK == resultCode && ParentMessageActivity.NOTIMSG_TO_LOGIN == requestCode) {
            // mDataSource is null when initData first ran logged out. In that case initData runs
            // again to build it and hide the prompt.
            if (mDataSource != null) {
                mDataSource.loadMore(listCallBack);
            } else {
                initData();
            }
        }
    }

    /**
     * Marks one message type as read with a fresh DataSource. The response goes to
     * ParentReadStatusCallback.
     */
    private void setReadMessage(String msgType) {
        PrintLog.printDebug(TAGS, "设置消息为已读");
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "message");
        params.put("method", "readMessage");
        params.put("messageType", msgType);
        new DataSource(this).requestString(params,new ParentReadStatusCallback(this));
    }
}
