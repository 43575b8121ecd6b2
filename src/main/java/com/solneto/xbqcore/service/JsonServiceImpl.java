/*
 * Turns objects into JSON and back for ARouter by delegating every conversion to GsonUtil. The
 * Class and Type overloads both go through GsonUtil.fromJson, so both follow the same parsing
 * rules.
 */
package com.solneto.xbqcore.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.solneto.xbqcore.utils.gson.GsonUtil;

import java.lang.reflect.Type;

/**
 * ARouter 传递对象参数时使用的 JSON 序列化服务
 */
@Route(path = "/xbqcore/service/json")
public class JsonServiceImpl implements SerializationService {
    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return GsonUtil.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return GsonUtil.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return GsonUtil.fromJson(input, clazz);
    }

    /**
     * No setup is needed, because GsonUtil is used statically.
     */
    @Override
    public void init(Context context) {

    }
}
