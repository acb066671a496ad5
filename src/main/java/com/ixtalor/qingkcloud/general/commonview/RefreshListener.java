/*
 * Callback that reloads content after a page has shown an error.
 */
package com.ixtalor.qingkcloud.general.commonview;

/**
 * 出错页面的重新加载
 */
public interface RefreshListener {
    void refresh();
}
