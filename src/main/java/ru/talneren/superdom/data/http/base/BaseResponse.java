package ru.talneren.superdom.data.http.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply envelope {"data": T}; file uploads answer with {"items": [T, ...]} instead.
 */
public class BaseResponse<T> extends BaseMainResponse {

    @SerializedName("data")
    T data;

    @SerializedName("items")
    List<T> items;

    public T getData() {
        return data;
    }

    public List<T> getItems() {
        return items;
    }
}
