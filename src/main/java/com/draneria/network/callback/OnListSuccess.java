package com.draneria.network.callback;

import java.text.ParseException;
import java.util.List;

/**
 * 列表结果的回调。用 Java 声明：Kotlin 实现可以写 List 或 MutableList 参数
 */
public interface OnListSuccess<T> {
    void onSuccess(List<T> entity) throws ParseException;
}
