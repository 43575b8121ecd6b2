/*
 * Base result of a server call: a numeric code, where 0 means success, plus a message. ok builds
 * code 0 and fail builds code -1.
 */
package com.solneto.xbqcore.net;

public class ApiResponse {
    private int code;
    private String message;

    public ApiResponse() {
    }

    public ApiResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Any nonzero code counts as failure, including HTTP status codes that callers copy into it.
     */
    public boolean success() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static ApiResponse ok() {
        return new ApiResponse(0, "成功");
    }

    // 泛型声明使 DataResponse.fail(String) 可以隐藏本方法
    public static <T> ApiResponse fail(String message) {
        return new ApiResponse(-1, message);
    }
}
