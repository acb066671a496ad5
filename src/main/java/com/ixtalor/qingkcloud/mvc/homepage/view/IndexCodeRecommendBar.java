/*
 * Builds a white home-page recommendation block in code. It has a title row with a text label and
 * a right-aligned arrow image, a horizontally scrolling content area below it, and a one-pixel
 * grey divider below that. Every constructor runs initRecommendBarsView, which creates these views
 * and keeps references to the title text and the scroll view. setRecommendDatas later fills them
 * from a RecommendBar, splitting its items into one or two table rows of IndexCodeContentItem
 * views. The ids 2 and 3 given to the title container and the scroll view are what the BELOW rules
 * use to stack the three parts, so ids and rules must change together.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ixtalor.qingkcloud.bean.RecommendBar;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.util.List;

/**
 * 代码疆域首页的推荐位
 */
@SuppressLint("NewApi")
public class IndexCodeRecommendBar extends RelativeLayout implements OnClickListener {
    /** 这个推荐位的 描述文字 */
    private TextView contentTextView;
    /** 这个推荐位的根视图 */
    private RelativeLayout indexRecommendbar;
    /** 这个推荐位的 描述文字的外部视图 */
    private RelativeLayout recommendContentTitle;

    /** 这个推荐位的 内容视图的scrollview的父容器 */
    private HorizontalScrollView contentScrollView;

    private final int line_num = 6;

    /** 屏幕的宽度 */
    private int screenWidth;

    /** 上下文环境 */
    private Context context;

    public IndexCodeRecommendBar(Context context)
    {
        super(context);
        this.context = context;

        // 初始化下布局
        initRecommendBarsView();
    }

    /**
     * The only constructor that records the screen width passed on to the content items.
     */
    public IndexCodeRecommendBar(Context context, int _screenWidth)
    {
        super(context);
        this.context = context;
        this.screenWidth = _screenWidth;

        // 初始化下布局
        initRecommendBarsView();
    }

    public IndexCodeRecommendBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;

