/*
 * Template for support-library fragments. Subclasses build the root view in createView, and
 * onCreateView then runs initData before initView. Clicks on views bound by findViewAndBind go to
 * onViewClick.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SupportFragment extends Fragment implements View.OnClickListener {


	protected View rootView;

	protected abstract View createView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState);
	protected void initView(View view) {

	}
	protected void initData() {

	}

	public void reload() {

	}

	protected void onViewClick(View view){

	}

	@Override
	public void onClick(View v) {
		onViewClick(v);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = createView(inflater, container, savedInstanceState);
		// initData runs before initView, so view setup can rely on data already prepared.
		initData();
		initView(rootView);
		return rootView;
	}

	@SuppressWarnings("unchecked")
	protected <T extends View> T findView(int id){
		// The cast is unchecked; asking for the wrong view type fails where the caller uses the
		// result.
		return (T) rootView.findViewById(id);
	}

	@SuppressWarnings("unchecked")
    protected <T extends View> T findViewAndBind(int id, boolean isClick){
		View view = rootView.findViewById(id);
		// Only views bound with isClick true send their clicks through onClick to onViewClick.
		if(isClick)
			view.setOnClickListener(this);
		return (T) view;
	}


}
