/*
 * Downloads a URL to a local path through one shared OkHttp client and reports the outcome as an
 * ApiResponse instead of throwing.
 */
package com.solneto.xbqcore.net;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtils {
    private static final OkHttpClient client = new OkHttpClient();

    public static ApiResponse downloadFile(String url, String destPath) {
        // try-with-resources closes the response on every return path, including after the body
        // has been streamed to disk.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                // A non-2xx status or a missing body returns the HTTP status as the code; for
                // example, a 404 gives code 404.
                return DataResponse.fail(response.code(), "下载失败(" + response.code() + ")");
            }
            if (!HttpUtils.writeResponseBodyToDisk(response.body(), destPath)) {
                return ApiResponse.fail("保存文件失败");
            }
            return ApiResponse.ok();
        } catch (Exception e) {
            e.printStackTrace();
            return ApiResponse.fail("下载失败，请检查网络连接");
        }
    }
}
