/*
 * Shows a horizontal strip of shop goods for one program. The constructor inflates the layout,
 * binds the RecyclerView and attaches QkmallAdapter with a click listener. Nothing is fetched
 * until an initData overload stores the program id, type and outer callback and builds a
 * DataSource. Cached goods are shown at once and then refreshed; otherwise the first page is
 * loaded. GoodsLoadListener receives each result, updates qkGoodsList and the adapter, and
 * forwards it to loadQkMallListCallBack.
 */
package com.ixtalor.qingkcloud.mvc.video.qkmall;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.video.adapter.QkmallAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QkmallLayout extends LinearLayout{

    private static final String TAG = "QkmallLayout";
    private LayoutInflater inflater;
    private DataSource mDataSource;

    /**
     * Package-visible so the listener classes can cast it to the host activity and navigate from
     * it.
     */
    Context myContext;

    private String programID;
    private String programType;
    /**
     * Forwarded with each non-empty result; only the Boolean overload of initData sets it, and the
     * value then persists across later calls.
     */
    Boolean isChange = false;

    @Bind(R.id.qkmall_listView)
    RecyclerView qkmallListView;
    QkmallAdapter qkmallAdapter;

    /**
     * The goods currently shown, taken from the cache here or written by GoodsLoadListener.
     */
    List<QKGoods> qkGoodsList;

    public QkmallLayout(Context context) {
        this(context,null);
    }

    /**
     * initView runs inside the constructor, so the list view and adapter exist before any initData
     * call.
     */
    public QkmallLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.myContext = context;
        inflater = LayoutInflater.from(myContext);
        initView();
    }

    private void initView() {
        // Inflating with this as root adds the content to this LinearLayout, which
        // ButterKnife.bind needs to find qkmall_listView.
        inflater.inflate(R.layout.video_qkmall_layout,this);
        ButterKnife.bind(this);
        AutoUtils.autoSize(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(myContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        qkmallListView.setLayoutManager(linearLayoutManager);

        qkmallAdapter = new QkmallAdapter(myContext);
        qkmallListView.setAdapter(qkmallAdapter);

        qkmallAdapter.setMyItemClickListener(new QkmallItemClickListener(this));
    }

    /**
    * @desc: 刷新商品列表
    */
    public void refreshGoodsList(){
        // Does nothing until an initData call has created mDataSource.
        if(mDataSource != null){
            mDataSource.refresh(myLoadListCallBack);
        }
    }

    /**
     * Each call builds a new DataSource, so calling again with another program switches the goods
     * shown.
     */
    public void initData(String programID,String programType,LoadQkMallListCallBack loadQkMallListCallBack){
        this.programID = programID;
        this.programType = programType;
        this.loadQkMallListCallBack = loadQkMallListCallBack;

        requestQkMallList();
    }

    public void initData(String programID,String programType,LoadQkMallListCallBack loadQkMallListCallBack,Boolean isChange){
        this.programID = programID;
        this.programType = programType;
        this.loadQkMallListCallBack = loadQkMallListCallBack;
        this.isChange = isChange;

        requestQkMallList();
    }

    public void initData(String programID, String programType, LoadQkMallListCallBack loadQkMallListCallBack, String bottom_order){
        this.programID = programID;
        this.programType = programType;
        this.loadQkMallListCallBack = loadQkMallListCallBack;
        requestQkMallList();
    }


    private void requestQkMallList() {
        Map<String,String> dataMap = new HashMap<>();
        dataMap.put("model","qkmall");
        dataMap.put("method", "list");
        dataMap.put("programId", programID);
        dataMap.put("programType", programType);

        Type type = new QkmallGoodsTypeToken(this).getType();
        // The cache key joins model, method, program id and type; for example, id "42" and type
        // "video" give "qkmalllist42video", so each program keeps its own cache.
        mDataSource = new DataSource(dataMap.get("model")+dataMap.get("method") + programID + programType,
                true, true, dataMap,myContext, QKGoods.class, type);
        mDataSource.setPageSize(10);
        // getCachedList is used without a null check. Cached goods are displayed immediately, and
        // refresh then replaces them through the listener.
        if(!mDataSource.getCachedList().isEmpty()) {
            qkGoodsList = (List<QKGoods>) mDataSource.getCachedList();
            qkmallAdapter.setDataList(qkGoodsList);
            qkmallAdapter.notifyDataSetChanged();
            mDataSource.refresh(myLoadListCallBack);
        } else {
            //加载数据列表
            mDataSource.loadMore(myLoadListCallBack);
        }
    }

    LoadQkMallListCallBack loadQkMallListCallBack;
    /**
     * One listener per layout, shared by loadMore and every refresh.
     */
    private ListLoadCallback<QKGoods> myLoadListCallBack = new GoodsLoadListener(this);

    /**
     * Pads the list view by 6 pixels at top and bottom, and is skipped when the list view is not
     * bound.
     */
    public void setMargins(){
        if(qkmallListView != null){
            PrintLog.printDebug(TAG,"设置上下的边距");
            qkmallListView.setPadding(0,6,0,6);
        }
    };
}
