/*
 * Checks that CommonApiService calls return failing responses instead of throwing when the server
 * is unreachable or answers with an HTTP error. serviceAt points HttpUtils at a given base URL by
 * clearing its cached static retrofit and writing SERVER_BASE_URL into the shadowed package
 * meta-data before it builds the service.
 */
package com.solneto.wordtovoice;

import com.solneto.wordtovoice.testing.AppTestBase;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.RegisterUserDto;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ServerApiTest extends AppTestBase {
    private static RegisterUserDto user(String name, String password) {
        return new RegisterUserDto("TEXT_VOICE", name, password);
    }

    /** HttpUtils builds its Retrofit from the manifest's SERVER_BASE_URL once: point that code path elsewhere. */
    private <T> T serviceAt(String baseUrl, Class<T> type) throws Exception {
        // The cached static instance must be cleared first, or getService would reuse the old base
        // URL.
        Field retrofit = HttpUtils.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        retrofit.set(null, null);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("SERVER_BASE_URL", baseUrl);
        T service = HttpUtils.getService(type);
        // The field is cleared again so that the next getService call builds anew rather than
        // reusing this URL.
        retrofit.set(null, null);
        return service;
    }

    @Test
    public void serverDownOrHttpErrorGivesFailResponse() throws Exception {
        int closedPort;
        // Opening and closing a socket on port 0 yields a port that was free a moment ago and has
        // nothing listening now.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        DataResponse<LoginVO> down = serviceAt("http://127.0.0.1:" + closedPort + "/", CommonApiService.class).login(user("a", "b"));
        assertFalse(down.success());
        // A refused connection maps to the generic network-error message.
        assertEquals("网络错误，请检查网络连接", down.getMessage());

        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", ex -> {
            // A length of -1 sends the 502 with no body.
            ex.sendResponseHeaders(502, -1);
            ex.close();
        });
        broken.start();
        try {
            ApiResponse error = serviceAt("http://127.0.0.1:" + broken.getAddress().getPort() + "/", CommonApiService.class)
                    .register(user("a", "b"));
            // The HTTP status is carried into the response code.
            assertEquals(502, error.getCode());
            assertFalse(error.success());
        } finally {
            // stop(0) shuts the server down without waiting, even when an assertion fails.
            broken.stop(0);
        }
    }
}
