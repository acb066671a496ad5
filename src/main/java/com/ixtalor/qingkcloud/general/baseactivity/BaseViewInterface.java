/*
 * Declares the two setup hooks that a page implements: initView and initData.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

/**
 * 页面初始化接口
 */
public interface BaseViewInterface {
    void initView();

    void initData();
}
