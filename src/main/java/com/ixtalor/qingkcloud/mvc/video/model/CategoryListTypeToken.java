/*
 * Captures List<VideoBean> as a Gson TypeToken subclass, so getType() on an instance returns the
 * parameterized list type rather than a raw List.
 */
package com.ixtalor.qingkcloud.mvc.video.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.VideoBean;

import java.util.List;

class CategoryListTypeToken extends TypeToken<List<VideoBean>> {
    final CategoryListDataModel categoryModel;

    CategoryListTypeToken(CategoryListDataModel categoryModel) {
        this.categoryModel = categoryModel;
    }
}
