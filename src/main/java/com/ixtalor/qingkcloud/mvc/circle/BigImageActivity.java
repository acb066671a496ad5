/*
 * Shows images from an Intent without a toolbar. initData splits the comma-separated imgurl extra
 * into a list of non-empty URLs. It passes that list, with the pageFrom and currentNum extras, to
 * a BigImgPresenter view. That view is then added inside the bound parent layout.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.paike.presenter.BigImgPresenter;

import java.util.ArrayList;

public class BigImageActivity extends BaseActivity {
    private static final String TAGS="BigImageActivity";
    @Bind(R.id.bigPic_parentView)
    LinearLayout bigPicParentView;

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.big_pic_layout;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Reads all three extras at once; currentNum and pageFrom go to the presenter as plain
        // strings, unparsed.
        PrintLog.printDebug(TAGS, "加载图片数据");
        ArrayList<String> urlList = new ArrayList<>();
        String url = getIntent().getStringExtra("imgurl");
        String currentNum = getIntent().getStringExtra("currentNum");
        String pageFrom = getIntent().getStringExtra("pageFrom");
        // When CommonUtils.isEmpty rejects the extra, the presenter receives an empty list.
        if (!CommonUtils.isEmpty(url)) {
            // For "a.jpg,,b.jpg" the split gives three pieces, and the empty middle one is
            // skipped, leaving two URLs.
            String[] imgInfo = url.split(",");
            for (String img : imgInfo) {
                if (!CommonUtils.isEmpty(img)) {
                    urlList.add(img);
                }
            }
        }
        BigImgPresenter presenter = new BigImgPresenter(this, urlList, pageFrom, currentNum);
        // The presenter is itself a view, so adding it to bigPicParentView is what puts the images
        // on screen; this needs the field to be bound already.
        bigPicParentView.addView(presenter);
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind field stays null until this call returns.
        ButterKnife.bind(this);
    }
}
