package com.zaltabex.libbasecoreui.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/** Shared MMKV store (set up by the Application) and lists kept in it as JSON. */
public class MmkvUtils {
    public static MMKV mmkv;

    /** The list stored under key, or a new empty one; always mutable. */
    public static <T> List<T> getList(String key, Class<T> cls) {
        List<T> list = new ArrayList<>();
        String json = mmkv.decodeString(key);
        if (!TextUtils.isEmpty(json)) {
            List<T> saved = new Gson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
            if (saved != null) {
                list.addAll(saved);
            }
        }
        return list;
    }

    public static <T> void saveList(String key, List<T> list) {
        mmkv.encode(key, new Gson().toJson(list));
    }
}
