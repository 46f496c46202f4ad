// Stand-in for the app's servers (question bank, coins, user, news, config, weather, withdraw rebate):
// a local HTTP server on 127.0.0.1 serving the paths the Retrofit services name. Plain JSON computed
// from its own bank.json and from per-run state kept in memory; files/<name> are generated placeholders.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public final class StandInServer {
    static final int PAGE = 10, NEWS_PAGE = 3, RECEIVE_MAX = 5, COIN = 30, GUIDE_COIN = 3000;
    static final double WITHDRAWAL_AMOUNT = 0.3;
    // GlobalInfoManager parses "total#scene;...": the reward video at 5/10/20/30 correct, interstitials at 3/7/15.
    static final String AD_SHOW_ANSWER = "5#1001;10#2001;20#3001;30#3001", AD_INTERSTITIAL = "3#3001;7#3001;15#3001";

    static class Question { int type; String question, option_one, option_two, answer, resource; }
    static class News { String title, content, icon, button_title, button_url, create_time; }
    static class Bank { List<Question> questions; List<News> news; }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static String base;
    private static int port; // kept across restarts: the app's request singletons hold the first base URL
    private static Bank bank;
    private static int integral, answerCount, todayCount, streak, userId;
    private static LocalDate day;
    private static final Set<Integer> answered = new HashSet<>(), read = new HashSet<>(), guides = new HashSet<>();

    public static synchronized String start() {
        if (server != null) return base;
        if (port == 0 && System.getProperty("answer.server") != null) {
            port = URI.create(System.getProperty("answer.server")).getPort();
        }
        try {
            bank = GSON.fromJson(bankReader(), Bank.class);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            server.createContext("/", StandInServer::exchange);
            server.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        integral = answerCount = todayCount = streak = userId = 0;
        day = LocalDate.now();
        answered.clear();
        read.clear();
        guides.clear();
        port = server.getAddress().getPort();
        base = "http://127.0.0.1:" + port + "/";
        System.setProperty("answer.server", base);
        return base;
    }

    // Not under the class lock: a request being handled holds it, and stop waits for that request.
    public static void stop() {
        HttpServer running;
        synchronized (StandInServer.class) {
            running = server;
            server = null;
        }
        if (running != null) running.stop(0);
    }

    // Surefire runs in the project root.
    private static Reader bankReader() throws IOException {
        return Files.newBufferedReader(Path.of("stubs/server/standin/bank.json"), StandardCharsets.UTF_8);
    }

    private static synchronized void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1), type = "application/json; charset=utf-8";
        int status = 200;
        byte[] out;
        try {
            if (path.startsWith("files/")) {
                String name = path.substring(6);
                type = name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".png") ? "image/png" : "text/html; charset=utf-8";
                out = file(name);
            } else {
                Object res = route(path, ex.getRequestURI().getQuery(), body(ex));
                if (res == null) {
                    status = 404;
                    res = fail(404, "not found");
                }
                out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            out = GSON.toJson(fail(400, "bad request: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static Object route(String path, String query, JsonObject body) {
        if (!LocalDate.now().equals(day)) {
            day = LocalDate.now();
            todayCount = 0;
        }
        switch (path) {
            case "v1/question/index":
                return ok(map("balance", balance(), "question", page(0), "avatar", url("avatar.png"), "nick_name", nick(),
                        "withdrawal_amount", WITHDRAWAL_AMOUNT, "integral", integral));
            case "question/list":
                return ok(page(param(query, "offset")));
            case "v1/question/answer":
                return answer(num(body, "question_id"), body.has("answer") ? body.get("answer").getAsString() : "");
            case "question/gold/receive":
            case "v1/gold/guide/receive":
            case "v1/gold/wd/rebate/receive":
                return receive(path, data(body));
            case "v1/gold/info":
                return ok(map("integral", integral, "balance", balance(), "withdrawal_amount", WITHDRAWAL_AMOUNT,
                        "avatar", url("avatar.png")));
            case "v1/user/info":
                return ok(map("nick_name", nick(), "avatar", url("avatar.png"),
                        "message_unread_count", bank.news.size() - read.size(), "wechat_bind", 0));
            case "v1/user/register":
                if (userId == 0) userId = 10001;
                return ok(map("user_id", userId));
            case "module/v1/config":
                // position 4: the answer game's ad tiers (GlobalInfo); any other: the start config (StartInfo), ads on.
                if (num(body, "position") != 4) return ok(map("viscera", 1, "outside_open_ad", 0, "outside_open", 0));
                return ok(map("ad_show_answer", AD_SHOW_ANSWER, "ad_interstitial_show_answer", AD_INTERSTITIAL));
            case "v1/news/list":
                return news(param(query, "offset"));
            case "v1/news/read": {
                // id 0 or -1 marks every message read.
                int id = num(body, "id");
                if (id > bank.news.size()) return fail(404, "消息不存在");
                for (int i = 1; i <= bank.news.size(); i++) if (id <= 0 || id == i) read.add(i);
                return ok(map());
            }
            case "v1/weather":
                return ok(map("icon", url("weather.png"), "link", url("weather.html")));
            default:
                return null;
        }
    }

    // A page of PAGE questions from offset on, skipping those answered right; the bank repeats,
    // question id = position + 1, so ids stay unique. The next offset follows the last one served.
    private static Map<String, Object> page(int offset) {
        List<Object> list = new ArrayList<>();
        int pos = Math.max(offset, 0);
        for (; list.size() < PAGE; pos++) {
            if (answered.contains(pos + 1)) continue;
            Question q = bank.questions.get(pos % bank.questions.size());
            list.add(map("id", pos + 1, "type", q.type, "question", q.question, "option_one", q.option_one,
                    "option_two", q.option_two, "resource", url(q.resource)));
        }
        return map("answer_count", answerCount, "receive_max", RECEIVE_MAX, "answer_today_count", todayCount,
                "next_id", pos + 1, "offset", pos, "list", list);
    }

    // Right: answer_count +1; free_receive_status 1 (COIN coins, +1% a streak step above 5, at most +30%)
    // while today's right answers stay within receive_max*10, as AnswerGameInfo.isLimitGetReward reads it;
    // after that 0 with no coins. A question already answered right gives nothing again. Wrong: code 4001.
    private static Map<String, Object> answer(int id, String answer) {
        if (id < 1) return fail(4004, "题目不存在");
        Question q = bank.questions.get((id - 1) % bank.questions.size());
        if (!q.answer.equals(answer.trim())) {
            streak = 0;
            return fail(4001, "回答错误");
        }
        if (!answered.add(id)) return ok(map("free_receive_status", 0, "reward_num", 0, "reward_bonus", 0f));
        answerCount++;
        todayCount++;
        streak++;
        boolean reward = todayCount <= RECEIVE_MAX * 10;
        int coins = reward ? COIN * (100 + Math.min(Math.max(streak - 5, 0), 30)) / 100 : 0;
        integral += coins;
        return ok(map("free_receive_status", reward ? 1 : 0, "reward_num", coins, "reward_bonus", coins / 10000f));
    }

    // The reward video by its scene (1001/2001/3001); the withdraw guide once per process value;
    // the withdraw rebate as ReceiveGold. 10000 coins make 1 yuan.
    private static Map<String, Object> receive(String path, JsonObject ad) {
        if (ad == null) return fail(4002, "参数错误");
        int scene = num(ad, "scene_code"), coins;
        if (path.startsWith("v1/gold/guide")) {
            if (!guides.add(num(ad, "process"))) return fail(4003, "奖励已领取");
            coins = GUIDE_COIN;
        } else {
            coins = scene == 1001 ? 500 : scene == 2001 ? 800 : scene == 3001 ? 1000 : 300;
        }
        integral += coins;
        Map<String, Object> res = map("reward_num", coins, "reward_bonus", coins / 10000f);
        if (path.contains("rebate")) {
            res.putAll(map("type", 0, "ad_position", num(ad, "position"), "from", "wd_rebate", "scene", scene));
        }
        return ok(res);
    }

    // offset -1 (or 0) is the first page; the next offset is 0 when no message is left.
    private static Map<String, Object> news(int offset) {
        int from = Math.max(offset, 0), to = Math.min(from + NEWS_PAGE, bank.news.size());
        List<Object> items = new ArrayList<>();
        for (int i = from; i < to; i++) {
            News n = bank.news.get(i);
            items.add(map("id", i + 1, "title", n.title, "content", n.content, "icon", url(n.icon),
                    "button_title", n.button_title, "button_url", n.button_url.isEmpty() ? "" : url(n.button_url),
                    "is_read", read.contains(i + 1) ? 1 : 0, "create_time", n.create_time));
        }
        return ok(map("items", items, "offset", to < bank.news.size() ? to : 0));
    }

    private static byte[] file(String name) {
        try {
            if (name.endsWith(".mp3")) {
                // Ten silent MPEG-1 Layer III frames: 128 kbit/s, 44.1 kHz, mono, 417 bytes each.
                byte[] mp3 = new byte[417 * 10];
                for (int i = 0; i < mp3.length; i += 417) {
                    mp3[i] = (byte) 0xFF;
                    mp3[i + 1] = (byte) 0xFB;
                    mp3[i + 2] = (byte) 0x90;
                    mp3[i + 3] = (byte) 0xC4;
                }
                return mp3;
            }
            if (name.endsWith(".png")) {
                String key = name.substring(0, name.length() - 4);
                int rgb = key.equals("red") ? 0xE53935 : key.equals("green") ? 0x43A047 : key.equals("blue") ? 0x1E88E5
                        : key.equals("yellow") ? 0xFDD835 : key.hashCode() & 0xFFFFFF;
                BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                g.setColor(new Color(rgb));
                g.fillRect(0, 0, 64, 64);
                g.dispose();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(img, "png", png);
                return png.toByteArray();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h3>"
                + name + "</h3><p>答题</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String s = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
    }

    // "data" is SignAdInfo as a JSON string (AliServiceManager's stand-in encrypts nothing), or an object.
    private static JsonObject data(JsonObject body) {
        JsonElement d = body.get("data");
        if (d == null || d.isJsonNull()) return null;
        return d.isJsonObject() ? d.getAsJsonObject() : JsonParser.parseString(d.getAsString()).getAsJsonObject();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static int param(String query, String key) {
        if (query != null) for (String kv : query.split("&")) if (kv.startsWith(key + "=")) return Integer.parseInt(kv.substring(key.length() + 1));
        return 0;
    }

    private static float balance() { return integral / 10000f; }

    private static String nick() { return userId > 0 ? "答题用户" + userId : "答题新人"; }

    private static String url(String name) { return base + "files/" + name; }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object data) { return map("code", 200, "message", "ok", "data", data); }

    private static Map<String, Object> fail(int code, String message) { return map("code", code, "message", message); }
}
