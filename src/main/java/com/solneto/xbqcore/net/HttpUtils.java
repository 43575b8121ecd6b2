/*
 * Builds one lazily created Retrofit instance that all service interfaces share. A synchronous
 * call adapter makes any service method returning ApiResponse or DataResponse run on the calling
 * thread and return a failure response instead of throwing. Every request carries a token header
 * read from the cache at send time. writeResponseBodyToDisk streams a response body into a file.
 * Because these calls block, Android requires them to run off the main thread.
 */
package com.solneto.xbqcore.net;

import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.PublicUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils {
    /**
     * Created on the first getService call and reused afterwards. Access is guarded by the class
     * lock of the synchronized method.
     */
    private static Retrofit retrofit;

    /**
     * Synchronized so that two first calls cannot build two Retrofit instances. Later calls only
     * create a proxy for the given interface.
     */
    public static synchronized <T> T getService(Class<T> clazz) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", CacheUtils.getToken()).build()))
                    .build();
            // Retrofit rejects a base URL that does not end in a slash, so the SERVER_BASE_URL
            // metadata value must end in one. The custom adapter factory is asked before
            // Retrofit's built-in one. When it returns null, methods such as Call<ResponseBody>
            // fall through to the default adapter.
            retrofit = new Retrofit.Builder()
                    .baseUrl(PublicUtils.metadata("SERVER_BASE_URL"))
                    .client(client)
                    .addCallAdapterFactory(new SyncCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(clazz);
    }

    public static boolean writeResponseBodyToDisk(ResponseBody body, String path) {
        File file = new File(path);
        // Parent directories are created first. If they cannot be created, opening the file throws
        // and the method returns false.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // Both streams close when the block exits, whether the copy finishes or throws.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks and writes only the len bytes each read returned. read returns
            // -1 at end of stream.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 返回类型为 ApiResponse / DataResponse 的接口方法同步执行，出错时返回失败响应而不抛异常
     */
    private static class SyncCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // getRawType strips type arguments, so DataResponse<List<ProductVO>> matches
            // DataResponse.class. Any other raw type returns null, and Retrofit then tries the
            // next factory.
            Class<?> rawType = getRawType(returnType);
            if (rawType != ApiResponse.class && rawType != DataResponse.class) {
                return null;
            }
            return new CallAdapter<ApiResponse, ApiResponse>() {
                @Override
                public Type responseType() {
                    // The full declared return type, with its type arguments, is what the Gson
                    // converter parses the body into.
                    return returnType;
                }

                @Override
                public ApiResponse adapt(Call<ApiResponse> call) {
                    try {
                        // execute blocks the calling thread until the response arrives.
                        Response<ApiResponse> response = call.execute();
                        if (!response.isSuccessful()) {
                            // An HTTP error such as 500 becomes code 500 with the status in the
                            // message, so callers see it through success() being false.
                            return DataResponse.fail(response.code(), "服务器错误(" + response.code() + ")");
                        }
                        if (response.body() == null) {
                            return DataResponse.fail(-1, "服务器没有返回数据");
                        }
                        // A 2xx body is returned as parsed, so the server's own code decides
                        // whether it counts as success.
                        return response.body();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any thrown exception, including IO and JSON parsing errors, becomes code
                        // -1.
                        return DataResponse.fail(-1, "网络错误，请检查网络连接");
                    }
                }
            };
        }
    }
}
