/*
 * Popup offering six fixed time ranges as grade-2 tags, shown through a SearchPresenter with
 * showType 2 so the chosen tab is highlighted. Clicks reach the caller through
 * TimePopupItemClickRelay. resetTabStyle lets the caller select a tab by its text.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CustomerSearch;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class TimePopupDialog extends PopupWindow{
	private SearchPresenter presenter;
	private Context context;
	ItemClickListener myItemClickListener =null;
	public TimePopupDialog(Context context,ItemClickListener myItemClickListener){
		super(context);
		this.context=context;
		this.myItemClickListener = myItemClickListener;
		initWindow();
	}
	private void initWindow() {
		// The popup's SearchPresenter is added into the search_timeParent container, with a 30
		// scaled-pixel bottom margin, before the view becomes the content.
		View view = LayoutInflater.from(context).inflate(R.layout.time_pop, null);
		LinearLayout tab_timeParent = (LinearLayout)view.findViewById(R.id.search_timeParent);
		presenter = new SearchPresenter(context);
		List<CustomerSearch> tabList = new ArrayList<CustomerSearch>();
		for(int i=0;i<6;i++){
			CustomerSearch stab = new CustomerSearch();
			// Grade "2" gives every tab the fixed quarter-width layout in KeywordsFlow, so at
			// scale 1 the six tags fill one row of four and one of two.
			stab.setGrade("2");
			switch(i){
				case 0:stab.setHotWords("全部");
					break;
				case 1:stab.setHotWords("一天");
					break;
				case 2:stab.setHotWords("三天");
					break;
				case 3:stab.setHotWords("七天");
					break;
				case 4:stab.setHotWords("一个月");
					break;
				case 5:stab.setHotWords("近半年");
					break;
			}
            tabList.add(stab);
        }
		presenter.setData(2,tabList,false,new TimePopupItemClickRelay(this));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.bottomMargin = (int) (30 * AutoUtils.getPercentHeight1px()) ;
		presenter.setLayoutParams(layoutParams);
		tab_timeParent.addView(presenter);



		setContentView(view);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		// The empty ColorDrawable background, together with outside-touchable and focusable, lets
		// a touch outside the popup dismiss it.
		setBackgroundDrawable(new ColorDrawable());
		setOutsideTouchable(true);
		setFocusable(true);
	}

	/**
	 * 重置tab样式
	 */
	public void resetTabStyle(String time) {
		TextView tab_title = null;
		if (presenter != null) {
			KeywordsFlow tabView = presenter.getTabView();
			if (tabView != null && !tabView.getViewList().isEmpty()) {
				int size = tabView.getViewList().size();
				for (int i = 0; i < size; i++) {
					tab_title = tabView.getViewList().get(i);
					if (tab_title.getText() != null && time.equals(tab_title.getText().toString()) ) {
						break ;
					}else{
						tab_title =null;
					}
				}
			}
			presenter.resetTabStyle(2, tab_title);
		}
	}
}
