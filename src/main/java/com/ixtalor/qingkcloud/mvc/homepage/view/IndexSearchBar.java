/*
 * Builds the home page's top search bar as a RelativeLayout. It inflates R.layout.index_searchbar
 * into itself, binds its child views and tints them from the stored theme color, then leaves at
 * most one of six style containers visible. Every constructor stores the Context in mContext
 * before running initSearchBarView, which depends on that field. The style comes from the
 * SearchBar bean given to the second constructor; with no bean, the first container,
 * indexSearchbarview, is shown.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.SearchBar;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Description:顶部搜索框
 */

public class IndexSearchBar extends RelativeLayout {
    /**
     * Log tag passed to PrintLog when the style string cannot be parsed.
     */
    private String TAG = "IndexSearchBar";
    private LayoutInflater inflater;
    /**
     * The bound fields are package-private rather than private so that the ViewBinder in this
     * package can assign and clear them directly.
     */
    @Bind(R.id.index_searchbar_hinttextview)
    TextView indexSearchbarHinttextview;
    @Bind(R.id.index_searchbar_searchtextview)
    TextView indexSearchbarSearchtextview;
    @Bind(R.id.index_searchbar_imageview)
    ImageView indexSearchbarImageview;
    @Bind(R.id.index_searchbar_buttonlayout)
    RelativeLayout indexSearchbarButtonlayout;
    @Bind(R.id.index_searchbarview)
    RelativeLayout indexSearchbarview;
    @Bind(R.id.index_searchbar)
    RelativeLayout indexSearchbar;
    @Bind(R.id.search2icon)
    TextView search2icon;
    @Bind(R.id.searchtextview)
    TextView searchtextview;
    @Bind(R.id.index_searchbarview2)
    RelativeLayout indexSearchbarview2;
    @Bind(R.id.search3icon)
    TextView search3icon;
    @Bind(R.id.index_searchbarview3)
    RelativeLayout indexSearchbarview3;
    @Bind(R.id.search4icon)
    TextView search4icon;
    @Bind(R.id.searchkuang)
    RelativeLayout searchkuang;
    @Bind(R.id.index_searchbarview4)
    RelativeLayout indexSearchbarview4;
    @Bind(R.id.search5icon)
    TextView search5icon;
    @Bind(R.id.searchkuang2)
    RelativeLayout searchkuang2;
    @Bind(R.id.index_searchbarview5)
    RelativeLayout indexSearchbarview5;
    @Bind(R.id.search6icon)
    TextView search6icon;
    @Bind(R.id.searchkuang3)
    RelativeLayout searchkuang3;
    @Bind(R.id.index_searchbar_buttonlayout6)
    RelativeLayout indexSearchbarButtonlayout6;
    @Bind(R.id.index_searchbarview6)
    RelativeLayout indexSearchbarview6;
    @Bind(R.id.searchtextview3)
    TextView searchtextview3;
    @Bind(R.id.searchtextview4)
    TextView searchtextview4;
    @Bind(R.id.searchtextview5)
    TextView searchtextview5;
    @Bind(R.id.searchtextview6)
    TextView searchtextview6;
    @Bind(R.id.searchtextview7)
    TextView searchtextview7;
    @Bind(R.id.searchtextview8)
    TextView searchtextview8;
    @Bind(R.id.searchtextview2)
    TextView searchtextview2;
    @Bind(R.id.searchkuang01)
    View searchkuang01;
    @Bind(R.id.searchkuang02)
    View searchkuang02;
    @Bind(R.id.searchkuang11)
    View searchkuang11;
    @Bind(R.id.searchkuang12)
    View searchkuang12;
    @Bind(R.id.lineview0)
    View lineview0;
    @Bind(R.id.lineview1)
    View lineview1;

    private String Style;
    private SearchBar searchBar;
    private String themeColor;
    /**
     * Set by every constructor before initSearchBarView runs, because inflation and all theme
     * lookups read it.
     */
    Context mContext;

