/*
 * Stand-in for the app's API server: the endpoints and their rules (see StandInServer).
 * Replies use the JSON shapes of the app's beans: BaseResponse {code,msg,data,token} for
 * network/ApiServer, whole envelopes for the OkHttpUtils callers, bare objects where ApiServer
 * declares them. Gates: every card key is refused, orders stay unpaid, and level_id changes only
 * through setVipLevel, which no endpoint calls.
 */
package com.xp.hsteam.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.xp.hsteam.standin.StandInServer.Out;
import com.xp.hsteam.standin.StandInServer.Req;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Api {

    private static final String[][] TAG_COLORS = {
            {"#FFFFFF", "#4A90E2"}, {"#FFFFFF", "#F5A623"}, {"#FFFFFF", "#7ED321"}, {"#FFFFFF", "#BD10E0"}};

    private final StandInServer server;
    private final SecureRandom random = new SecureRandom();

    // ---- data ----

    static final class User {
        int id;
        String name, phone, password, email = "", tag = "", avatar = "", invite = "", created;
        int levelId;
        final Set<Integer> collects = new LinkedHashSet<>();
        final Set<Integer> granted = new LinkedHashSet<>();
        final Set<Integer> completed = new LinkedHashSet<>();
        String quotaDay = "";
        int quotaUsed;
        /** Games granted on quotaDay: asking again that day (pause and resume) is not counted. */
        final Set<Integer> grantedToday = new LinkedHashSet<>();
    }

    static final class Game {
        int id, categoryId, baseDownloads, video;
        String name, platform, pack, packageName, version, language, languageFrom, author, authorType, detail, created;
        List<String> mainTags, subTags;
        byte[] packageBytes;
    }

    static final class Comment {
        int id, gameId, userId, parentId;
        float points;
        String content, title, images, created;
    }

    static final class Topic {
        int id, categoryId, userId;
        String title, body, urls, type, created;
    }

    static final class TopicReply {
        int id, topicId, userId, parentId;
        String content, images, created;
    }

    static final class Media {
        String id, type, name, auth;
        int userId;
        byte[] bytes;
    }

    private final JsonObject seed;
    private final Map<Integer, Integer> levelQuota = new LinkedHashMap<>();
    private final Map<Integer, String> levelNames = new LinkedHashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> mailbox = new HashMap<>();
    private final List<Game> games = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Topic> topics = new ArrayList<>();
    private final List<TopicReply> topicReplies = new ArrayList<>();
    private final Map<String, Media> media = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Map<String, Object>> orders = new HashMap<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private final List<Map<String, Object>> records = new ArrayList<>();
    private final Map<Integer, Integer> videoPlays = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private byte[] appApk;
    private int nextId = 1;

    Api(StandInServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("levels")) {
            JsonObject level = e.getAsJsonObject();
            levelQuota.put(level.get("id").getAsInt(), level.get("daily_quota").getAsInt());
            levelNames.put(level.get("id").getAsInt(), level.get("name").getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = newUser(u.get("name").getAsString(), u.get("phone").getAsString(), u.get("password").getAsString());
            user.tag = str(u, "tag");
        }
        for (JsonElement e : seed.getAsJsonArray("games")) {
            JsonObject g = e.getAsJsonObject();
            Game game = new Game();
            game.id = g.get("id").getAsInt();
            game.categoryId = g.get("category_id").getAsInt();
            game.baseDownloads = g.get("downloads").getAsInt();
            game.video = g.has("video") ? g.get("video").getAsInt() : 0;
            game.name = str(g, "name");
            game.platform = str(g, "platform");
            game.pack = str(g, "package");
            game.packageName = str(g, "package_name");
            game.version = str(g, "version");
            game.language = str(g, "language");
            game.languageFrom = str(g, "language_from");
            game.author = str(g, "author");
            game.authorType = str(g, "author_type");
            game.detail = str(g, "detail");
            game.mainTags = strings(g.getAsJsonArray("main_tags"));
            game.subTags = strings(g.getAsJsonArray("sub_tags"));
            game.created = now();
            byte[] apk = apk(game.packageName, game.version, game.name + "\n" + game.detail, g.get("size_kb").getAsInt());
            game.packageBytes = "zip".equals(game.pack) ? zip("game" + game.id + "/game" + game.id + ".apk", apk, game.name) : apk;
            games.add(game);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            addComment(c.get("game_id").getAsInt(), userByPhone(str(c, "user")).id, 0, str(c, "content"), "", "",
                    c.get("points").getAsFloat());
        }
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            JsonObject t = e.getAsJsonObject();
            addTopic(t.get("category_id").getAsInt(), userByPhone(str(t, "user")).id, str(t, "title"), str(t, "body"), "", "topic");
        }
        JsonObject version = seed.getAsJsonObject("app_version");
        appApk = apk("com.xp.hsteam", version.get("version_name").getAsString(), "hsteam", 64);
    }

    void routes(StandInServer s) {
        // 账号
        s.open("POST", "/api/user/login", this::login);
        s.open("POST", "/api/user/register", this::register);
        s.open("POST", "/api/email/code", this::sendEmailCode);
        s.user("POST", "/api/user/bind/email", this::bindEmail);
        s.open("POST", "/api/user/found/password", this::resetPassword);
        s.user("POST", "/api/card/bind", this::cardBind);
        s.user("GET", "/api/user/info", this::userInfo);
        s.user("POST", "/api/user/setting", this::userSetting);
        s.open("GET", "/api/bosses/order", this::bossRank);
        // 首页
        s.user("GET", "/api/index/data/user", this::homeData);
        s.open("GET", "/api/game/category/list", r -> Out.ok("success", categories()));
        s.user("GET", "/api/user/game/category/(\\d+)", this::gameListByCategory);
        s.open("GET", "/api/index/video", this::homeVideo);
        s.open("POST", "/api/index/video/log", this::homeVideoLog);
        s.open("GET", "/api/linkgame", this::linkGames);
        s.open("GET", "/api/various/order", this::rank);
        s.user("GET", "/api/user/new/games", r -> Out.ok("success", games.stream()
                .sorted(Comparator.comparingInt((Game g) -> g.id).reversed()).limit(6).map(this::gameItemBean)
                .collect(Collectors.toList())));
        // 游戏、搜索（OkHttpUtils 的调用方读整个返回）
        s.open("GET", "/api/game/(\\d+)", this::gameDetail);
        s.user("GET", "/api/user/game/collect/status/(\\d+)", this::collectStatus);
        s.user("GET", "/api/user/game/collect/(\\d+)", this::collectToggle);
        s.open("GET", "/api/games/(\\d+)/comment", this::commentList);
        s.user("POST", "/api/games/(\\d+)/comment", this::publishComment);
        s.user("POST", "/api/game/(\\d+)/feedback", this::gameFeedback);
        s.open("GET", "/api/user/may/like", this::mayLike);
        s.open("GET", "/api/game/search", this::search);
        s.open("GET", "/api/game/new/list", r -> gameList(r, sorted(g -> -g.id), 12));
        s.open("GET", "/api/game/carousel/list", r -> gameList(r, sorted(g -> -downloads(g)), 5));
        s.open("GET", "/api/game/category/(\\d+)", r -> gameList(r, games.stream()
                .filter(g -> g.categoryId == Integer.parseInt(r.group(1))).collect(Collectors.toList()), 12));
        s.open("GET", "/api/games", r -> gameList(r, games, 12));
        // 下载
        s.user("GET", "/api/user/game/download-new/get/(\\d+)", this::downloadInfo);
        s.user("POST", "/api/user/game/download/complete", this::downloadComplete);
        s.open("GET", "/files/(\\d+)/[^/]+", this::gameFile);
        s.open("GET", "/files/app/[^/]+\\.apk", r -> Out.file("application/vnd.android.package-archive", appApk, r));
        s.open("GET", "/static/img/([\\w-]+)\\.png", r -> Out.file("image/png", image(r.group(1)), r));
        s.open("GET", "/static/video/(\\d+)\\.mp4", this::video);
        // 会员与订单：订单一直是未支付
        s.open("GET", "/api/vip/package", this::vipPackages);
        s.user("POST", "/api/user/order/submit", this::orderSubmit);
        s.user("POST", "/api/user/order/watch", this::orderWatch);
        // 反馈、报错、日志、求游戏
        s.user("GET", "/api/user/feedback/list", this::feedbackList);
        s.user("POST", "/api/user/feedback/submit", r -> record(r, "feedback", "detail"));
        s.user("POST", "/api/user/requestresource/submit", r -> record(r, "error", "title", "detail"));
        s.user("POST", "/api/user/game/submit", this::commitGame);
        s.open("POST", "/api/log/upload", r -> record(r, "log", "log"));
        // 上传
        s.user("POST", "/api/vod/apply", this::vodApply);
        s.open("PUT", "/vod/upload/(\\w+)", this::vodUpload);
        s.open("GET", "/vod/file/(\\w+)/[^/]+", this::vodFile);
        s.user("POST", "/api/vod/complete", this::vodComplete);
        s.user("POST", "/api/user/image", this::userImage);
        s.open("GET", "/uploads/([\\w.-]+)", r -> uploads.containsKey(r.group(1))
                ? Out.file(mime(r.group(1)), uploads.get(r.group(1)), r) : Out.json(404, Out.body(404, "文件不存在")));
        // 专区
        s.open("GET", "/api/topic-category", r -> Out.ok("success", seed.getAsJsonArray("topic_categories")));
        s.open("GET", "/api/topics", this::topicList);
        s.user("POST", "/api/topic", this::submitTopic);
        s.user("POST", "/api/topics/(\\d+)/replies", this::topicReply);
        // 版本
        s.open("GET", "/api/version", this::version);
    }

    // ---- Java API for tests ----

    synchronized void setVipLevel(String phone, int levelId) {
        User user = userByPhone(phone);
        if (user == null) throw new IllegalArgumentException("no user " + phone);
        if (levelId != 0 && !levelQuota.containsKey(levelId)) throw new IllegalArgumentException("no level " + levelId);
        user.levelId = levelId;
    }

    synchronized String emailCode(String email) {
        return mailbox.get(email.toLowerCase(Locale.ROOT));
    }

    synchronized int addUser(String phone, String password) {
        if (userByPhone(phone) != null) throw new IllegalArgumentException("user exists: " + phone);
        return newUser(phone, phone, password).id;
    }

    // ---- account ----

    private Out login(Req r) {
        String phone = r.p("phone"), password = r.p("password");
        if (phone.isEmpty() || password.isEmpty()) return Out.fail(422, "请输入账号和密码");
        User user = userByPhone(phone);
        if (user == null) return Out.fail(404, "账号不存在");
        if (!user.password.equals(password)) return Out.fail(401, "密码错误");
        return withToken("登录成功", loginInfo(user), user);
    }

    private Out register(Req r) {
        String name = r.p("name"), phone = r.p("phone"), password = r.p("password");
        if (name.isEmpty() || phone.isEmpty() || password.isEmpty()) return Out.fail(422, "账号和密码不能为空");
        if (!password.equals(r.p("password_confirmation"))) return Out.fail(422, "两次输入的密码不一致");
        if (password.length() < 6) return Out.fail(422, "密码至少6位");
        if (userByPhone(phone) != null) return Out.fail(422, "账号已被注册");
        User user = newUser(name, phone, password);
        user.invite = r.p("invitate_code");
        return withToken("注册成功", loginInfo(user), user);
    }

    private Out sendEmailCode(Req r) {
        String email = r.p("email").toLowerCase(Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Out.fail(422, "邮箱格式不正确");
        mailbox.put(email, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
        return Out.ok("验证码已发送", null);
    }

    /** True when the code is the one mailed to this address; a used code is gone. */
    private boolean takeCode(String email, String code) {
        String sent = mailbox.get(email.toLowerCase(Locale.ROOT));
        if (sent == null || !sent.equals(code)) return false;
        mailbox.remove(email.toLowerCase(Locale.ROOT));
        return true;
    }

    private Out bindEmail(Req r) {
        String email = r.p("email");
        for (User other : users) {
            if (other != r.user && other.email.equalsIgnoreCase(email)) return Out.fail(422, "邮箱已被绑定");
        }
        if (!takeCode(email, r.p("validate_code"))) return Out.fail(422, "验证码错误");
        r.user.email = email;
        return Out.ok("绑定成功", null);
    }

    private Out resetPassword(Req r) {
        String email = r.p("email"), password = r.p("password");
        User user = users.stream().filter(u -> !email.isEmpty() && u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
        if (user == null) return Out.fail(404, "该邮箱未绑定账号");
        if (!password.equals(r.p("password_confirmation"))) return Out.fail(422, "两次输入的密码不一致");
        if (password.length() < 6) return Out.fail(422, "密码至少6位");
        if (!takeCode(email, r.p("validate_code"))) return Out.fail(422, "验证码错误");
        user.password = password;
        return Out.ok("密码已重置", null);
    }

    private Out cardBind(Req r) {
        if (r.p("card_secret").isEmpty()) return Out.fail(422, "请输入卡密");
        return Out.fail(422, "卡密无效");
    }

    private Out userInfo(Req r) {
        User u = r.user;
        Map<String, Object> info = map("id", u.id, "name", u.name, "phone", u.phone, "email", u.email,
                "avatar", u.avatar, "tag", u.tag, "level_id", u.levelId, "has_alipay_openid", 0,
                "has_wechat_openid", 0, "today_quota", quota(u), "today_download_quota", usedToday(u),
                "all_download_num", u.completed.size(), "all_collection_num", u.collects.size(),
                "all_game_num", games.size(), "all_play_num", 0, "have_play_num", 0);
        return Out.ok("success", info);
    }

    private Out userSetting(Req r) {
        if (!r.p("name").isEmpty()) r.user.name = r.p("name");
        if (!r.p("tag").isEmpty()) r.user.tag = r.p("tag");
        if (!r.p("avatar_url").isEmpty()) r.user.avatar = r.p("avatar_url");
        return Out.ok("修改成功", null);
    }

    /** Users ranked by the games they finished downloading. */
    private Out bossRank(Req r) {
        List<Map<String, Object>> order = users.stream()
                .filter(u -> !u.completed.isEmpty())
                .sorted(Comparator.comparingInt((User u) -> u.completed.size()).reversed())
                .map(u -> map("have_game_num", u.completed.size(),
                        "user_info", map("id", u.id, "name", u.name, "tag", u.tag, "avatar", u.avatar),
                        "games", u.completed.stream().map(this::game).map(this::gameItemBean).collect(Collectors.toList())))
                .collect(Collectors.toList());
        return Out.ok("success", map("avatar_prefix", server.baseUrl() + "/", "waterfall_image_prefix", server.baseUrl() + "/",
                "all_game_num", games.size(), "boss_order", order));
    }

    // ---- home ----

    private Out homeData(Req r) {
        User u = r.user;
        long waiting = u.granted.stream().filter(id -> !u.completed.contains(id)).count();
        JsonObject announce = seed.getAsJsonObject("announce");
        return Out.ok("success", map("has_already_download_num", u.completed.size(), "wait_download_num", waiting,
                "all_game_num", games.size(), "all_game_num_pc", games.stream().filter(g -> "pc".equals(g.platform)).count(),
                "announce_title", str(announce, "title"), "announce_content", str(announce, "content")));
    }

    private JsonArray categories() {
        return seed.getAsJsonArray("categories");
    }

    private Out gameListByCategory(Req r) {
        int id = Integer.parseInt(r.group(1));
        if (!categoryExists(id)) return Out.fail(404, "分类不存在");
        List<Map<String, Object>> items = games.stream().filter(g -> g.categoryId == id)
                .map(g -> map("id", g.id, "name", g.name, "upload_user", g.author, "comment_url", "",
                        "can_download", r.user.levelId > 0 ? 1 : 0, "order", downloads(g),
                        "waterfall_image", img("game-" + g.id), "tags", tags(g)))
                .collect(Collectors.toList());
        return Out.ok("success", page(items, r.intParam("page", 1), r.intParam("limit", 20)));
    }

    private Out homeVideo(Req r) {
        JsonObject videos = seed.getAsJsonObject("videos");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : videos.getAsJsonArray("list")) {
            JsonObject v = e.getAsJsonObject();
            int id = v.get("id").getAsInt();
            list.add(map("id", id, "title", str(v, "title"), "name", str(v, "name"),
                    "url", server.baseUrl() + "/static/video/" + id + ".mp4", "image", img("video-" + id)));
        }
        return Out.ok("success", map("is_auto", videos.get("is_auto").getAsInt(), "videos", list));
    }

    private boolean videoExists(int id) {
        for (JsonElement e : seed.getAsJsonObject("videos").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return true;
        }
        return false;
    }

    private Out homeVideoLog(Req r) {
        int id = r.intParam("video_id", 0);
        if (!videoExists(id)) return Out.fail(404, "视频不存在");
        int plays = videoPlays.merge(id, 1, Integer::sum);
        return Out.ok("success", map("video_id", id, "activity", r.p("activity"), "count", plays));
    }

    /** A short MP4 header (ftyp box): the file the video URLs point at. */
    private Out video(Req r) {
        if (!videoExists(Integer.parseInt(r.group(1)))) return Out.json(404, Out.body(404, "视频不存在"));
        byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        return Out.file("video/mp4", ftyp, r);
    }

    private Out linkGames(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("link_games")) {
            JsonObject g = e.getAsJsonObject();
            int id = g.get("link_game_id").getAsInt();
            List<Map<String, Object>> prizes = new ArrayList<>();
            for (JsonElement p : g.getAsJsonArray("prize")) {
                JsonObject prize = p.getAsJsonObject();
                prizes.add(map("id", prize.get("id").getAsInt(), "image", img("prize-" + prize.get("id").getAsInt()),
                        "name", str(prize, "name"), "price", str(prize, "price"), "link_game_id", id));
            }
            list.add(map("link_game_id", id, "image", img("link-" + id), "name", str(g, "name"), "prize", prizes));
        }
        return Out.ok("success", page(list, r.intParam("page", 1), r.intParam("limit", 20)));
    }

    private Out rank(Req r) {
        String type = r.p("type");
        ToIntFunction<Game> key;
        if ("points".equals(type)) key = this::starSum;
        else if ("downloads".equals(type)) key = this::downloads;
        else if ("comments".equals(type)) key = g -> (int) comments.stream().filter(c -> c.gameId == g.id).count();
        else return Out.fail(422, "排行类型错误");
        List<Map<String, Object>> items = sorted(g -> -key.applyAsInt(g)).stream()
                .map(g -> map("id", g.id, "name", g.name, "waterfall_image", img("game-" + g.id), "tags", tags(g),
                        "detail_image", shots(g), "comments", comments.stream().filter(c -> c.gameId == g.id).count(),
                        "points", starSum(g), "downloads", downloads(g)))
                .collect(Collectors.toList());
        return Out.ok("success", page(items, r.intParam("page", 1), r.intParam("limit", 20)));
    }

    // ---- games ----

    private Out gameDetail(Req r) {
        Game g = game(Integer.parseInt(r.group(1)));
        if (g == null) return Out.json(404, Out.body(404, "游戏不存在"));
        Map<String, Object> detail = map("id", g.id, "name", g.name, "detail", g.detail,
                "video", g.video > 0 ? server.baseUrl() + "/static/video/" + g.video + ".mp4" : "",
                "waterfall_image", img("game-" + g.id), "screenshot", img("shot-" + g.id + "-1"), "detail_image", shots(g),
                "tags", tags(g), "upload_user", g.author, "comment_url", "",
                "collect_status", r.user != null && r.user.collects.contains(g.id) ? 1 : 0,
                "point_and_author", pointAndAuthor(g),
                "information", map("size", size(g.packageBytes.length), "version", g.version, "language", g.language,
                        "language_from", g.languageFrom),
                "is_can_point", r.user != null ? 1 : 0);
        return Out.ok("success", detail);
    }

    private Out collectStatus(Req r) {
        int id = Integer.parseInt(r.group(1));
        if (game(id) == null) return Out.json(200, Out.body(404, "游戏不存在"));
        Map<String, Object> status = Out.body(200, "success");
        status.put("collect_status", r.user.collects.contains(id) ? 1 : 0);
        return Out.json(200, status);
    }

    private Out collectToggle(Req r) {
        int id = Integer.parseInt(r.group(1));
        if (game(id) == null) return Out.fail(404, "游戏不存在");
        if (r.user.collects.remove(id)) return Out.ok("已取消收藏", null);
        r.user.collects.add(id);
        return Out.ok("收藏成功", null);
    }

    private Out commentList(Req r) {
        int gameId = Integer.parseInt(r.group(1));
        if (game(gameId) == null) return Out.fail(404, "游戏不存在");
        List<Map<String, Object>> roots = new ArrayList<>();
        Map<String, List<Map<String, Object>>> subs = new LinkedHashMap<>();
        for (Comment c : comments) {
            if (c.gameId != gameId) continue;
            if (c.parentId == 0) {
                roots.add(0, commentItem(c));
            } else {
                subs.computeIfAbsent(String.valueOf(rootOf(c).id), k -> new ArrayList<>()).add(commentItem(c));
            }
        }
        return Out.ok("success", map("root_comment", roots, "sub_comment", subs));
    }

    private Out publishComment(Req r) {
        Game g = game(Integer.parseInt(r.group(1)));
        if (g == null) return Out.fail(404, "游戏不存在");
        if (r.p("content").isEmpty()) return Out.fail(422, "评论内容不能为空");
        int parentId = r.p("parent_id").isEmpty() ? 0 : Integer.parseInt(r.p("parent_id"));
        if (parentId != 0 && comments.stream().noneMatch(c -> c.id == parentId && c.gameId == g.id)) {
            return Out.fail(404, "回复的评论不存在");
        }
        float points = r.p("points").isEmpty() ? 0 : Float.parseFloat(r.p("points"));
        if (points < 0 || points > 5) return Out.fail(422, "评分应在0到5之间");
        Comment c = addComment(g.id, r.user.id, parentId, r.p("content"), r.p("title"), r.p("images"), parentId == 0 ? points : 0);
        Map<String, Object> result = map("id", c.id, "game_id", g.id, "user_id", c.userId, "parent_id", c.parentId,
                "time", c.created, "content", c.content, "points", String.valueOf(c.points), "title", c.title,
                "images", c.images, "owner", owner(user(c.userId)), "point_and_author", pointAndAuthor(g));
        return Out.ok("发布成功", result);
    }

    private Out gameFeedback(Req r) {
        if (game(Integer.parseInt(r.group(1))) == null) return Out.fail(404, "游戏不存在");
        if (r.p("detail").isEmpty()) return Out.fail(422, "反馈内容不能为空");
        records.add(map("kind", "game_feedback", "user_id", r.user.id, "game_id", Integer.parseInt(r.group(1)),
                "detail", r.p("detail"), "images", r.p("images"), "created_at", now()));
        return Out.ok("反馈成功", null);
    }

    /** Popular games the user has not collected yet. */
    private Out mayLike(Req r) {
        List<Game> list = sorted(g -> -downloads(g)).stream()
                .filter(g -> r.user == null || !r.user.collects.contains(g.id)).collect(Collectors.toList());
        return gameList(r, list, 8);
    }

    private Out search(Req r) {
        String key = r.p("search").toLowerCase(Locale.ROOT);
        List<Game> found = key.isEmpty() ? new ArrayList<>() : games.stream()
                .filter(g -> g.name.toLowerCase(Locale.ROOT).contains(key)).collect(Collectors.toList());
        return gameList(r, found, 12);
    }

    /** The whole GameListBean envelope {code,msg,data:{paging,data:[...]}}. */
    private Out gameList(Req r, List<Game> list, int defaultLimit) {
        List<Map<String, Object>> items = list.stream()
                .map(g -> map("id", g.id, "name", g.name, "image", img("game-" + g.id), "waterfall_image", img("game-" + g.id),
                        "feature_image", img("shot-" + g.id + "-1"), "carousel_image", img("shot-" + g.id + "-2"),
                        "screenshot", img("shot-" + g.id + "-1"), "comment_url", "", "order", downloads(g), "tags", tags(g)))
                .collect(Collectors.toList());
        return Out.ok("success", page(items, r.intParam("page", 1), r.intParam("limit", defaultLimit)));
    }

    // ---- downloads ----

    /** VIP gate (132), then the level's daily quota (133); then the package URL. */
    private Out downloadInfo(Req r) {
        Game g = game(Integer.parseInt(r.group(1)));
        if (g == null) return Out.fail(404, "游戏不存在");
        User u = r.user;
        if (u.levelId <= 0) return Out.fail(132, "下载次数不足，请充值更改会员组");
        String today = LocalDate.now().toString();
        if (!today.equals(u.quotaDay) || !u.grantedToday.contains(g.id)) {
            if (usedToday(u) >= quota(u)) return Out.fail(133, "今日下载次数不足");
            if (!today.equals(u.quotaDay)) u.grantedToday.clear();
            u.quotaUsed = usedToday(u) + 1;
            u.quotaDay = today;
            u.grantedToday.add(g.id);
        }
        u.granted.add(g.id);
        String url = server.baseUrl() + "/files/" + g.id + "/game" + g.id + "." + g.pack;
        return Out.ok("success", map("url", Arrays.asList(url), "type", "game", "id", g.id, "surffix", g.pack,
                "package_name", g.packageName));
    }

    private Out downloadComplete(Req r) {
        Game g = game(r.intParam("game_id", 0));
        if (g == null) return Out.fail(404, "游戏不存在");
        if (!r.user.granted.contains(g.id)) return Out.fail(422, "没有该游戏的下载记录");
        if (r.intParam("is_complete", 0) == 1) r.user.completed.add(g.id);
        records.add(map("kind", "download", "user_id", r.user.id, "game_id", g.id, "use_time", r.p("use_time")));
        return Out.ok("success", null);
    }

    private Out gameFile(Req r) {
        Game g = game(Integer.parseInt(r.group(1)));
        String expected = g == null ? "" : "/files/" + g.id + "/game" + g.id + "." + g.pack;
        if (!r.exchange.getRequestURI().getPath().equals(expected)) return Out.json(404, Out.body(404, "文件不存在"));
        Out out = Out.file("apk".equals(g.pack) ? "application/vnd.android.package-archive" : "application/zip", g.packageBytes, r);
        out.headers.put("Accept-Ranges", "bytes");
        return out;
    }

    // ---- VIP and orders: orders stay unpaid ----

    private Out vipPackages(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("vip_packages")) {
            JsonObject p = e.getAsJsonObject();
            int level = p.get("level_id").getAsInt();
            list.add(map("id", p.get("id").getAsInt(), "name", str(p, "name"), "price", str(p, "price"),
                    "days", p.get("days").getAsInt(), "level_id", level, "level_name", levelNames.get(level),
                    "level_daily_quota", String.valueOf(levelQuota.get(level))));
        }
        return Out.ok("success", list);
    }

    private Out orderSubmit(Req r) {
        boolean known = false;
        for (JsonElement e : seed.getAsJsonArray("vip_packages")) {
            known |= e.getAsJsonObject().get("id").getAsString().equals(r.p("vip_id"));
        }
        if (!known) return Out.fail(404, "套餐不存在");
        if (r.p("code").isEmpty()) return Out.fail(422, "支付宝授权失败");
        Map<String, Object> order = newOrder(r.user, r.p("vip_id"), r.p("pay_type"));
        return Out.ok("下单成功", map("order_id", order.get("order_id"), "confirm_url", order.get("confirm_url")));
    }

    private Out orderWatch(Req r) {
        Map<String, Object> order = orders.get(r.p("order_id"));
        if (order == null || !order.get("user_id").equals(r.user.id)) {
            return Out.json(200, map("code", 404, "msg", "订单不存在", "status", 0));
        }
        return Out.json(200, map("code", 200, "msg", "未支付", "status", order.get("status")));
    }

    private Map<String, Object> newOrder(User user, String item, String payType) {
        String id = "HS" + System.currentTimeMillis() + (nextId++);
        Map<String, Object> order = map("order_id", id, "item", item, "user_id", user.id,
                "pay_type", payType, "status", 0, "confirm_url", server.baseUrl() + "/pay/" + id);
        orders.put(id, order);
        return order;
    }

    // ---- feedback and records ----

    private Out feedbackList(Req r) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> f : feedbacks) {
            if (f.get("user_id").equals(r.user.id)) mine.add(0, f);
        }
        return Out.ok("success", page(mine, r.intParam("page", 1), r.intParam("limit", 20)));
    }

    /** Stores a submission whose named fields must not be empty. */
    private Out record(Req r, String kind, String... fields) {
        Map<String, Object> entry = map("id", nextId++, "user_id", r.user == null ? 0 : r.user.id);
        for (String field : fields) {
            if (r.p(field).isEmpty()) return Out.fail(422, "内容不能为空");
            entry.put(field, r.p(field));
        }
        entry.put("created_at", now());
        entry.put("updated_at", now());
        if ("feedback".equals(kind)) {
            feedbacks.add(entry);
        } else {
            entry.put("kind", kind);
            records.add(entry);
        }
        return Out.ok("提交成功", null);
    }

    private Out commitGame(Req r) {
        if (r.p("name").isEmpty()) return Out.fail(422, "游戏名称不能为空");
        Map<String, Object> entry = map("kind", "game_request", "user_id", r.user.id, "created_at", now());
        entry.putAll(r.params);
        records.add(entry);
        return Out.ok("提交成功", null);
    }

    // ---- uploads ----

    /**
     * Upload credentials: a full URL on this server and a token. The upload client sends the file
     * as "PUT address" with "Authorization: token" (stubs/java VODUploadClientImpl).
     */
    private Out vodApply(Req r) {
        String type = r.p("type");
        if (!"image".equals(type) && !"video".equals(type)) return Out.fail(422, "类型错误");
        String path = r.p("file_name").isEmpty() ? r.p("title") : r.p("file_name");
        String name = path.substring(path.lastIndexOf('/') + 1).replaceAll("[^\\w.-]", "_");
        if (name.isEmpty()) return Out.fail(422, "文件名不能为空");
        Media m = new Media();
        m.id = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + (nextId++);
        m.type = type;
        m.name = name;
        m.userId = r.user.id;
        m.auth = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        media.put(m.id, m);
        Map<String, Object> info = map("image".equals(type) ? "ImageId" : "VideoId", m.id, "FileURL", fileUrl(m),
                "UploadAuth", m.auth, "UploadAddress", server.baseUrl() + "/vod/upload/" + m.id);
        return Out.ok("success", map("information", info));
    }

    private String fileUrl(Media m) {
        return server.baseUrl() + "/vod/file/" + m.id + "/" + m.name;
    }

    private Out vodUpload(Req r) {
        Media m = media.get(r.group(1));
        if (m == null) return Out.json(404, Out.body(404, "上传地址无效"));
        if (!m.auth.equals(r.header("Authorization"))) return Out.json(403, Out.body(403, "上传凭证无效"));
        byte[] bytes = r.file();
        if (bytes.length == 0) return Out.json(422, Out.body(422, "文件为空"));
        m.bytes = bytes;
        return Out.ok("上传成功", map("FileURL", fileUrl(m)));
    }

    private Out vodFile(Req r) {
        Media m = media.get(r.group(1));
        if (m == null || m.bytes == null) return Out.json(404, Out.body(404, "文件不存在"));
        return Out.file(mime(m.name), m.bytes, r);
    }

    private Out vodComplete(Req r) {
        Media m = media.get(r.p("MediaId"));
        if (m == null || m.userId != r.user.id) return Out.fail(404, "文件不存在");
        if (m.bytes == null) return Out.fail(422, "文件未上传");
        return Out.ok("success", map("url", fileUrl(m)));
    }

    private Out userImage(Req r) {
        byte[] bytes = r.file();
        if (bytes.length == 0) return Out.fail(422, "文件为空");
        String name = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + ".png";
        uploads.put(name, bytes);
        return Out.ok("上传成功", map("url", "uploads/" + name));
    }

    // ---- topics ----

    private Out topicList(Req r) {
        String category = r.p("category_id"), key = r.p("search");
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = topics.size() - 1; i >= 0; i--) {
            Topic t = topics.get(i);
            if (!category.isEmpty() && t.categoryId != Integer.parseInt(category)) continue;
            if (!key.isEmpty() && !t.title.contains(key) && !t.body.contains(key)) continue;
            items.add(map("id", t.id, "title", t.title, "body", t.body, "category_id", t.categoryId, "user_id", t.userId,
                    "order", 0, "status", 1, "created_at", t.created, "user", owner(user(t.userId)), "urls", t.urls,
                    "type", t.type, "replys", replies(t.id, 0)));
        }
        return Out.ok("success", page(items, r.intParam("page", 1), r.intParam("limit", 20)));
    }

    private List<Map<String, Object>> replies(int topicId, int parentId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (TopicReply reply : topicReplies) {
            if (reply.topicId != topicId || reply.parentId != parentId) continue;
            list.add(map("id", reply.id, "user_id", reply.userId, "topic_id", topicId, "parent_id", parentId,
                    "content", reply.content, "created_at", reply.created, "updated_at", reply.created,
                    "images", reply.images, "user", owner(user(reply.userId)), "childrens", replies(topicId, reply.id)));
        }
        return list;
    }

    private Out submitTopic(Req r) {
        if (r.p("title").isEmpty() || r.p("body").isEmpty()) return Out.fail(422, "标题和内容不能为空");
        int category = r.intParam("category_id", 0);
        boolean known = false;
        for (JsonElement e : seed.getAsJsonArray("topic_categories")) {
            known |= e.getAsJsonObject().get("id").getAsInt() == category;
        }
        if (!known) return Out.fail(404, "专区不存在");
        String type = r.p("type").isEmpty() ? "topic" : r.p("type");
        Topic t = addTopic(category, r.user.id, r.p("title"), r.p("body"), r.p("urls"), type);
        return Out.ok("发布成功", map("id", t.id));
    }

    private Out topicReply(Req r) {
        int topicId = Integer.parseInt(r.group(1));
        if (topics.stream().noneMatch(t -> t.id == topicId)) return Out.fail(404, "话题不存在");
        if (r.p("content").isEmpty()) return Out.fail(422, "回复内容不能为空");
        int parentId = r.p("parent_id").isEmpty() ? 0 : Integer.parseInt(r.p("parent_id"));
        if (parentId != 0 && topicReplies.stream().noneMatch(x -> x.id == parentId && x.topicId == topicId)) {
            return Out.fail(404, "回复的内容不存在");
        }
        TopicReply reply = new TopicReply();
        reply.id = nextId++;
        reply.topicId = topicId;
        reply.userId = r.user.id;
        reply.parentId = parentId;
        reply.content = r.p("content");
        reply.images = r.p("images");
        reply.created = now();
        topicReplies.add(reply);
        return Out.ok("回复成功", map("id", reply.id));
    }

    private Out version(Req r) {
        JsonObject v = seed.getAsJsonObject("app_version");
        return Out.ok("success", map("version_code", v.get("version_code").getAsInt(), "version_name", str(v, "version_name"),
                "content", strings(v.getAsJsonArray("content")),
                "url", server.baseUrl() + "/files/app/hsteam-" + str(v, "version_name") + ".apk"));
    }

    // ---- helpers ----

    synchronized User userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    private User userByPhone(String phone) {
        return users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    private User user(int id) {
        return users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    private User newUser(String name, String phone, String password) {
        User user = new User();
        user.id = users.size() + 1;
        user.name = name;
        user.phone = phone;
        user.password = password;
        user.created = now();
        users.add(user);
        return user;
    }

    private Out withToken(String msg, Object data, User user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, user);
        Map<String, Object> body = Out.body(200, msg);
        body.put("data", data);
        body.put("token", token);
        return Out.json(200, body);
    }

    private Map<String, Object> loginInfo(User u) {
        return map("id", u.id, "name", u.name, "phone", u.phone, "level_id", u.levelId, "today_quota", quota(u),
                "surplus_day", 0, "online_time", 0, "ip", "127.0.0.1", "region", "", "status", 1, "blacklist", 0,
                "avatar", u.avatar, "has_alipay_openid", 0, "has_wechat_openid", 0);
    }

    private int quota(User u) {
        Integer q = levelQuota.get(u.levelId);
        return q == null ? 0 : q;
    }

    private int usedToday(User u) {
        return LocalDate.now().toString().equals(u.quotaDay) ? u.quotaUsed : 0;
    }

    private Game game(int id) {
        return games.stream().filter(g -> g.id == id).findFirst().orElse(null);
    }

    private boolean categoryExists(int id) {
        for (JsonElement e : categories()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return true;
        }
        return false;
    }

    private List<Game> sorted(ToIntFunction<Game> key) {
        List<Game> list = new ArrayList<>(games);
        list.sort(Comparator.comparingInt(key));
        return list;
    }

    private int downloads(Game g) {
        return g.baseDownloads + (int) users.stream().filter(u -> u.completed.contains(g.id)).count();
    }

    private List<Comment> ratings(Game g) {
        return comments.stream().filter(c -> c.gameId == g.id && c.parentId == 0 && c.points > 0).collect(Collectors.toList());
    }

    private int starSum(Game g) {
        return ratings(g).stream().mapToInt(c -> Math.round(c.points)).sum();
    }

    private Map<String, Object> pointAndAuthor(Game g) {
        List<Comment> rated = ratings(g);
        int[] stars = new int[6];
        for (Comment c : rated) stars[Math.max(1, Math.min(5, Math.round(c.points)))]++;
        float average = rated.isEmpty() ? 0 : Math.round(starSum(g) * 10f / rated.size()) / 10f;
        int order = sorted(x -> -starSum(x)).indexOf(g) + 1;
        return map("points", average, "all_point", rated.size(), "author", g.author, "author_type", g.authorType,
                "game_order", order, "game_order_type", "评分榜", "one_star_num", stars[1], "two_star_num", stars[2],
                "three_star_num", stars[3], "four_star_num", stars[4], "five_star_num", stars[5]);
    }

    private Map<String, Object> tags(Game g) {
        return map("main_tag", tagList(g.mainTags), "sub_tag", tagList(g.subTags));
    }

    private List<Map<String, Object>> tagList(List<String> names) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            String[] c = TAG_COLORS[i % TAG_COLORS.length];
            list.add(map("name", names.get(i), "font_color", c[0], "bg_color", c[1]));
        }
        return list;
    }

    private List<String> shots(Game g) {
        return Arrays.asList(img("shot-" + g.id + "-1"), img("shot-" + g.id + "-2"), img("shot-" + g.id + "-3"));
    }

    private Map<String, Object> gameItemBean(Game g) {
        return map("id", g.id, "name", g.name, "game_image", "static/img/game-" + g.id + ".png");
    }

    private Map<String, Object> owner(User u) {
        return map("id", u.id, "name", u.name, "tag", u.tag, "avatar", u.avatar, "have_game_num", u.completed.size());
    }

    private Comment addComment(int gameId, int userId, int parentId, String content, String title, String images, float points) {
        Comment c = new Comment();
        c.id = nextId++;
        c.gameId = gameId;
        c.userId = userId;
        c.parentId = parentId;
        c.content = content;
        c.title = title;
        c.images = images;
        c.points = points;
        c.created = now();
        comments.add(c);
        return c;
    }

    private Comment rootOf(Comment c) {
        Comment current = c;
        while (current.parentId != 0) {
            int parent = current.parentId;
            current = comments.stream().filter(x -> x.id == parent).findFirst().orElse(null);
        }
        return current;
    }

    private Map<String, Object> commentItem(Comment c) {
        return map("id", String.valueOf(c.id), "parent_id", String.valueOf(c.parentId), "content", c.content,
                "created_at", c.created, "points", c.points, "images", c.images, "owner", owner(user(c.userId)));
    }

    private Topic addTopic(int categoryId, int userId, String title, String body, String urls, String type) {
        Topic t = new Topic();
        t.id = nextId++;
        t.categoryId = categoryId;
        t.userId = userId;
        t.title = title;
        t.body = body;
        t.urls = urls;
        t.type = type;
        t.created = now();
        topics.add(t);
        return t;
    }

    private static Map<String, Object> page(List<?> all, int page, int limit) {
        page = Math.max(1, page);
        limit = limit <= 0 ? 20 : limit;
        int from = Math.min(all.size(), (page - 1) * limit);
        List<?> data = all.subList(from, Math.min(all.size(), from + limit));
        return map("current_page", page, "total_page", (all.size() + limit - 1) / limit, "total_count", all.size(),
                "count", data.size(), "data", data);
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsString());
        return list;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String size(int bytes) {
        return bytes >= 1024 * 1024 ? String.format(Locale.ROOT, "%.1fMB", bytes / 1048576f)
                : String.format(Locale.ROOT, "%dKB", Math.max(1, bytes / 1024));
    }

    private static String mime(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private String img(String key) {
        return server.baseUrl() + "/static/img/" + key + ".png";
    }

    // ---- files the server builds from its seed ----

    /** An .apk-shaped archive: a manifest naming the package, a readme and some payload. */
    private static byte[] apk(String packageName, String version, String readme, int sizeKb) {
        byte[] payload = new byte[sizeKb * 1024];
        new java.util.Random(packageName.hashCode()).nextBytes(payload);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                put(zip, "AndroidManifest.xml", ("<manifest package=\"" + packageName + "\" android:versionName=\""
                        + version + "\"/>\n").getBytes(StandardCharsets.UTF_8));
                put(zip, "assets/readme.txt", readme.getBytes(StandardCharsets.UTF_8));
                zip.setLevel(Deflater.NO_COMPRESSION);
                put(zip, "assets/data.bin", payload);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A game package .zip holding the game's .apk. */
    private static byte[] zip(String apkPath, byte[] apk, String readme) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                put(zip, apkPath, apk);
                put(zip, "readme.txt", readme.getBytes(StandardCharsets.UTF_8));
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(ZipOutputStream zip, String name, byte[] bytes) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(bytes);
        zip.closeEntry();
    }

    /** A 96x96 single-colour PNG whose colour follows the key. */
    private byte[] image(String key) {
        return images.computeIfAbsent(key, k -> {
            int w = 96, h = 96, rgb = 0x404040 | (k.hashCode() & 0xBFBFBF);
            byte[] raw = new byte[h * (1 + w * 3)];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int at = y * (1 + w * 3) + 1 + x * 3;
                    raw[at] = (byte) (rgb >> 16);
                    raw[at + 1] = (byte) (rgb >> 8);
                    raw[at + 2] = (byte) rgb;
                }
            }
            try {
                ByteArrayOutputStream idat = new ByteArrayOutputStream();
                try (DeflaterOutputStream deflate = new DeflaterOutputStream(idat)) {
                    deflate.write(raw);
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
                byte[] ihdr = {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0};
                chunk(png, "IHDR", ihdr);
                chunk(png, "IDAT", idat.toByteArray());
                chunk(png, "IEND", new byte[0]);
                return png.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v});
    }
}
