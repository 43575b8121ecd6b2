package com.solneto.wordtovoice;

import com.solneto.wordtovoice.testing.AppTestBase;
import com.solneto.wordtovoice.testing.AudioProbe;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.constants.PayStatusEnum;
import com.solneto.xbqcore.constants.PayTypeEnum;
import com.solneto.xbqcore.constants.TaskStatusEnum;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto;
import com.solneto.xbqcore.net.common.dto.OrderStatusDto;
import com.solneto.xbqcore.net.common.dto.RegisterUserDto;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.textvoice.NewTextVoiceDto;
import com.solneto.xbqcore.net.textvoice.SpeakerVO;
import com.solneto.xbqcore.net.textvoice.TextVoiceApiService;
import com.solneto.xbqcore.net.textvoice.TextVoiceTaskDto;
import com.solneto.xbqcore.net.textvoice.UnlockMusicDto;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.gson.GsonUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServerApiTest extends AppTestBase {
    private CommonApiService common;
    private TextVoiceApiService voice;

    @Before
    public void services() {
        common = HttpUtils.getService(CommonApiService.class);
        voice = HttpUtils.getService(TextVoiceApiService.class);
    }

    private static RegisterUserDto user(String name, String password) {
        return new RegisterUserDto("TEXT_VOICE", name, password);
    }

    private void signUp() {
        DataResponse<LoginVO> r = common.registerLogin(user("api" + System.nanoTime(), "pw"));
        assertTrue(r.getMessage(), r.success());
        CacheUtils.setLoginData(r.getData());
    }

    @Test
    public void registerLoginThenLoginKeepsTokenWrongPasswordRefused() {
        String name = "api" + System.nanoTime();
        assertTrue(common.registerLogin(user(name, "pw")).success());
        DataResponse<LoginVO> login = common.login(user(name, "pw"));
        CacheUtils.setLoginData(login.getData());
        assertTrue(CacheUtils.isLogin());
        assertEquals(name, login.getData().getUserName());
        DataResponse<LoginVO> wrong = common.login(user(name, "bad"));
        assertFalse(wrong.success());
        assertEquals("密码错误", wrong.getMessage());
    }

    private long speak(String text) throws Exception {
        long id = voice.newtask(new NewTextVoiceDto(SpeakerVO.getDefaultSpeaker(), 0, 0, text)).getData().getId();
        waitFor(() -> voice.taskdetail(new TextVoiceTaskDto(id)).getData().getTaskStatus() == TaskStatusEnum.SUCCESS);
        File mp3 = File.createTempFile("task", ".mp3");
        assertTrue(HttpUtils.writeResponseBodyToDisk(voice.taskfile(new TextVoiceTaskDto(id)).execute().body(), mp3.getPath()));
        return AudioProbe.durationMs(mp3.getPath());
    }

    @Test
    public void voiceTaskSucceedsAndGrowsWithText() throws Exception {
        signUp();
        long one = speak("今天天气很好。");
        assertTrue(speak("今天天气很好。我们一起去公园散步吧。") > one + 500);
    }

    @Test
    public void coinsOrdersUnlockAndFeatures() {
        signUp();
        ApiResponse refused = voice.unlockMusic(new UnlockMusicDto(true, "", 1));
        assertFalse(refused.success());
        assertEquals("金币不足", refused.getMessage());
        assertFalse(CacheUtils.canUse(FeatureEnum.TEXT2VOICE));

        String orderNo = common.confirmOrder(new ConfirmOrderDto("COIN_100", PayTypeEnum.ALIPAY_APP, "13800000000", "",
                BigDecimal.ZERO, "")).getData().getOrderNo();
        assertEquals(PayStatusEnum.PENDING, common.orderStatus(new OrderStatusDto(orderNo)).getData().getPayStatus());
        assertEquals(0, common.userGoldCoin(new BaseDto()).getData().intValue());
        assertTrue(server.markPaid(orderNo));
        assertEquals(PayStatusEnum.PAID, common.orderStatus(new OrderStatusDto(orderNo)).getData().getPayStatus());
        assertTrue(voice.unlockMusic(new UnlockMusicDto(true, "", 1)).success());
        assertEquals(50, common.userGoldCoin(new BaseDto()).getData().intValue());
        assertTrue(voice.unlockedMusicList(new BaseDto()).getData().contains(1L));

        CacheUtils.setLoginData(GsonUtil.fromJson("{\"token\":\"a.b.c\",\"userFeatures\":[{\"feature\":\"TEXT2VOICE\",\"expireTime\":1}]}",
                LoginVO.class));
        assertFalse(CacheUtils.canUse(FeatureEnum.TEXT2VOICE));  // expired
    }

    /** HttpUtils builds its Retrofit from the manifest's SERVER_BASE_URL once: point that code path elsewhere. */
    private <T> T serviceAt(String baseUrl, Class<T> type) throws Exception {
        Field retrofit = HttpUtils.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        retrofit.set(null, null);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("SERVER_BASE_URL", baseUrl);
        T service = HttpUtils.getService(type);
        retrofit.set(null, null);
        return service;
    }

    @Test
    public void serverDownOrHttpErrorGivesFailResponse() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        DataResponse<LoginVO> down = serviceAt("http://127.0.0.1:" + closedPort + "/", CommonApiService.class).login(user("a", "b"));
        assertFalse(down.success());
        assertEquals("网络错误，请检查网络连接", down.getMessage());

        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", ex -> {
            ex.sendResponseHeaders(502, -1);
            ex.close();
        });
        broken.start();
        try {
            ApiResponse error = serviceAt("http://127.0.0.1:" + broken.getAddress().getPort() + "/", CommonApiService.class)
                    .register(user("a", "b"));
            assertEquals(502, error.getCode());
            assertFalse(error.success());
        } finally {
            broken.stop(0);
        }
    }
}
