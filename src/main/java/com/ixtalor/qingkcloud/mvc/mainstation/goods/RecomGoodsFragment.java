/*
 * Shows the recommended page: a section of recommended shops at the top and up to three goods
 * sections below, split by each item's type. initData builds two DataSources, shows any cached
 * list at once and then refreshes both. The load callbacks and the refresh listener built here
 * reach back into the package-visible fields and methods. errorNum counts failed loads and
 * recomNum counts down empty goods results, and together they choose between content, the error
 * layout and the no-content view.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.basefragement.BaseFragment;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.mainstation.goods.presenter.QkMallPresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页推荐页面
 */
public class RecomGoodsFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Holds the fragment whose view was created last; it is set on every onCreateView.
     */
    public static RecomGoodsFragment instance;

    private static final String TAB_TAG = "RecomGoodsFragment";
    /**
     * Inflated once and kept across view recreation, so the sections already added survive when
     * the fragment's view is rebuilt.
     */
    private ViewGroup root;
    /**
     * Set in onAttach; it serves as the context for the sources and sections and is used to hide
     * the activity's loading view.
     */
    HomePageActivity mActivity;

    @Bind(R.id.goods_contentLayout)
    LinearLayout cntentLayout;//推荐内容区域
    @Bind(R.id.goods_xRefreshview)
    XRefreshView xRefreshview;
    @Bind(R.id.errorLayout)
    LinearLayout errorLayout;
    @Bind(R.id.activity_goods_list)
    RelativeLayout parentLayout;
    @Bind(R.id.goods_statusView)
    View statusView;
    @Bind(R.id.dis_backButton)
    ImageView backButton;
    @Bind(R.id.dis_searchButton)
    ImageView searchButton;
    @Bind(R.id.goods_headTitle)
    RelativeLayout headTitleView;
    @Bind(R.id.titleView)
    TextView titleView;
    @Bind(R.id.goods_noContent)
    LinearLayout goodsNoContent;


    DataSource<QKGoods> goodsSource;
    DataSource<QKGoods> shopSource;
    /**
     * Counts failed loads since the last pull-to-refresh reset; showErrorView acts only when it is
     * exactly 2.
     */
    int errorNum = 0;
    /**
     * Starts at 2 and drops on each empty goods result; showNoContentView shows the no-content
     * view once it falls below 1.
     */
    int recomNum = 2;

    /**
     * Both callbacks are built in the constructor, so they exist before any load or refresh uses
     * them.
     */
    ListLoadCallback<QKGoods> goodsCallBack;
    ListLoadCallback<QKGoods> recomShopCallBack;
    /**
     * Section views are created lazily on first data and set to null when the error view clears
     * the content, so the next data creates them again.
     */
    private QkMallPresenter recomShopPresenter;
    private QkMallPresenter killPresenter;
    private QkMallPresenter recPresenter;
    private QkMallPresenter selPresenter;


    public RecomGoodsFragment() {
        super();
        goodsCallBack = new GoodsLoadCallback(RecomGoodsFragment.this);
        recomShopCallBack = new RecomGoodsCallback(RecomGoodsFragment.this);
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast means the fragment can attach only to a HomePageActivity; any other host throws
        // ClassCastException.
        mActivity = (HomePageActivity) activity;
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates and binds the root and wires the listeners once; later calls
        // reuse the same root.
        if (root == null) {
            root = (ViewGroup) inflater.inflate(R.layout.activity_goods_list, container, false);
            ButterKnife.bind(this, root);
            initView();
        } else {
            // A reused root may still sit in its old container; removing that parent's children
            // frees it to be returned and attached again.
            if (root.getParent() != null) {
                ((ViewGroup) root.getParent()).removeAllViews();
            }
        }
        // This runs on every view creation, so each rebuild reloads shops and goods and replaces
        // both sources.
        initData();
        instance = this;
        // onDestroyView unbinds and nulls the bound fields, so a reused root must be bound again
        // here; on first creation this repeats the earlier bind.
        ButterKnife.bind(this, root);
        return root;
    }

    private void initView() {
        PrintLog.printDebug(TAB_TAG, "推荐购物页面布局文件加载开始");
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview, false);
        xRefreshview.setXRefreshViewListener(new GoodsRefreshListener(this));
        setStatusView();
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
    }

    private void setStatusView() {
        // Only on KitKat and later is the status spacer sized to the status bar height and given
        // the theme background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusView.setVisibility(View.VISIBLE);
            int statusHeight = CommonUtils.getStatusBarHeight(mActivity);
            PrintLog.printDebug(TAB_TAG, "==statusHeight==" + statusHeight);
            ViewGroup.LayoutParams params = statusView.getLayoutParams();
            params.height = statusHeight;
            statusView.setLayoutParams(params);
            statusView.setVisibility(View.VISIBLE);
            CommonUtils.setThemeBackground(mActivity, statusView);
        }
        int headColor = SharedPreUtils.getPreIntInfo(mActivity, "headerColor");
        CommonUtils.setBackgroundInHeadColor(mActivity, headTitleView);
        // 0xFFFFFFFF is opaque white; on a white header the back and search icons switch to their
        // alternate images and the title turns black.
        if (headColor == 0xFFFFFFFF) {
            backButton.setImageResource(R.mipmap.general_back2);
            searchButton.setImageResource(R.mipmap.bt_top_search2);
            titleView.setTextColor(Color.BLACK);
        }
    }

    final void initData() {
        // Shops load before goods. The shop section is inserted at index 0 either way, so it stays
        // first whichever load finishes first.
        loadShopData();
        loadGoodsData();
    }

    /**
     * 加载推荐的商品
     */
    private void loadGoodsData() {
        HashMap<String, String> pairValue = new HashMap<>();
        // The first DataSource argument below is this model and method joined by an underscore.
        pairValue.put("model", "goodsRecomQingk");
        pairValue.put("method", "list");
        Type shopType = new GoodsListTypeToken(RecomGoodsFragment.this).getType();
        goodsSource = new DataSource<>("goodsRecomQingk_list", true, false, pairValue, mActivity, QKGoods.class, shopType);
        // A non-empty cached list is shown at once; the network refresh then reports through
        // goodsCallBack.
        if (!goodsSource.getCachedList().isEmpty()) {
            List<QKGoods> goodsList = goodsSource.getCachedList();
            setGoodsList(goodsList);
        }
        goodsSource.refresh(goodsCallBack);
    }

    /**
     * Splits goods by type: "0" goes to seleList, "1" to recList, and any other value, null
     * included, to killList. For example, the types "1", "0", "3" and null give recList 1 item,
     * seleList 1 and killList 2.
     */
    final void setGoodsList(List<QKGoods> goodsList) {
        List<QKGoods> seleList = new ArrayList<>();
        List<QKGoods> recList = new ArrayList<>();
        List<QKGoods> killList = new ArrayList<>();
        if (!goodsList.isEmpty()){
            int len=goodsList.size();
            for (int i=0;i<len;i++){
                String type = goodsList.get(i).getType();
                if ("0".equals(type)){
                    seleList.add(goodsList.get(i));
                }else if ("1".equals(type)){
                    recList.add(goodsList.get(i));
                }else {
                    killList.add(goodsList.get(i));
                }
            }
            // A list that is empty this time is skipped, so its existing section keeps showing its
            // earlier items.
            if (!killList.isEmpty()){
                // Within one call, new sections are appended in the order kill, rec, sele; a
                // section that first gets items on a later load is placed after those already
                // present.
                if (killPresenter == null) {
                    killPresenter = new QkMallPresenter(mActivity, "2", killList);
                    cntentLayout.addView(killPresenter);
                }
                killPresenter.refreshData(killList);
            }
            if (!recList.isEmpty()){
                if (recPresenter == null) {
                    recPresenter = new QkMallPresenter(mActivity, "1", recList);
                    cntentLayout.addView(recPresenter);
                }
                recPresenter.refreshData(recList);
            }
            if (!seleList.isEmpty()){
                if (selPresenter == null) {
                    selPresenter = new QkMallPresenter(mActivity, "0", seleList);
                    cntentLayout.addView(selPresenter);
                }
                selPresenter.refreshData(seleList);
            }
        }
        // This runs even when the list is empty, ending the pull-to-refresh animation and hiding
        // the no-content view.
        xRefreshview.stopRefresh();
        goodsNoContent.setVisibility(View.GONE);
    }


    /**
     * 加载推荐的商铺
     */
    private void loadShopData() {
        PrintLog.printDebug(TAB_TAG, "推荐的商铺");
        HashMap<String, String> pairValue = new HashMap<>();
        pairValue.put("model", "shopRecom");
        pairValue.put("method", "platshoplist");
        Type shopType = new ShopListTypeToken(RecomGoodsFragment.this).getType();
        // Shops are parsed as QKGoods using ShopListTypeToken; the first argument again joins
        // model and method.
        shopSource = new DataSource<>("shopRecom_platshoplist", true, false, pairValue, mActivity, QKGoods.class, shopType);
        if (!shopSource.getCachedList().isEmpty()) {
            List<QKGoods> shopList = shopSource.getCachedList();
            setRecomShopList(shopList);
        }
        shopSource.refresh(recomShopCallBack);
    }

    /**
     * Unlike the goods path there is no empty check here, so an empty list still creates or
     * refreshes the shop section. It then ends the refresh animation and hides both the no-content
     * view and the activity's loading view.
     */
    final void setRecomShopList(List<QKGoods> shopList) {
        if (recomShopPresenter == null) {
            recomShopPresenter = new QkMallPresenter(mActivity, "goodsTab", shopList);
            // Index 0 keeps the shop section above every goods section, whatever the order in
            // which the loads finish.
            cntentLayout.addView(recomShopPresenter, 0);
        }
        recomShopPresenter.refreshData(shopList);
        xRefreshview.stopRefresh();

        goodsNoContent.setVisibility(View.GONE);
        mActivity.showLoadingView(false);
    }

    /**
     * 加载失败，显示错误界面
     */
    final void showErrorView() {
        // Acts only at exactly 2. With errorNum at 0, the first failure (1) only hides the loading
        // view, the second (2) shows the error layout, and a third (3) adds nothing more.
        if (errorNum == 2) {
            NetErrorLayout errorView = new NetErrorLayout(mActivity, new RecomGoodsRefreshListener(RecomGoodsFragment.this));
            // Removing the section views and nulling their presenters go together, so the next
            // data creates and re-adds fresh sections instead of refreshing detached ones.
            cntentLayout.removeAllViews();
            killPresenter = null;recPresenter=null;recomShopPresenter = null;selPresenter=null;
            errorLayout.addView(errorView);
            errorLayout.setVisibility(View.VISIBLE);
        }
        // The loading view is hidden on every failure, not only when the count reaches 2.
        mActivity.showLoadingView(false);
    }

    /**
     * 没有内容时显示
     */
    final void showNoContentView() {
        // With recomNum starting at 2, the no-content view shows only once it has reached 0.
        if (recomNum < 1) {
            goodsNoContent.setVisibility(View.VISIBLE);
        } else {
            goodsNoContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls all bound fields but keeps root, so onCreateView binds again before the
        // fields are used.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Only the search button is handled here; it opens the searchList route with no
        // parameters.
        switch (v.getId()) {
            case R.id.dis_searchButton:
                RouteNavigator.buildSchemeUrl(mActivity, "searchList", null, true);
                break;
        }
    }
}
