/*
 * Builds one tab of the home page's bottom navigation bar from a BottomNavbar model. The
 * model-taking constructor inflates index_tab_layout, binds the icon and name TextViews, shows the
 * title, paints the unselected state and attaches a click listener. changeToPage asks the
 * HomePageActivity instance to switch fragments and to call changeIcon(0), then repaints this tab
 * as selected. setTabIcon picks an icon glyph string by recommend type, then applies either theme
 * colours or fixed grey ones.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.BottomNavbar;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.zhy.autolayout.utils.AutoUtils;

/**
 *
 * @Description 底部导航页签
 * @fileName: com.ixtalor.qingkcloud.mvc.homepage.view.IndexTabView.java
 */

public class IndexTabView extends LinearLayout{
    private static final String LOG_TAG="IndexTabView"; //日志
    @Bind(R.id.tab_iconView) TextView tabIconView;//标签up图标
    @Bind(R.id.tab_nameView) TextView tabNameView;//标签名称
    /**
     * Set only by the model constructor; with the XML constructor getTabBar returns null.
     */
    private BottomNavbar tabBar;//当前标签数据模型
    private Context context;//上下文
    /**
     * Grey for the icon in the unselected state, parsed with Color.parseColor on each
     * setTabIcon(false) call.
     */
    private String defaultColorString="#b2b2b2";
    /**
     * Grey for the tab name in the unselected state.
     */
    private String defaultTextColorString="#999999";
    public BottomNavbar getTabBar(){
        return tabBar;
    }
    /**
     * Only calls super, so no layout is inflated here and context, tabBar and both bound views
     * stay null.
     */
    public IndexTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Class<Hack> hackClass = Hack.class;
    }

    public IndexTabView(Context context,BottomNavbar tabBar) {
        super(context);
        // context and tabBar are assigned before initView because initView and setTabIcon read
        // both.
        this.context=context;
        this.tabBar=tabBar;
        initView();
        Class<Hack> hackClass = Hack.class;
    }
    /**
     * 初始化标签
     */
    private void initView(){
        PrintLog.printDebug(LOG_TAG, "----实例化底部导航---" + tabBar.getRecommendType());
        LayoutInflater.from(context).inflate(R.layout.index_tab_layout, this);
        // Binding has to follow the inflate, since the views it looks up come from
        // index_tab_layout and are used on the next lines.
        ButterKnife.bind(this);
        AutoUtils.autoSize(this);
        tabNameView.setText(tabBar.getTitle());
        // The tab starts unselected; within this class only changeToPage passes true.
        setTabIcon(false);
        this.setOnClickListener(new TabClickListener(this));
    }
    /**
     * 点击切换当前页面
     */
    public void changeToPage(){
        // The target defaults to the tab's position value; for the mall recommend type the tab's
        // targetUrl is passed instead.
        String targetUrl=tabBar.getPosition();
        if("http://mall.qingk.cn/".equals(tabBar.getRecommendType()))
            targetUrl=tabBar.getTargetUrl();
        // Relies on HomePageActivity.homePageActivityInstance being set; the fragment is picked by
        // recommend type plus the target computed above.
        HomePageActivity.homePageActivityInstance.changeToFragment(tabBar.getRecommendType(),targetUrl);
        HomePageActivity.homePageActivityInstance.changeIcon(0);
        // Runs after changeIcon(0), so this tab's selected glyph and theme colours are the last
        // styling written to it.
        setTabIcon(true);
    }
    /**
     * 设置标签图标
     * @param isSelected
     */
    public void setTabIcon(boolean isSelected){
        // Each case group maps one or two recommend types to a pair of glyph strings, one selected
        // and one unselected. The break inside the if leaves the switch, so the unselected text
        // never overwrites the selected one. For example, type "jingcai" with isSelected false
        // sets indexTab_subject. An unmatched type falls to default and keeps whatever icon text
        // it already had.
        switch (tabBar.getRecommendType()){
            case "dianshidiantui":
            case "dianshidian":{
                if(isSelected){
                    tabIconView.setText(R.string.indexTab_videoSelected);
                    break;
                }
                tabIconView.setText(R.string.indexTab_video);
            }
            break;
            case "xinwenzixun":
            case "zixuntuijian":{
                if(isSelected){
                    tabIconView.setText(R.string.indexTab_newsblogSelected);
                    break;
                }
                tabIconView.setText(R.string.indexTab_newsblog);
            }
            break;
            case "zhibotui":
            case "duoluzhi":{
                if(isSelected){
                    tabIconView.setText(R.string.indexTab_liveSelected);
                    break;
                }
                tabIconView.setText(R.string.indexTab_live);
            }
            break;
            case "huodongzhuanqu":{
                if(isSelected){
                    tabIconView.setText(R.string.indexTab_campainSelected);
                    break;
                }
                tabIconView.setText(R.string.indexTab_campain);
            }
            break;
            case "jingcai":{
                if(isSelected){
                    tabIconView.setText(R.string.indexTab_subjectSelected);
                    break;
                }
                tabIconView.setText(R.string.indexTab_subject);
            }
            break;
            case "circletui":
            case "quanzi":{
                if(isSelected){
                    tabIconView.setText(R.string.quanzixuanzhong_icon);
                    break;
                }
                tabIconView.setText(R.string.quanzi_icon);
            }
            break;
            case "choujiang":{
                if(isSelected){
                    tabIconView.setText(R.string.indexTab_lotterySelected);
                    break;
                }
                tabIconView.setText(R.string.indexTab_lottery);
            }
            break;
            case "fenleivideo":
            case "fenleivideotui":{
                if(isSelected){
                    tabIconView.setText(R.string.indexTab_categoryVideoSelected);
                    break;
                }
                tabIconView.setText(R.string.indexTab_categoryVideo);
            }
                break;
            case "juhe":{
                if(isSelected){
                    tabIconView.setText(R.string.indexTab_juheSelected);
                    break;
                }
                tabIconView.setText(R.string.indexTab_juhe);
            }
                break;
            case "tuwenzhibo":{
                if(isSelected){
                    tabIconView.setText(R.string.indexTab_modernSelected);
                    break;
                }
                tabIconView.setText(R.string.indexTab_modern);
            }
                break;
            case "http://mall.qingk.cn/":{
                if(isSelected){
                    tabIconView.setText(R.string.indexTab_qkmallSelected);
                    break;
                }
                tabIconView.setText(R.string.indexTab_qkmall);
            }
                break;
            case "zhuzhanshangpin":{
                if(isSelected){
                    tabIconView.setText(R.string.zhuzhanqkmallxuanzhong_icon);
                    break;
                }
                tabIconView.setText(R.string.zhuzhanqkmall_icon);
            }
                break;
            case "zhuzhanfound":{
                if(isSelected){
                    tabIconView.setText(R.string.zhuzhanfoundxuanzhong_icon);
                    break;
                }
                tabIconView.setText(R.string.zhuzhanfound_icon);
            }
                break;
            case "zhuzhancircle":{
                if(isSelected){
                    tabIconView.setText(R.string.zhuzhanquanzixuanzhong_icon);
                    break;
                }
                tabIconView.setText(R.string.zhuzhanquanzi_icon);
            }
                break;
            default:

        }
        // Colouring runs for every type, matched or not. When selected, both views take the theme
        // colour through CommonUtils. Otherwise the icon gets #b2b2b2 and the name gets #999999.
        if(isSelected){
            CommonUtils.setThemeTextIconBackgroud(context, tabIconView);
            CommonUtils.setThemeTextIconBackgroud(context, tabNameView);
        }else{
            CommonUtils.setThemeTextIconBackgroud(context, tabIconView,Color.parseColor(defaultColorString));
            CommonUtils.setThemeTextIconBackgroud(context, tabNameView,Color.parseColor(defaultTextColorString));
        }
    }
}
