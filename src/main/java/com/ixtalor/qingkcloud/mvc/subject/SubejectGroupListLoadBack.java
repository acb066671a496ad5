package com.ixtalor.qingkcloud.mvc.subject;

/**
 * 专题分组推荐列表的加载回调
 */
public interface SubejectGroupListLoadBack {
    /** 该分组没有内容 */
    void LoadEmptyGroupList();

    /** 该分组加载完成 */
    void LoadGroupCompelete();
}
