/*
 * XStream subclass whose mapper leaves out fields declared on Object and any field named
 * "fileName" in any class, passing every other field to the default serialization rules.
 */
package com.ixtalor.qingkcloud.helper;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.mapper.MapperWrapper;

/**
 * 处理序列化问题
 */
public class ETLXstream extends XStream {

    @Override
    protected MapperWrapper wrapMapper(MapperWrapper next) {
        return new MapperWrapper(next) {
            @Override
            public boolean shouldSerializeMember(Class definedIn, String fieldName) {
                //忽略Object类的成员和fileName字段
                if (definedIn == Object.class || fieldName.equals("fileName")) {
                    return false;
                }
                return super.shouldSerializeMember(definedIn, fieldName);
            }
        };
    }
}
