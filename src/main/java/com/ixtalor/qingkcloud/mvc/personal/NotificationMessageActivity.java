/*
 * Shows a refreshable list of notification messages of one type, taken from the msg_type intent
 * extra. initView hides the toolbar buttons and sets up the XRefreshView, the list and
 * NotiMsgAdapter. initData builds the request map and a DataSource whose cache key joins model,
 * method, customer id and message type. If that source already has cached rows they are shown at
 * once and a refresh follows; otherwise loadMore starts loading. Both paths report to the shared
 * listCallBack.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.NotificationMessage;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.personal.adapter.NotiMsgAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 消息通知
 */

public class NotificationMessageActivity extends BaseActivity {
    private static final String TAGS="NotificationMessageActivity";
    @Bind(R.id.notiMessage_listView)
    ListView listView;
    @Bind(R.id.notiMessage_xRefreshview)
    XRefreshView xRefreshview;
    @Bind(R.id.notiMessage_prompt)
    TextView prompt;
    @Bind(R.id.notiMessage_loginButton)
    TextView loginButton;
    @Bind(R.id.notiMessage_noContentPart)
    LinearLayout noContentPart;
    NotiMsgAdapter adapter;
    DataSource mDataSource;
    @Bind(R.id.notification_message_layout)
    RelativeLayout notiMsgLayout;
    int REFRESH_OR_MORE=0;
    /**
     * 列表的加载和刷新的加载网络数据的回调
     */
    ListLoadCallback<NotificationMessage> listCallBack=new NotificationLoadCallback(this);

    @Override
    protected String setTitle() {
        return "消息通知";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.notification_message_layout;
    }

    @Override
    public void initView() {
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview, true);
        xRefreshview.setXRefreshViewListener(new NotificationRefreshListener(this));
        // A ColorDrawable of 0 is fully transparent, so tapped rows show no highlight.
        listView.setSelector(new ColorDrawable(0));
        listView.setOnItemClickListener(new NotificationItemClickListener(this));

        // The adapter must exist before initData runs, because initData may fill it from cache
        // straight away.
        adapter = new NotiMsgAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        showLoadingView(true,notiMsgLayout);
        PrintLog.printDebug(TAGS, "加载数据开始。。。。。");

        HashMap<String, String> datMap = new HashMap<>();
        datMap.put("model", "message");
        datMap.put("method", "list");
        // If the extra is absent, getStringExtra returns null, which goes into the map and appears
        // as "null" in the cache key.
        String msgType=getIntent().getStringExtra("msg_type");
        datMap.put("messageType",msgType);
        /*加载列表数据*/
        Type type= new NotificationListType(this).getType();
        // The customer id and type are part of the cache key, so each user and type keeps a
        // separate cache. For example, id 42 and type 1 give "messagelist421".
        String cusId=SharedPreUtils.getPreStringInfo(this,"user_customerId");
        mDataSource = new DataSource(datMap.get("model") + datMap.get("method")+cusId+msgType, true, true, datMap, this, NotificationMessage.class,type);
        // Cached rows appear right away and refresh then fetches new data; with an empty cache
        // nothing is shown until loadMore returns.
        if (!mDataSource.getCachedList().isEmpty()) {
            adapter.setResultList(mDataSource.getCachedList());
            mDataSource.refresh(listCallBack);
        } else {
            PrintLog.printDebug(TAGS, "缓存中没有数据，加载更多");
            mDataSource.loadMore(listCallBack);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {

    }
}