    public IndexSearchBar(Context context) {
        super(context);
        this.mContext=context;
        initSearchBarView();
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Only this constructor sets searchBar, so it is the only one whose style value can select a
     * container other than indexSearchbarview.
     */
    public IndexSearchBar(Context context, SearchBar searchBar) {
        super(context);
        this.mContext=context;
        this.searchBar = searchBar;
        initSearchBarView();
        Class<Hack> hackClass = Hack.class;
    }

    public IndexSearchBar(Context context, String themeColor) {
        super(context);
        this.mContext=context;
        this.themeColor = themeColor;
        initSearchBarView();
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Order matters here. The layout is inflated into this view first, then AutoUtils.auto runs on
     * it, then ButterKnife binds the fields. Every theming call below reads those fields, so
     * moving any of them above the bind would hit null views.
     */
    private void initSearchBarView() {
        inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.index_searchbar, this);
        AutoUtils.auto(this);
        ButterKnife.bind(this);
        //设置主题色
        CommonUtils.setThemeBackground(mContext, indexSearchbarButtonlayout);
        indexSearchbar.setOnClickListener(new SearchBarClickListener(this));

        //设置主题文字示意色
        /**
         * 标签1
         */
        CommonUtils.setThemeTextIconBackgroud(mContext, search2icon);
        CommonUtils.setThemeTextIconBackgroud(mContext, search3icon);
        // search4icon alone is given a fixed gray, #8E8E8E, as an extra argument; the other four
        // icons use the two-argument form.
        CommonUtils.setThemeTextIconBackgroud(mContext, search4icon, Color.parseColor("#8E8E8E"));
        CommonUtils.setThemeTextIconBackgroud(mContext, search5icon);
        CommonUtils.setThemeTextIconBackgroud(mContext, search6icon);
        /**
         * 标签2
         */
        //设置搜索标签背景
        CommonUtils.setThemeSearchLayoutViewBackground(mContext, indexSearchbarview2);
        //设置背景
        String bgColor = "#29" + SharedPreUtils.getPreStringInfo(mContext, "themeColor").replace("#", "");
        // bgColor puts an alpha of 29 in front of the stored theme color's hex digits, forming
        // #AARRGGBB. For a stored #1E90FF it becomes #291E90FF, about 16 percent opaque (0x29 is
        // 41 of 255). After the # is removed, the stored value must be six hex digits, or
        // parseColor throws IllegalArgumentException. This runs outside the try block, so the
        // constructor would then fail.
        CommonUtils.setThemeCheckViewBackground(mContext, indexSearchbarview2, Color.parseColor(bgColor));

        /**
         * 标签3
         */
        CommonUtils.setThemeTextViewBackground(mContext, searchtextview2);
        /**
         * 标签4
         */
        CommonUtils.setThemeTextViewBackground(mContext, searchtextview3);
        /**
         * 标签5
         */
        CommonUtils.setThemeTextViewBackground(mContext, searchtextview6);
        /**
         * 标签6
         */
        CommonUtils.setThemeTextViewBackground(mContext, searchtextview);
        // Same scheme with alpha 80 (128 of 255, about 50 percent): #1E90FF becomes #801E90FF,
        // used as the text color of searchtextview5 and searchtextview8.
        String textColor = "#80" + SharedPreUtils.getPreStringInfo(mContext, "themeColor").replace("#", "");
        searchtextview5.setTextColor(Color.parseColor(textColor));
        searchtextview8.setTextColor(Color.parseColor(textColor));

        /**
         * 方块数据
         */
        CommonUtils.setThemeBackground(mContext, indexSearchbarview3);
        CommonUtils.setThemeBackground(mContext, indexSearchbarButtonlayout6);
        CommonUtils.setThemeBackground(mContext, searchkuang01);
        CommonUtils.setThemeBackground(mContext, searchkuang02);
        CommonUtils.setThemeBackground(mContext, searchkuang11);
        CommonUtils.setThemeBackground(mContext, searchkuang12);
        CommonUtils.setThemeBackground(mContext, lineview0);
        CommonUtils.setThemeBackground(mContext, lineview1);
        String style = searchBar != null ? searchBar.getStyle() : null;
        // All six containers are hidden first, so whichever branch follows leaves at most one
        // visible.
        hiddenLayout();
        //默认为加强样式
        if (style == null) {
            // A missing SearchBar bean, or a bean whose getStyle returns null, falls back to
            // indexSearchbarview.
            indexSearchbarview.setVisibility(VISIBLE);
            return;
        }
        // Style numbers map to containers out of numeric order: 1 shows indexSearchbarview, 2
        // view4, 3 view5, 4 view6, 5 view3 and 6 view2, so "5" shows indexSearchbarview3. A number
        // outside 1 to 6, such as "7", hits default and leaves all six hidden.
        try {
            //标签位置：1.加强搜索框 2.搜索小标签（浅色背景） 3.居中搜索框 4.扁平搜索框（最小）
            //5.搜索大标签（浅色背景） 6.搜索小标签（主题色背景）
            switch (Integer.parseInt(style)) {
                case 1:
                    indexSearchbarview.setVisibility(VISIBLE);
                    break;
                case 2:
                    indexSearchbarview4.setVisibility(VISIBLE);
                    break;
                case 3:
                    indexSearchbarview5.setVisibility(VISIBLE);
                    break;
                case 4:
                    indexSearchbarview6.setVisibility(VISIBLE);
                    break;
                case 5:
                    indexSearchbarview3.setVisibility(VISIBLE);
                    break;
                case 6:
                    indexSearchbarview2.setVisibility(VISIBLE);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            //异常捕获使用加强样式
            PrintLog.printError(TAG, e.getMessage());
            // A style that is not an integer, such as "abc", makes parseInt throw
            // NumberFormatException. The message is logged and indexSearchbarview is shown, as for
            // a null style.
            indexSearchbarview.setVisibility(VISIBLE);
        }

    }

    /**
     * Sets the six style containers to GONE, which also takes them out of layout so they use no
     * space; initSearchBarView then makes at most one visible.
     */
    private void hiddenLayout() {
        indexSearchbarview.setVisibility(GONE);
        indexSearchbarview2.setVisibility(GONE);
        indexSearchbarview3.setVisibility(GONE);
        indexSearchbarview4.setVisibility(GONE);
        indexSearchbarview5.setVisibility(GONE);
        indexSearchbarview6.setVisibility(GONE);
    }

}
