/*
 * Adds a typed payload to ApiResponse. success uses code 0 with the data. The fail factories use
 * the given code, or -1, with null data.
 */
package com.solneto.xbqcore.net;

public class DataResponse<T> extends ApiResponse {
    private T data;

    public DataResponse() {
    }

    public DataResponse(int code, String message, T data) {
        super(code, message);
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /**
     * Check success before calling getData, because failures built here always carry null data.
     */
    public static <T> DataResponse<T> success(T data) {
        return new DataResponse<>(0, "成功", data);
    }

    public static <T> DataResponse<T> fail(String message) {
        return new DataResponse<>(-1, message, null);
    }

    public static <T> DataResponse<T> fail(int code, String message) {
        return new DataResponse<>(code, message, null);
    }
}
