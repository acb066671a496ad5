/*
 * Preset-avatar picker: it lists the eight bundled head images in a four-column grid and hands
 * HotHeadAdapter the id from the select_hot_img extra, while back and confirm clicks go to
 * HotHeadBackClickListener and HotHeadConfirmClickListener.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.GridView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.personal.adapter.HotHeadAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门头像选择
 */
public class HotHeadActivity extends BaseActivity {

    /**
     * 预设头像，头像编号 image_id 为下标 + 1
     */
    public static final int[] HEAD_IMGS = {R.mipmap.hot_head_1, R.mipmap.hot_head_2,
            R.mipmap.hot_head_3, R.mipmap.hot_head_4, R.mipmap.hot_head_5, R.mipmap.hot_head_6,
            R.mipmap.hot_head_7, R.mipmap.hot_head_8};

    GridView headGridView;
    HotHeadAdapter adapter;

    @Override
    protected String setTitle() {
        return "热门头像";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_head;
    }

    @Override
    public void initView() {
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.mipmap.general_back);
        toolbar.setNavigationOnClickListener(new HotHeadBackClickListener(this));
        moreButton.setText("确定");
        moreButton.setVisibility(View.VISIBLE);
        moreButton.setOnClickListener(new HotHeadConfirmClickListener(this));
        headGridView = (GridView) findViewById(R.id.hotHead_gridView);
        // The column count is fixed here in code, whatever the layout declares.
        headGridView.setNumColumns(4);
    }

    @Override
    public void initData() {
        String hotImgId = getIntent().getStringExtra("select_hot_img");
        // With no extra the adapter gets "-1", which matches no image_id because ids start at 1.
        adapter = new HotHeadAdapter(this, CommonUtils.isEmpty(hotImgId) ? "-1" : hotImgId);
        List<ImgBean> headList = new ArrayList<>();
        for (int i = 0; i < HEAD_IMGS.length; i++) {
            ImgBean bean = new ImgBean();
            bean.setDrawableId(HEAD_IMGS[i]);
            // Ids are position plus one, e.g. hot_head_3 at index 2 gets image_id "3"; reordering
            // HEAD_IMGS changes which picture an id names.
            bean.setImage_id(String.valueOf(i + 1));
            headList.add(bean);
        }
        adapter.setResultList(headList);
        headGridView.setAdapter(adapter);
    }
}
