/*
 * Screen for the current user's linked third-party accounts. initView shows a loading overlay and
 * makes the activity the click handler for the WeChat, QQ and Weibo rows. initData requests the
 * bind status and hands the reply to BindStatusCallback. A row click opens a confirm dialog, and
 * unbind sends the unbind request for that account type, with the reply going to UnbindCallback.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

/**
 *
 *  账号绑定  界面
 */
public class BindZhangHaoActivity extends BaseActivity {
    private static final String TAGS = "BindZhangHaoActivity";

    @Bind(R.id.weixinPart)
    RelativeLayout weixinPart;
    @Bind(R.id.QQpart)
    RelativeLayout qqPart;
    @Bind(R.id.weiboPart)
    RelativeLayout weiboPart;

    @Bind(R.id.zhangHao_zanWuLayout)
    LinearLayout noContentLayout;
    @Bind(R.id.bind_zhang_haoLayout)
    RelativeLayout zhangHaoLayout;
    @Bind(R.id.zhanghao_topLine)
    View topLine;
    @Bind(R.id.bottomline)
    View bottomline;


    int bindNum = 0;

    public BindZhangHaoActivity() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected String setTitle() {
        return "账号绑定";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.bind_zhang_hao;
    }



    @Override
    public void onClick(View v) {
        // Each row id maps to the type string sent as the unbind parameter (wechat, qq or sina);
        // other ids do nothing.
        switch (v.getId()) {
            case R.id.weixinPart:
                unBindZhangHao("wechat");
                break;
            case R.id.QQpart:
                unBindZhangHao("qq");
                break;
            case R.id.weiboPart:
                unBindZhangHao("sina");
                break;
            default:
                break;
        }

    }

    /**
     * description 解除绑定
     */
    private void unBindZhangHao(final String type) {
        PrintLog.printDebug(TAGS, "解除绑定账号");
        // This method only opens the dialog and sends no request itself. The confirm button's
        // listener receives the type, and the cancel button uses BindCancelListener.
        new AlertDialog.Builder(this).setTitle("提示：").setMessage("您确定要解除该绑定么？").setPositiveButton("确定", new UnbindConfirmListener(this, type)).setNegativeButton("取消", new BindCancelListener(this)).show();
    }

    /**
     * description 解除绑定
     *
     * @param type 解绑的方式
     */
    final void unbind(final String type) {
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("model", "customer");
        paramMap.put("method", "unbind");
        paramMap.put("type", type);
        // UnbindCallback is also given the type, so it receives the type together with the reply.
        DataSource<AppBean> columnDataSource = new DataSource<AppBean>(BindZhangHaoActivity.this);
        columnDataSource.requestString(paramMap, new UnbindCallback(this, type));
    }



    @Override
    public void initView() {
        showLoadingView(true, zhangHaoLayout);
        PrintLog.printDebug(TAGS, "绑定点击事件");
        qqPart.setOnClickListener(this);
        weixinPart.setOnClickListener(this);
        weiboPart.setOnClickListener(this);
        // Hides six inherited toolbar buttons that this screen does not use.
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        PrintLog.printDebug(TAGS, "获取绑定列表 ");
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("model", "customer");
        paramMap.put("method", "bind");
        // Here the params go to the constructor and requestString takes only the callback, unlike
        // unbind, which passes them with the request.
        DataSource<AppBean> columnDataSource = new DataSource<AppBean>(paramMap, BindZhangHaoActivity.this);
        columnDataSource.requestString(new BindStatusCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //选择初始化ButterKnife
        ButterKnife.bind(this);
    }


    final void showErrorPage() {
        // Each call builds a new NetErrorLayout with BindZhangHaoRefreshListener and adds it to
        // zhangHaoLayout; nothing here removes an earlier one.
        NetErrorLayout errorLayout = new NetErrorLayout(this, new BindZhangHaoRefreshListener(this));
        /**展示错误页面 */
        zhangHaoLayout.addView(errorLayout);
        showLoadingView(false);
    }
}
