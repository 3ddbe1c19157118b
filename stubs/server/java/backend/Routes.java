/*
 * Dispatches each request on its method name: answer looks up the session by the "sign" field and
 * the user by that session's phone. A sign that is sent but not known gets code 1001 with a fresh,
 * device-less sign, except for getLoginCheck, getUserData and getAppSmsSend; loginCheck later
 * binds such a sign to the first device that checks in. Names that isAccount accepts go to
 * account, which first needs both a session (else 2000) and a user (else -1001); names that
 * neither switch handles fall through to MatchAnswers. Users, sessions, SMS codes, settings and
 * follows live in the shared Store, while the order numbers live only in this object's map, each
 * one tied to the phone that made it.
 */
package backend;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's server's account side: one answer per method of the app's Api and
 * BasketBallApi interfaces (the path's last segment names the method), worked out from the
 * request's fields and the {@link Store}. Match methods go on to {@link MatchAnswers}. The SMS
 * sender and the billing side are stand-ins: a code goes to the server's log and stays readable
 * through {@link Backend#smsCode}; every order answers unpaid.
 */
final class Routes {
    private final Store st;
    private final Backend backend;
    private final MatchAnswers matches;
    private final Map<String, String> orders = new java.util.concurrent.ConcurrentHashMap<>(); // order no -> phone, all unpaid

    Routes(Store st, Backend backend) {
        this.st = st;
        this.backend = backend;
        this.matches = new MatchAnswers(st);
    }

    /** A request's fields: form fields, query values and multipart text parts by name. */
    record Req(String method, boolean basket, Map<String, String> f, List<Backend.Upload> files) {
        String s(String k) {
            String v = f.get(k);
            return v == null ? "" : v;
        }

        int i(String k) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    Reply answer(Req r) {
        Store.Session s = st.sessions.get(r.s("sign"));
        Store.User u = s == null || s.phone == null ? null : st.users.get(s.phone);
        if (s == null && r.f().containsKey("sign") && !r.method().equals("getLoginCheck") && !r.method().equals("getUserData")
                && !r.method().equals("getAppSmsSend")) {
            // an unknown sign (say, from before a restart): hand out a new one; the app stores it and checks in again
            Store.Session fresh = new Store.Session(st.newToken(16), "");
            st.sessions.put(fresh.sign, fresh);
            return new Reply(1001, "会话已更新", fresh.sign);
        }
        switch (r.method()) {
            case "getLoginCheck":
                return loginCheck(r, s);
            case "getAppSmsSend": {
                String phone = r.s("phone");
                if (!phone.matches("1\\d{10}")) return Reply.fail("手机号格式不正确");
                String code = st.newCode();
                st.smsCodes.put(phone, code);
                System.out.println("[backend sms] to " + phone + " type " + r.i("type") + ": " + code);
                return Reply.ok(Store.map("countdown", 60)); // seconds until the app offers another code
            }
            case "getLoginByCode": {
                if (s == null) return new Reply(2000, "会话已失效", null);
                if (!codeOk(r.s("phone"), r.s("code"))) return Reply.fail("验证码错误");
                Store.User user = st.users.computeIfAbsent(r.s("phone"), p -> newUser(p));
                return Reply.ok(Store.map("setPass", user.password == null ? 1 : 0, "sign", login(s, user)));
            }
            case "getLoginByPwd": {
                if (s == null) return new Reply(2000, "会话已失效", null);
                Store.User user = st.users.get(r.s("phone"));
                if (user == null || user.password == null || !user.password.equals(r.s("password"))) return Reply.fail("账号或密码错误");
                return Reply.ok(Store.map("sign", login(s, user)));
            }
            case "getLoginSetPassword": {
                if (s == null) return new Reply(2000, "会话已失效", null);
                if (!codeOk(r.s("phone"), r.s("code"))) return Reply.fail("验证码错误");
                String bad = badPassword(r.s("password"), r.s("password2"));
                if (bad != null) return Reply.fail(bad);
                Store.User user = st.users.computeIfAbsent(r.s("phone"), p -> newUser(p));
                user.password = r.s("password");
                return Reply.ok(Store.map("sign", login(s, user)));
            }
            case "setResetPassword": {
                Store.User user = st.users.get(r.s("phone"));
                if (user == null) return Reply.fail("该手机号未注册");
                if (!codeOk(r.s("phone"), r.s("code"))) return Reply.fail("验证码错误");
                String bad = badPassword(r.s("password"), r.s("password"));
                if (bad != null) return Reply.fail(bad);
                user.password = r.s("password");
                return Reply.ok(null);
            }
            case "getUserData":
                if (u == null) return new Reply(2000, "会话已失效", null);
                return Reply.ok(userData(u));
            case "getAppCoolRecord":
            case "setAppSettingPush":
                return s == null ? new Reply(2000, "会话已失效", null) : Reply.ok(null);
            case "getAppSettingConfig": {
                if (s == null) return new Reply(2000, "会话已失效", null);
                Map<String, Integer> m = st.settings.computeIfAbsent(st.owner(s), k -> new java.util.concurrent.ConcurrentHashMap<>());
                if (!r.s("key").isEmpty()) m.put(r.s("key"), r.i("val"));
                return Reply.ok(m);
            }
            case "getUserVipRenewal": {
                if (u == null) return new Reply(2000, "会话已失效", null);
                boolean vip = u.vip > 0 && u.vipLimit > st.now(), soon = vip && u.vipLimit - st.now() < 3 * 86400;
                // the pop-up's banner: the user's membership so far and the longest package on offer
                com.google.gson.JsonObject best = null;
                for (var e : st.data.getAsJsonArray("shop")) if (best == null || e.getAsJsonObject().get("days").getAsInt() > best.get("days").getAsInt()) best = e.getAsJsonObject();
                String day = u.vipLimit == 0 ? "未开通" : new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date(u.vipLimit * 1000));
                String price = "¥" + best.get("price").getAsString();
                Map<String, Object> params = Store.map("vip_expire_tips", vip ? "您的会员将在" + day + "到期" : u.vipLimit == 0 ? "您还未开通会员" : "您的会员已过期",
                        "vip_expire_time", day, "vip_total_day", u.vipDays,
                        "vip_discount", Store.map("content", best.get("days").getAsInt() + "天会员仅需" + price + "（原价¥" + best.get("price_original").getAsString() + "）", "match", price),
                        "vip_model", Store.map("content", "开通即享全部会员分析", "match", "全部会员分析"));
                return Reply.ok(Store.map("is_use_renew", soon ? 1 : 0, "is_open", u.vip == 0 && !u.freeUsed ? 1 : 0, "list",
                        List.of(Store.map("id", "renew", "title", "会员续费", "cover1", "", "extraBean", Store.map("type", "vip.renew", "vip_params", params)))));
            }
            case "getHelpFeedback": {
                Store.Session fs = st.sessions.get(r.s("sign"));
                String text = r.s("feedback");
                if (text.isBlank() && r.files().isEmpty()) return Reply.fail("请填写反馈内容");
                synchronized (st.feedback) {
                    st.feedback.add(Store.map("type", r.i("type"), "feedback", text, "contact", r.s("contact"), "files", r.files().size(),
                            "phone", fs == null || fs.phone == null ? "" : fs.phone, "time", st.now()));
                }
                return Reply.ok(null);
            }
            case "getFootballPropVip": {
                if (u == null) return new Reply(2100, "请先登录", null);
                List<Object> shop = new ArrayList<>();
                for (var e : st.data.getAsJsonArray("shop")) {
                    var o = e.getAsJsonObject();
                    boolean free = o.get("free").getAsInt() == 1;
                    double price = Double.parseDouble(o.get("price").getAsString()), orig = Double.parseDouble(o.get("price_original").getAsString());
                    shop.add(Store.map("id", o.get("id").getAsString(), "price", o.get("price").getAsString(), "price_original",
                            o.get("price_original").getAsString(), "num", o.get("days").getAsInt(), "is_use", free && u.freeUsed ? 0 : 1,
                            "gift_silkbag", o.get("gift_silkbag").getAsString(), "discount", String.format("%.1f", price * 10 / orig),
                            "is_discount", !free && price < orig ? 1 : 0));
                }
                boolean vip = u.vip > 0 && u.vipLimit > st.now();
                return Reply.ok(Store.map("shop", shop, "user", Store.map("is_vip", vip ? 1 : 0, "is_use_free", u.freeUsed ? 1 : 0,
                        "vip_limit", String.valueOf(vip ? u.vipLimit : 0), "match", String.valueOf(st.recentMatches())), "new_user_coupon60", "0"));
            }
            case "getAppPayOrders": {
                // billing stand-in: an order is made and never paid, free items included
                if (u == null) return new Reply(-1001, "请先登录", null);
                var item = shopItem(r.i("shopping_id"));
                if (item == null) return Reply.fail("商品不存在");
                String no = "BK" + st.newToken(8);
                orders.put(no, u.phone);
                if (r.i("plat") == 2) {
                    return Reply.ok("app_id=backend&out_trade_no=" + no + "&total_amount=" + item.get("price").getAsString()
                            + "&subject=" + item.get("days").getAsInt() + "天会员");
                }
                return Reply.ok(no);
            }
            case "getAppPayDoAlipay": {
                if (u == null) return new Reply(-1001, "请先登录", null);
                var found = java.util.regex.Pattern.compile("BK[0-9a-f]{16}").matcher(r.s("receipt"));
                String no = found.find() ? found.group() : "";
                if (!u.phone.equals(orders.get(no))) return Reply.fail("订单不存在");
                return Reply.fail("订单未支付");
            }
            case "getUserIntegral":
                return u == null ? new Reply(-1001, "请先登录", null) : Reply.ok(coinInfo(u));
            case "getIntegralRankPageList": {
                List<Store.User> all = new ArrayList<>(st.users.values());
                all.sort(java.util.Comparator.comparingInt((Store.User x) -> -x.coins));
                List<Object> rows = new ArrayList<>();
                for (Store.User x : all) rows.add(coinInfo(x));
                return Reply.ok(pageOf(rows, r.i("page")));
            }
            case "getIntegralRecordPageList": {
                if (u == null) return new Reply(-1001, "请先登录", null);
                List<Object> rows = new ArrayList<>();
                int n = 0;
                for (var e : u.signins.entrySet()) {
                    rows.add(0, Store.map("id", ++n, "coinCount", e.getValue(), "desc", "签到",
                            "date", LocalDate.parse(e.getKey()).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000));
                }
                return Reply.ok(pageOf(rows, r.i("page")));
            }
            case "collectArticle":
            case "unCollectArticle":
                if (s == null) return new Reply(-1001, "请先登录", null);
                if (st.article(r.i("id")) == null) return Reply.fail("文章不存在");
                if (r.method().equals("collectArticle")) st.collects(s).add(r.i("id"));
                else st.collects(s).remove(r.i("id"));
                return Reply.ok(null);
            case "getCollectArticlePageList": {
                if (s == null) return new Reply(-1001, "请先登录", null);
                List<Object> rows = new ArrayList<>();
                synchronized (st.collects(s)) {
                    for (int id : st.collects(s)) {
                        var a = st.article(id);
                        rows.add(0, Store.map("id", id, "originId", id, "title", a.get("title").getAsString(), "link", a.get("link").getAsString(),
                                "author", st.users.get(a.get("author").getAsString()).nick, "chapterName", a.get("chapter").getAsString(),
                                "niceDate", articleDate(a)));
                    }
                }
                return Reply.ok(pageOf(rows, r.i("page") + 1)); // this list's pages count from 0
            }
            case "getCollectUrlList":
                return s == null ? new Reply(-1001, "请先登录", null) : Reply.ok(new ArrayList<>(st.urls(s)));
            case "collectUrl": {
                if (s == null) return new Reply(-1001, "请先登录", null);
                if (r.s("name").isBlank() || !r.s("link").matches("https?://\\S+")) return Reply.fail("请填写名称和网址");
                var row = Store.map("id", st.nextUrlId.incrementAndGet(), "name", r.s("name"), "link", r.s("link"));
                st.urls(s).add(row);
                return Reply.ok(row);
            }
            case "unCollectUrl":
                if (s == null) return new Reply(-1001, "请先登录", null);
                return st.urls(s).removeIf(x -> x.get("id").equals(r.i("id"))) ? Reply.ok(null) : Reply.fail("网址不存在");
            case "getOtherAuthorArticlePageList": {
                Store.User author = null;
                for (Store.User x : st.users.values()) if (x.phone.hashCode() == r.i("id")) author = x;
                if (author == null) return Reply.fail("该用户不存在");
                List<Object> rows = new ArrayList<>();
                for (var e : st.data.getAsJsonArray("articles")) {
                    var a = e.getAsJsonObject();
                    if (!a.get("author").getAsString().equals(author.phone)) continue;
                    int id = a.get("id").getAsInt();
                    rows.add(Store.map("id", id, "title", a.get("title").getAsString(), "link", a.get("link").getAsString(), "author", author.nick,
                            "shareUser", author.nick, "chapterName", a.get("chapter").getAsString(), "superChapterName", "文章", "niceDate", articleDate(a),
                            "desc", "", "envelopePic", "", "tags", List.of(),
                            "collect", s != null && st.collects(s).contains(id)));
                }
                return Reply.ok(Store.map("coinInfo", coinInfo(author), "shareArticles", pageOf(rows, r.i("page"))));
            }
            default:
                break;
        }
        if (isAccount(r.method())) {
            if (s == null) return new Reply(2000, "会话已失效", null);
            if (u == null) return new Reply(-1001, "请先登录", null);
            return account(r, s, u);
        }
        return matches.answer(r, s, u);
    }

    private static boolean isAccount(String m) {
        return m.startsWith("setUpdate") || m.startsWith("userCheck") || m.startsWith("userSet") || m.equals("setPasswordOnly")
                || m.equals("setUserHeadimg") || m.equals("getLoginCancellation") || m.startsWith("getWelfare")
                || m.startsWith("getExpert") || m.equals("getUserGetFans");
    }

    private Reply account(Req r, Store.Session s, Store.User u) {
        switch (r.method()) {
            case "setUpdateUserNick": {
                String nick = r.s("nick").trim();
                if (nick.isEmpty() || nick.length() > 12) return Reply.fail("昵称需为1-12个字");
                for (Store.User o : st.users.values()) if (o != u && nick.equals(o.nick)) return Reply.fail("昵称已被使用");
                u.nick = nick;
                return Reply.ok(null);
            }
            case "setUpdateUserProfile":
                if (r.s("profile").length() > 60) return Reply.fail("简介不能超过60字");
                u.profile = r.s("profile");
                return Reply.ok(null);
            case "setPasswordOnly": {
                String bad = badPassword(r.s("password"), r.s("password"));
                if (bad != null) return Reply.fail(bad);
                u.password = r.s("password");
                return Reply.ok(null);
            }
            case "userCheckOldPassword":
                return u.password != null && u.password.equals(r.s("old_pass")) ? Reply.ok(null) : Reply.fail("原密码错误");
            case "userSetNewPassword": {
                if (u.password == null || !u.password.equals(r.s("old_pass"))) return Reply.fail("原密码错误");
                String bad = badPassword(r.s("new_pass"), r.s("new_pass2"));
                if (bad != null) return Reply.fail(bad);
                u.password = r.s("new_pass");
                return Reply.ok(null);
            }
            case "userCheckOldPhone":
                if (!u.phone.equals(r.s("phone"))) return Reply.fail("不是当前绑定的手机号");
                return codeOk(r.s("phone"), r.s("code")) ? Reply.ok(null) : Reply.fail("验证码错误");
            case "userSetNewPhone": {
                String phone2 = r.s("phone2");
                if (!u.phone.equals(r.s("phone")) || !codeOk(r.s("phone"), r.s("code"))) return Reply.fail("原手机号验证失败");
                if (!codeOk(phone2, r.s("code2"))) return Reply.fail("新手机号验证码错误");
                if (st.users.containsKey(phone2)) return Reply.fail("该手机号已被绑定");
                st.users.remove(u.phone);
                for (Store.Session o : st.sessions.values()) if (u.phone.equals(o.phone)) o.phone = phone2;
                Map<String, Integer> prefs = st.settings.remove("u:" + u.phone);
                if (prefs != null) st.settings.put("u:" + phone2, prefs);
                var fol = st.follows.remove("u:" + u.phone);
                if (fol != null) st.follows.put("u:" + phone2, fol);
                u.phone = phone2;
                st.users.put(phone2, u);
                return Reply.ok(null);
            }
            case "setUserHeadimg": {
                if (r.files().isEmpty() || r.files().get(0).bytes().length == 0) return Reply.fail("请选择图片");
                String url = backend.saveAvatar(u.phone, r.files().get(0).bytes());
                u.headimg = url;
                return Reply.ok(url);
            }
            case "getLoginCancellation":
                st.users.remove(u.phone);
                for (Store.User o : st.users.values()) {
                    o.attach.remove(u.id);
                    o.push.remove(u.id);
                }
                st.follows.remove("u:" + u.phone);
                st.settings.remove("u:" + u.phone);
                for (Store.Session o : st.sessions.values()) if (u.phone.equals(o.phone)) o.phone = null;
                return Reply.ok(null);
            case "getWelfareCenterSignIn":
                return Reply.ok(signIn(u));
            case "getWelfareReceiveSignIn": {
                String today = LocalDate.ofInstant(Instant.ofEpochSecond(st.now()), ZoneId.systemDefault()).toString();
                if (u.signins.containsKey(today)) return Reply.fail("今天已经签到过了");
                var rewards = st.data.getAsJsonArray("signin");
                int reward = rewards.get(Math.min(u.signins.size(), rewards.size() - 1)).getAsInt();
                u.signins.put(today, reward);
                u.coins += reward;
                return Reply.ok(Store.map("coins", u.coins, "reward", reward));
            }
            case "getExpertAttach": {
                // the experts are the other users: the ones this user follows, in pages of 10
                List<Object> rows = new ArrayList<>();
                for (Store.User x : st.users.values()) {
                    if (u.attach.contains(x.id)) rows.add(Store.map("user_id2", String.valueOf(x.id), "headimg", x.headimg, "nick", x.nick,
                            "frame_month", 0, "frame_week", 0, "is_vip", x.vip > 0 && x.vipLimit > st.now() ? 1 : 0, "profile", x.profile, "gz", 1));
                }
                rows.sort(java.util.Comparator.comparingInt(o -> Integer.parseInt((String) ((Map<?, ?>) o).get("user_id2"))));
                return Reply.ok(Store.map("pages", (rows.size() + 9) / 10, "list", tenOf(rows, r.i("page"))));
            }
            case "getUserGetFans": {
                List<Object> rows = new ArrayList<>();
                for (Store.User x : st.fans(u)) {
                    rows.add(Store.map("user_id", String.valueOf(x.id), "headimg", x.headimg, "nick", x.nick, "profile", x.profile,
                            "is_each", u.attach.contains(x.id) ? 1 : 0));
                }
                return Reply.ok(tenOf(rows, r.i("page")));
            }
            case "getExpertSetAttach": {
                Store.User x = st.userById(r.i("uid"));
                if (x == null) return Reply.fail("没有该专家");
                if (x == u) return Reply.fail("不能关注自己");
                if (r.i("type") == 1) u.attach.add(x.id);
                else if (r.i("type") == 2) {
                    u.attach.remove(x.id);
                    u.push.remove(x.id);
                } else return Reply.fail("参数错误");
                return Reply.ok(null);
            }
            case "getExpertPush":
                if (!u.attach.contains(r.i("uid"))) return Reply.fail("请先关注该专家");
                u.push.add(r.i("uid"));
                return Reply.ok(null);
            default:
                return new Reply(404, "no such method " + r.method(), null);
        }
    }

    private Reply loginCheck(Req r, Store.Session s) {
        String device = r.s("dev_id");
        if (s != null && s.device.isEmpty()) {
            s = new Store.Session(s.sign, device); // a sign handed out by code 1001 is bound to the first device that checks in
            st.sessions.put(s.sign, s);
        }
        if (s == null || !s.device.equals(device)) {
            s = new Store.Session(st.newToken(16), device);
            st.sessions.put(s.sign, s);
        }
        int football = 0, basket = 0;
        for (String f : st.follows(s)) {
            if (f.startsWith("b:")) basket++;
            else football++;
        }
        return Reply.ok(Store.map("sign", s.sign, "socket_ip", backend.host(), "socket_port", String.valueOf(backend.wsPort()),
                "focuse_count", football, "basketball_focuse_count", basket, "app_update", backend.appUpdate(r.s("appver")),
                "cfg_ads_mulit", Store.map("match", List.of(), "worldcup", worldcup(), "openimages", List.of()),
                "cfg_alert_mulit", Store.map("superpage", signInPopup(s))));
    }

    /** The start-up pop-up: the daily sign-in, for a logged-in user who has not signed in today. */
    private Map<String, Object> signInPopup(Store.Session s) {
        Store.User u = s.phone == null ? null : st.users.get(s.phone);
        String today = LocalDate.ofInstant(Instant.ofEpochSecond(st.now()), ZoneId.systemDefault()).toString();
        if (u == null || u.signins.containsKey(today)) return Store.map("is_open", 0, "list", List.of());
        return Store.map("is_open", 1, "list", List.of(Store.map("id", "signin", "title", "每日签到", "cover1", "",
                "extraBean", Store.map("page", "user.all.signin.login"))));
    }

    /** The world-cup tab's config: open or not, its page on this server and what a share of it says. */
    private Map<String, Object> worldcup() {
        var w = st.data.getAsJsonObject("worldcup");
        String url = backend.baseUrl() + w.get("page").getAsString();
        return Store.map("isopen", w.get("isopen").getAsInt(), "url", url, "wx_share",
                Store.map("title", w.get("title").getAsString(), "desc", w.get("desc").getAsString(), "icon", "", "invite_url", url));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private com.google.gson.JsonObject shopItem(int id) {
        for (var e : st.data.getAsJsonArray("shop")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private boolean codeOk(String phone, String code) {
        String sent = st.smsCodes.get(phone);
        return sent != null && sent.equals(code);
    }

    private static String badPassword(String p, String again) {
        if (p.length() < 6 || p.length() > 16) return "密码需为6-16位";
        if (!p.equals(again)) return "两次输入的密码不一致";
        return null;
    }

    /** Page p (from 1; 0 is the first too) of rows in pages of 10, as the expert and fan lists ask. */
    private static List<Object> tenOf(List<Object> rows, int page) {
        int from = (Math.max(page, 1) - 1) * 10;
        return from >= rows.size() ? List.of() : rows.subList(from, Math.min(rows.size(), from + 10));
    }

    private Store.User newUser(String phone) {
        Store.User u = new Store.User();
        u.id = st.users.values().stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        u.phone = phone;
        u.nick = "用户" + phone.substring(phone.length() - 4);
        u.profile = "";
        u.regTime = st.now();
        return u;
    }

    /** A logged-in session for the device of s: a new sign that carries the user. */
    private String login(Store.Session s, Store.User u) {
        Store.Session n = new Store.Session(st.newToken(16), s.device);
        n.phone = u.phone;
        st.sessions.put(n.sign, n);
        return n.sign;
    }

    private Map<String, Object> userData(Store.User u) {
        boolean vip = u.vip > 0 && u.vipLimit > st.now();
        String today = LocalDate.ofInstant(Instant.ofEpochSecond(st.now()), ZoneId.systemDefault()).toString();
        return Store.map("phone", u.phone, "nick", u.nick, "headimg", u.headimg, "profile", u.profile, "coins", String.valueOf(u.coins),
                "reg_time", String.valueOf(u.regTime), "c_attach", String.valueOf(u.attach.size()), "c_fans", String.valueOf(st.fans(u).size()), "is_vip", vip ? 1 : 0,
                "vip_limit", String.valueOf(vip ? u.vipLimit : 0), "is_use_free", u.freeUsed ? 1 : 0, "is_use_renew",
                vip && u.vipLimit - st.now() < 3 * 86400 ? 1 : 0, "signin", u.signins.containsKey(today) ? 1 : 0,
                "has_password", u.password == null ? 0 : 1);
    }

    private Map<String, Object> coinInfo(Store.User u) {
        int rank = 1;
        for (Store.User x : st.users.values()) if (x.coins > u.coins) rank++;
        // the rank is seen by guests too: the phone with its middle four digits hidden (137****2468)
        return Store.map("coinCount", u.coins, "rank", String.valueOf(rank), "username", u.phone.substring(0, 3) + "****" + u.phone.substring(7),
                "nickname", u.nick, "userId", u.phone.hashCode());
    }

    private String articleDate(com.google.gson.JsonObject a) {
        return LocalDate.ofInstant(Instant.ofEpochSecond(st.now()), ZoneId.systemDefault()).minusDays(a.get("days_ago").getAsInt()).toString();
    }

    /** A page of the app's PageResponse shape (pages of 20, counted from 1; page 0 is the first too). */
    private static Map<String, Object> pageOf(List<Object> all, int page) {
        int p = Math.max(page, 1), size = 20, from = (p - 1) * size;
        List<Object> part = from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
        int pages = (all.size() + size - 1) / size;
        return Store.map("curPage", p, "datas", part, "offset", from, "over", p >= pages, "pageCount", pages, "size", size, "total", all.size());
    }

    private Map<String, Object> signIn(Store.User u) {
        String today = LocalDate.ofInstant(Instant.ofEpochSecond(st.now()), ZoneId.systemDefault()).toString();
        List<Object> coupons = new ArrayList<>();
        var rewards = st.data.getAsJsonArray("signin");
        for (int i = 0; i < rewards.size(); i++) {
            coupons.add(Store.map("c_image_icon", "", "c_center", "积分", "c_number", String.valueOf(rewards.get(i).getAsInt())));
        }
        return Store.map("id", String.valueOf(Math.min(u.signins.size() + 1, rewards.size())), "today", u.signins.containsKey(today) ? "1" : "0",
                "times", String.valueOf(u.signins.size()), "coupon", coupons, "expire", "0", "g_image_cover", "", "rule", backend.baseUrl() + "signin.html?sign=");
    }
}
