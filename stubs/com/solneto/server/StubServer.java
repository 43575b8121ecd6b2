// Stand-in for the maker's account / text-to-voice / music / billing server. Plain, in memory.
package com.solneto.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class StubServer {
    static final int UNLOCK_MUSIC_PRICE = 50;
    static final int PAGE_SIZE = 3;
    static final String[] GROUPS = {"轻松", "欢快", "舒缓"};

    static class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class User {
        String userId, userName, password;
        int goldCoin;
        Map<String, Long> features = new LinkedHashMap<>();
        Set<Long> unlockedMusic = new HashSet<>();
        Set<String> unlockedFiles = new HashSet<>();
    }

    static class Speaker {
        String name, apiName, icon, scene;

        Speaker(String name, String apiName, String icon, String scene) {
            this.name = name;
            this.apiName = apiName;
            this.icon = icon;
            this.scene = scene;
        }
    }

    static class Task {
        long id;
        String speekerApiName, speekerName, speekerIcon, content, taskStatus = "PENDING", filePath;
        transient String userId;
    }

    static class Music {
        long id;
        String name, mood, copyright = "Solneto 原创，可免费商用";
        long duration, fileSize;
        boolean freeForVip;
        String musicUrl;
        transient int seconds, frequency;
        transient File file;
    }

    static class Product {
        String sku, name;
        BigDecimal price;
        int goldCoin;
        List<Map<String, Object>> productFeatures = new ArrayList<>();
    }

    static class Order {
        String orderNo, sku, payStatus = "PENDING";
        transient String userId;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService worker = Executors.newFixedThreadPool(2);
    private final File workDir;
    private final String baseUrl;
    private final Map<String, User> usersByName = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<Long, Task> tasks = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<Speaker> speakers = Arrays.asList(
            new Speaker("小美", "cmn-f1", "woman_common", "通用"),
            new Speaker("小刚", "cmn-m3", "man_common", "通用"),
            new Speaker("童童", "cmn-f4", "girl", "童声"),
            new Speaker("乐乐", "cmn-m1", "boy", "童声"));
    private final List<Music> musics = new ArrayList<>();
    private final List<Product> products = new ArrayList<>();
    private long nextId = 1;
    /** Test-only: the body of the last textvoice/newtask request. */
    public volatile JsonObject lastNewTask;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        workDir = Files.createTempDirectory("stub-server").toFile();
        for (int g = 0; g < GROUPS.length; g++) {
            for (int i = 1; i <= 3 + 2 * g; i++) {
                Music m = new Music();
                m.id = musics.size() + 1;
                m.name = GROUPS[g] + "小曲" + i;
                m.mood = GROUPS[g];
                m.freeForVip = i % 2 == 1;
                m.seconds = 25 + (int) (m.id * 7 % 16);
                m.frequency = 220 + 40 * (int) m.id;
                m.musicUrl = baseUrl + "textvoice/music/" + m.id + ".mp3";
                musics.add(m);
            }
        }
        products.add(product("COIN_100", "100金币", "1", 100, 0, null));
        products.add(product("COIN_600", "600金币", "5", 600, 0, null));
        products.add(product("VIP_MONTH", "月度会员", "15", 0, 1, "MONTH"));
        products.add(product("VIP_YEAR", "年度会员", "98", 0, 1, "YEAR"));
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::handle);
        http.start();
    }

    private static Product product(String sku, String name, String price, int coins, int length, String unit) {
        Product p = new Product();
        p.sku = sku;
        p.name = name;
        p.price = new BigDecimal(price);
        p.goldCoin = coins;
        if (unit != null) {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("feature", "TEXT2VOICE");
            f.put("limitAmount", false);
            f.put("amountDesc", "不限次数");
            f.put("limitExpireTime", true);
            f.put("expireLength", length);
            f.put("expireUnit", unit);
            p.productFeatures.add(f);
        }
        return p;
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        ((ExecutorService) http.getExecutor()).shutdownNow();
        worker.shutdownNow();
        File[] files = workDir.listFiles();
        if (files != null) for (File f : files) f.delete();
        workDir.delete();
    }

    /** Test-only billing hook: marks a PENDING order paid and credits coins or the membership to its user. */
    public synchronized boolean markPaid(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null || !"PENDING".equals(order.payStatus)) return false;
        order.payStatus = "PAID";
        User user = userById(order.userId);
        Product p = productBySku(order.sku);
        user.goldCoin += p.goldCoin;
        for (Map<String, Object> f : p.productFeatures) {
            String feature = (String) f.get("feature");
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(Math.max(System.currentTimeMillis(), user.features.getOrDefault(feature, 0L)));
            String unit = (String) f.get("expireUnit");
            c.add("YEAR".equals(unit) ? Calendar.YEAR : "MONTH".equals(unit) ? Calendar.MONTH : Calendar.DAY_OF_MONTH,
                    (Integer) f.get("expireLength"));
            user.features.put(feature, c.getTimeInMillis());
        }
        return true;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("textvoice/music/") && path.endsWith(".mp3")) {
                Music m = null;
                try {
                    m = musicById(Long.parseLong(path.substring(16, path.length() - 4)));
                } catch (NumberFormatException ignored) {
                }
                sendFile(ex, m == null ? null : ensureTrack(m));
                return;
            }
            JsonObject body;
            try (InputStream in = ex.getRequestBody()) {
                JsonElement e = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                body = new JsonObject();
            }
            String token = ex.getRequestHeaders().getFirst("token");
            if (path.equals("textvoice/taskfile")) {
                Task t;
                synchronized (this) {
                    t = tasks.get(num(body, "id"));
                    User u = usersByToken.get(token);
                    if (t != null && (u == null || !u.userId.equals(t.userId))) t = null;
                }
                sendFile(ex, t != null && "SUCCESS".equals(t.taskStatus) ? new File(workDir, t.filePath) : null);
                return;
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            try {
                Object data = path.equals("textvoice/musicByGroup") ? musicPage(body) : route(path, body, token);
                resp.put("code", 0);
                resp.put("message", "成功");
                if (data != null) resp.put("data", data);
            } catch (Fail f) {
                resp.put("code", f.code);
                resp.put("message", f.getMessage());
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(resp).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 500, "application/json; charset=utf-8",
                    "{\"code\":500,\"message\":\"服务器内部错误\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized Object route(String path, JsonObject b, String token) throws Fail {
        switch (path) {
            case "common/register":
                register(b);
                return null;
            case "common/login":
                return login(b);
            case "common/registerLogin":
                if (!usersByName.containsKey(str(b, "userName"))) register(b);
                return login(b);
            case "common/userGoldCoin":
                return user(token).goldCoin;
            case "common/goldCoinProducts": {
                List<Product> list = new ArrayList<>();
                for (Product p : products) if (p.goldCoin > 0) list.add(p);
                return list;
            }
            case "common/productList": {
                List<Product> list = new ArrayList<>();
                for (Product p : products) {
                    for (Map<String, Object> f : p.productFeatures) {
                        if (f.get("feature").equals(str(b, "featureName"))) list.add(p);
                    }
                }
                return list;
            }
            case "common/confirmOrder": {
                User u = user(token);
                Product p = productBySku(str(b, "sku"));
                if (p == null) throw new Fail(404, "商品不存在");
                Order o = new Order();
                o.orderNo = String.format("%tY%<tm%<td%<tH%<tM%<tS%04d", Calendar.getInstance(), nextId++);
                o.sku = p.sku;
                o.userId = u.userId;
                orders.put(o.orderNo, o);
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("orderNo", o.orderNo);
                vo.put("paymentData", "orderNo=" + o.orderNo + "&sku=" + p.sku + "&amount=" + p.price.toPlainString()
                        + "&payType=" + (str(b, "payType").isEmpty() ? "ALIPAY_APP" : str(b, "payType")));
                return vo;
            }
            case "common/orderStatus": {
                User u = user(token);
                Order o = orders.get(str(b, "orderNo"));
                if (o == null || !o.userId.equals(u.userId)) throw new Fail(404, "订单不存在");
                return o;
            }
            case "textvoice/speakers": {
                List<String> scenes = new ArrayList<>();
                for (Speaker s : speakers) if (!scenes.contains(s.scene)) scenes.add(s.scene);
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("speakers", speakers);
                vo.put("scenes", scenes);
                return vo;
            }
            case "textvoice/newtask":
                return newTask(user(token), b);
            case "textvoice/taskdetail": {
                Task t = tasks.get(num(b, "id"));
                if (t == null || !t.userId.equals(user(token).userId)) throw new Fail(404, "任务不存在");
                return t;
            }
            case "textvoice/musicGroupList":
                return GROUPS;
            case "textvoice/unlockedMusicList":
                return user(token).unlockedMusic;
            case "textvoice/unlockMusic": {
                User u = user(token);
                boolean server = b.has("serverMusic") && b.get("serverMusic").getAsBoolean();
                long id = num(b, "serverMusicId");
                if (server && musicById(id) == null) throw new Fail(404, "音乐不存在");
                if (server ? u.unlockedMusic.contains(id) : u.unlockedFiles.contains(str(b, "filePath"))) return null;
                if (u.goldCoin < UNLOCK_MUSIC_PRICE) throw new Fail(402, "金币不足");
                u.goldCoin -= UNLOCK_MUSIC_PRICE;
                if (server) u.unlockedMusic.add(id);
                else u.unlockedFiles.add(str(b, "filePath"));
                return null;
            }
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    /** Not under the server lock: making a page's tracks (ffmpeg) must not hold up other requests. */
    private Map<String, Object> musicPage(JsonObject b) throws Fail {
        List<Music> all = new ArrayList<>();
        for (Music m : musics) if (m.mood.equals(str(b, "group"))) all.add(m);
        int pageNum = Math.max(0, (int) num(b, "pageNum"));  // 0-based, as OnlineMusicListFragment pages
        List<Music> content = new ArrayList<>();
        for (int i = pageNum * PAGE_SIZE; i < Math.min(all.size(), (pageNum + 1) * PAGE_SIZE); i++) {
            if (ensureTrack(all.get(i)) == null) throw new Fail(500, "音乐生成失败");
            content.add(all.get(i));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("content", content);
        page.put("pageNum", pageNum);
        page.put("totalPages", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        page.put("total", all.size());
        return page;
    }

    private void register(JsonObject b) throws Fail {
        String name = str(b, "userName");
        if (name.isEmpty() || str(b, "password").isEmpty()) throw new Fail(400, "用户名和密码不能为空");
        if (usersByName.containsKey(name)) throw new Fail(409, "用户名已存在");
        User u = new User();
        u.userId = String.valueOf(10000 + usersByName.size() + 1);
        u.userName = name;
        u.password = str(b, "password");
        usersByName.put(name, u);
    }

    private Map<String, Object> login(JsonObject b) throws Fail {
        User u = usersByName.get(str(b, "userName"));
        if (u == null) throw new Fail(404, "用户不存在");
        if (!u.password.equals(str(b, "password"))) throw new Fail(403, "密码错误");
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("exp", System.currentTimeMillis() / 1000 + TimeUnit.DAYS.toSeconds(7));
        payload.put("userId", u.userId);
        payload.put("userName", u.userName);
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        String token = enc.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + enc.encodeToString(gson.toJson(payload).getBytes(StandardCharsets.UTF_8)) + "."
                + enc.encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
        usersByToken.put(token, u);
        List<Map<String, Object>> features = new ArrayList<>();
        for (Map.Entry<String, Long> e : u.features.entrySet()) {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("feature", e.getKey());
            f.put("expireTime", e.getValue());
            features.add(f);
        }
        Map<String, String> configs = new LinkedHashMap<>();
        configs.put("NOVIP_DAY_COUNT", "3");
        configs.put("NOVIP_MAX_WORDS", "100");
        configs.put("UNLOCK_MUSIC_PRICE", String.valueOf(UNLOCK_MUSIC_PRICE));
        configs.put("APP_DOWNLOAD_URL", baseUrl);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("token", token);
        vo.put("userId", u.userId);
        vo.put("userName", u.userName);
        vo.put("goldCoin", u.goldCoin);
        vo.put("userFeatures", features);
        vo.put("configs", configs);
        return vo;
    }

    private Task newTask(User u, JsonObject b) throws Fail {
        lastNewTask = b;
        String content = str(b, "content").trim();
        if (content.isEmpty()) throw new Fail(400, "内容不能为空");
        Speaker sp = null;
        for (Speaker s : speakers) if (s.apiName.equals(str(b, "speakerApiName"))) sp = s;
        if (sp == null) throw new Fail(404, "发音人不存在");
        Task t = new Task();
        t.id = nextId++;
        t.userId = u.userId;
        t.speekerApiName = sp.apiName;
        t.speekerName = sp.name;
        t.speekerIcon = sp.icon;
        t.content = content;
        tasks.put(t.id, t);
        // speechRate / pitchRate: -500..500, 0 = normal (rate 0.5x..2x, espeak pitch 0..99)
        int speech = Math.max(-500, Math.min(500, (int) num(b, "speechRate")));
        int pitch = Math.max(-500, Math.min(500, (int) num(b, "pitchRate")));
        int rate = (int) Math.round(175 * (speech >= 0 ? 1 + speech / 500.0 : 1 + speech / 1000.0));
        int espeakPitch = Math.min(99, 50 + pitch / 10);
        String voice = sp.apiName.replaceFirst("-", "+");
        String ssml = content.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("[停顿0.5秒]", "<break time=\"500ms\"/>").replace("[停顿1秒]", "<break time=\"1000ms\"/>");
        worker.submit(() -> {
            File txt = new File(workDir, t.id + ".txt"), wav = new File(workDir, t.id + ".wav");
            boolean ok;
            try {
                Files.write(txt.toPath(), ssml.getBytes(StandardCharsets.UTF_8));
                ok = run("espeak-ng", "-m", "-v", voice, "-s", "" + rate, "-p", "" + espeakPitch,
                        "-w", wav.getPath(), "-f", txt.getPath())
                        && run("ffmpeg", "-y", "-i", wav.getPath(), "-codec:a", "libmp3lame", "-b:a", "64k",
                        new File(workDir, t.id + ".mp3").getPath());
            } catch (IOException e) {
                ok = false;
            }
            txt.delete();
            wav.delete();
            synchronized (StubServer.this) {
                t.taskStatus = ok ? "SUCCESS" : "FAILED";
                if (ok) t.filePath = t.id + ".mp3";
            }
        });
        return t;
    }

    private File ensureTrack(Music m) {
        synchronized (m) {
            if (m.file == null) {
                File f = new File(workDir, "music-" + m.id + ".mp3");
                if (!run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=frequency=" + m.frequency + ":duration=" + m.seconds,
                        "-codec:a", "libmp3lame", "-b:a", "64k", f.getPath())) return null;
                m.duration = m.seconds * 1000L;
                m.fileSize = f.length();
                m.file = f;
            }
            return m.file;
        }
    }

    private static boolean run(String... cmd) {
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            return p.waitFor(120, TimeUnit.SECONDS) && p.exitValue() == 0;
        } catch (IOException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    private User user(String token) throws Fail {
        User u = token == null ? null : usersByToken.get(token);
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    private User userById(String id) {
        for (User u : usersByName.values()) if (u.userId.equals(id)) return u;
        return null;
    }

    private Product productBySku(String sku) {
        for (Product p : products) if (p.sku.equals(sku)) return p;
        return null;
    }

    private Music musicById(long id) {
        for (Music m : musics) if (m.id == id) return m;
        return null;
    }

    private static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject b, String key) {
        try {
            return b.has(key) && !b.get(key).isJsonNull() ? b.get(key).getAsLong() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static void sendFile(HttpExchange ex, File f) throws IOException {
        if (f == null || !f.isFile()) {
            send(ex, 404, "application/json; charset=utf-8",
                    "{\"code\":404,\"message\":\"文件不存在\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "audio/mpeg", Files.readAllBytes(f.toPath()));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Stand-in server running at " + server.getBaseUrl());
        Thread.currentThread().join();
    }
}
