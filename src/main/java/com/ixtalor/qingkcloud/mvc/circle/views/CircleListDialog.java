/*
 * Shows a dialog listing circles. initView inflates the list layout, attaches a DialogListAdapter
 * and a DialogItemClickListener, and starts a CircleListModel load with this dialog as its
 * DataLoadListener. When the model reports success, loadDataSuccess hands the list to the adapter
 * and redraws. On error only a log line is written, so the list stays as it was. The window size
 * is fixed at construction to a share of the screen size.
 */
package com.ixtalor.qingkcloud.mvc.circle.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.adapter.DialogListAdapter;
import com.ixtalor.qingkcloud.mvc.circle.model.CircleListModel;

import java.util.List;

/**
 * 描述：分圈列表对话框
 */
public class CircleListDialog extends Dialog implements DataLoadListener {

    /**
     * Package-private so DialogItemClickListener can reach it for its toast.
     */
    Context context;
    private static final String TAG = "CircleListDialog";
    private ListView listView;//分圈列表
    private DialogListAdapter adapter;//数据适配器
    private LayoutInflater inflater;//布局填充器

    public CircleListDialog(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Runs last because initView reads both context and inflater.
        this.initView();
    }

    public CircleListDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        PrintLog.printDebug(TAG,"===加载布局文件  ===");
        //加载布局
        View v = inflater.inflate(R.layout.circlelist_dialoglayout, null);
        //分圈列表
        listView = (ListView) v.findViewById(R.id.circleListView);
        adapter = new DialogListAdapter(context);
        listView.setAdapter(adapter);
        // With a transparent selector, no pressed highlight is drawn behind a touched row.
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));//监听项背景色
        listView.setOnItemClickListener(new DialogItemClickListener(this));
        //设置样式
        setTitle("请选择圈子：");
        setContentView(v);
        //请求分圈列表数据
        CircleListModel circleListModel = new CircleListModel(context, this);
        circleListModel.loadListData(false);
        //设置Dialog的宽度和高度
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The cast truncates: a 1080-pixel-wide screen gives 1080 × 0.8 = 864, and a 1920-pixel
        // height gives 1920 × 0.6 = 1152.
        p.width = (int) (CommonUtils.getScreenWidth(context) * 0.8); // 宽度设置为屏幕的0.8
        p.height = (int) (CommonUtils.getScreenHeight(context) * 0.6); // 高度设置为屏幕的0.6
        dialogWindow.setAttributes(p);
    }

    @Override
    public void loadDataError(Boolean isRefresh) {
        PrintLog.printDebug(TAG,"未获取到圈子列表数据");
    }

    @Override
    public void loadDataSuccess(List list, int totalPage) {
        PrintLog.printDebug(TAG,"加载数据成功");
        // Hands the whole loaded list to the adapter; notifyDataSetChanged then makes the ListView
        // redraw its rows.
        adapter.setResultList(list);
        adapter.notifyDataSetChanged();
    }
}
