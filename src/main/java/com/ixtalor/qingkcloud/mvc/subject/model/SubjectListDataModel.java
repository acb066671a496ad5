/*
 * Builds the ListParamsBean that describes the subject list request. The bean carries the
 * parameters model=subject and method=list, the generic type List<Subject> taken from
 * SubjectListTypeToken, Subject as the item class, and a key list that links display slots to
 * Subject fields. Each call builds and returns a new bean, so no state is shared between calls.
 */
package com.ixtalor.qingkcloud.mvc.subject.model;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.Subject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubjectListDataModel {
    public SubjectListDataModel() {
    }

    public ListParamsBean getListParams() {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("model", "subject");
        dataMap.put("method", "list");
        //请求类型
        Type mType = new SubjectListTypeToken(this).getType();
        // Each entry joins a display slot and a Subject field with an underscore; for example,
        // firstName_subjectTitle puts the subject title into the first text slot.
        List<String> mKeyList = new ArrayList<>();
        mKeyList.add("firstName_subjectTitle");
        mKeyList.add("thirdName_createTime");
        mKeyList.add("img_subjectIcon");
        mKeyList.add("isShowCreateTime_isShowCreateTime");
        ListParamsBean paramsBean = new ListParamsBean();
        paramsBean.setmType(mType);
        paramsBean.setModeType("Default");
        paramsBean.setPageType("subjectList");
        paramsBean.setKeyList(mKeyList);
        paramsBean.setDataMap(dataMap);
        paramsBean.setClazz(Subject.class);
        return paramsBean;
    }
}
