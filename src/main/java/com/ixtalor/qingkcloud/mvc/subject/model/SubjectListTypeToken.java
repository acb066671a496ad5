/*
 * Gson TypeToken subclass that captures List<Subject>, giving SubjectListDataModel the full
 * generic list type for its request bean.
 */
package com.ixtalor.qingkcloud.mvc.subject.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Subject;

import java.util.List;

class SubjectListTypeToken extends TypeToken<List<Subject>> {
    final SubjectListDataModel model;

    SubjectListTypeToken(SubjectListDataModel model) {
        this.model = model;
    }
}