        // 初始化下布局
        initRecommendBarsView();
    }

    @SuppressLint("NewApi")
    public IndexCodeRecommendBar(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;

        // 初始化下布局
        initRecommendBarsView();
    }

    /**
     * 初始化外部布局
     */
    private final void initRecommendBarsView() {

        // 首先设置一个外层容器 recommendbar
        indexRecommendbar = new RelativeLayout(context);

        // 设置下 外层容器recommendbar 布局属性
        LayoutParams recommendbar_params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Full width with height wrapping its content, so the block grows with the title and
        // whatever table is later put into the scroll view.
        indexRecommendbar.setLayoutParams(recommendbar_params);
        indexRecommendbar.setBackgroundColor(Color.WHITE);

        // ---------------------------------1.标题-----------------------------------------------//
        recommendContentTitle = new RelativeLayout(context);

        // 设置标题容器的属性及布局
        LayoutParams recommendContentTitle_params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        recommendContentTitle.setLayoutParams(recommendContentTitle_params);
        // Id 2 is the anchor of the scroll view's BELOW rule further down, so the two values must
        // stay in step.
        recommendContentTitle.setId(2);

        // One pixel spacing value reused for the title margins, the content side margins and the
        // divider side margins.
        int dis10Px = CommonUtils.dip2px(context, 10);// 10dp

        // 设置下标题容器的布局属性 外间距
        recommendContentTitle_params.setMargins(dis10Px, dis10Px, dis10Px, dis10Px);
        recommendContentTitle_params.addRule(RelativeLayout.START_OF);

        contentTextView = new TextView(context);

        // 设置文字属性及布局
        LayoutParams recommendContentTextview_params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        contentTextView.setLayoutParams(recommendContentTextview_params);
        // 字体颜色
        contentTextView.setTextColor(Color.parseColor("#4c4c4c"));
        // 字体大小
        contentTextView.setTextSize(14);
        contentTextView.setGravity(Gravity.CENTER_VERTICAL);

        // 添加
        recommendContentTitle.addView(contentTextView);

        // 标题右方的箭头
        ImageView recommendContentImageView = new ImageView(context);

        // 设置箭头的属性及布局
        LayoutParams recommendContentImageView_params = new LayoutParams(new LayoutParams(
                CommonUtils.dip2px(context, 20), CommonUtils.dip2px(context, 20)));
        // The 20dp arrow is pinned to the right edge of the title container while the text stays
        // at its left.
        recommendContentImageView_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        recommendContentImageView.setImageBitmap(CommonUtils.getImageFromAssetsFile(context,
                "ic_more_more2.png"));

        // 添加
        recommendContentTitle.addView(recommendContentImageView, recommendContentImageView_params);

        indexRecommendbar.addView(recommendContentTitle, recommendContentTitle_params);

        // ---------------------------------2.内容-----------------------------------------------//
        // 内容框大容器
        contentScrollView = new HorizontalScrollView(context);

        // 设置这个容器的id
        contentScrollView.setId(3);
        // The content area takes the same side margins as the title and is placed below id 2, the
        // title container. Its own id 3 is what the divider anchors to.
        LayoutParams linearLayout_params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        // 设置内容容器的间距 margin
        linearLayout_params.leftMargin = dis10Px;
        linearLayout_params.rightMargin = dis10Px;
        linearLayout_params.addRule(RelativeLayout.BELOW, 2);

        // Only the scrollbar is hidden; horizontal scrolling itself still works.
        contentScrollView.setHorizontalScrollBarEnabled(false);

        // 加入容器
        indexRecommendbar.addView(contentScrollView, linearLayout_params);

        // ---------------------------------3.分隔符-----------------------------------------------//
        ImageView risi = new ImageView(context);
        // The height is a raw 1 pixel, not converted from dp, so the divider stays one device
        // pixel thick on every density.
        LayoutParams risiParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);// 1px

        // 设置分割符的间距margin
        risiParams.leftMargin = dis10Px;
        risiParams.rightMargin = dis10Px;
        // Anchored below id 3, the scroll view, so the divider follows whatever height the content
        // ends up with.
        risiParams.addRule(RelativeLayout.BELOW, 3);

        risi.setBackgroundColor(Color.parseColor("#dfdfdf"));

        indexRecommendbar.addView(risi, risiParams);

        // 加入最终布局中
        addView(indexRecommendbar);
    }

    /**
     * 获取数据
     */
    private void getRequestData() {

    }

    /**
     * 设置数据
     */
    public void setRecommendDatas(RecommendBar _recommendBar) {

        // 设置标题
        contentTextView.setText(_recommendBar.getTitle());

        // 设置内容
        List<RecommendBar.Content> contentList = _recommendBar.getContentList();
        // A null or empty list still sets the title, but leaves whatever content the scroll view
        // already holds.
        if (contentList != null && contentList.size() > 0) {

            // 6条及以上且为奇数时去掉最后一条
            if (contentList.size() >= 6 && contentList.size() % 2 != 0) {
                // An odd count of 6 or more loses its last item, e.g. 7 items become 6. The
                // removal acts on the list returned by getContentList, not on a copy made here.
                contentList.remove(contentList.size() - 1);
            }

            // Both rows default to the whole list. The split below only happens for 4 to 6 items,
            // so 3 or fewer items, or 8 or more, go into a single row; e.g. 9 items are trimmed to
            // 8 and shown in one row.
            List<RecommendBar.Content> firstlist = contentList;
            List<RecommendBar.Content> secondlist = contentList;

            // 如果数据大于3条 前3条为第一行，其余为第二行
            if (contentList.size() <= 6 && contentList.size() > 3) {

                // The two rows are subList views of the same list. For example, 5 items give rows
                // of 3 and 2, and 6 items give rows of 3 and 3.
                firstlist = contentList.subList(0, 3);

                secondlist = contentList.subList(3, contentList.size());
            }

            IndexCodeContentItem<RecommendBar.Content> firstItem = new IndexCodeContentItem<RecommendBar.Content>(context,
                    firstlist, screenWidth);

            // secondItem is built in every case but is attached only when the list was split.
            IndexCodeContentItem<RecommendBar.Content> secondItem = new IndexCodeContentItem<RecommendBar.Content>(context,
                    secondlist, screenWidth);

            // 使用tablelayout 保证第一行、第二行都平齐
            TableLayout indexTableLayout = new TableLayout(context);

            // 第一行
            TableRow firRow = new TableRow(context);

            firRow.addView(firstItem);

            indexTableLayout.addView(firRow);

            if (contentList.size() <= 6 && contentList.size() > 3) {

                // 第二行
                TableRow secondRow = new TableRow(context);
                secondRow.addView(secondItem);
                // The 40 is in pixels and forms the gap between the first and second rows.
                secondRow.setPadding(0, 40, 0, 0);
                indexTableLayout.addView(secondRow);

            }

            // 加入
            contentScrollView.removeAllViews();
            // The removeAllViews just above is needed because a HorizontalScrollView accepts only
            // one direct child. It also lets setRecommendDatas be called again to replace the
            // content.
            contentScrollView.addView(indexTableLayout);

        }

    }

    @Override
    public void onClick(View v) {

    }
}
