// Stands in for the app's server (not available here): TeacherApi and UikitApiService over HTTP on 127.0.0.1.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubs.server.Store.num;
import static stubs.server.Store.str;

/**
 * The app's server, played on this machine: every TeacherApi and UikitApiService path, state in
 * memory (loaded from a seed JSON file, see stubs/server/seed.json), answers in the envelope
 * {"code":1,"msg":"..","data":{..}}. Code -1 = bad credentials, 0 = any other refusal. In answers,
 * "{base}" in seed strings becomes baseUrl(); the seed's "files" (name: base64) are served under files/.
 */
public final class StandInServer {
    static final String API = "index.php/api/";
    static final String TEACHER_API = API + "v1_0_teacher.";
    static final Set<String> TEACHER_FIELDS = new LinkedHashSet<>(Arrays.asList((
            "tefl_img,tefl_number,tesol_img,tesol_number,teacher_img,teacher_number,classify,tag,"
            + "work_company,work_start_time,work_end_time,work_position,work_duty,degree,degree_start_time,"
            + "degree_end_time,degree_school,degree_major,country_img,country,head_img,reply_voice,"
            + "reply_voice_length,voice,voice_length,sex,sign,teach_time,realname,phone,nickname,imgs").split(",")));
    static final Set<String> DATE_FIELDS = new LinkedHashSet<>(Arrays.asList(
            "teach_time,degree_start_time,degree_end_time,work_start_time,work_end_time".split(",")));
    static final String COURSE_FIELDS = "title,classify_id,is_repeat,course_time,default_price,intro,cover,imgs";

    interface Route {
        JsonElement handle(Req r) throws Fail;
    }

    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Req {
        final Map<String, String> params = new HashMap<>();
        String type = "";
        byte[] body = new byte[0];
        JsonObject me;

        String get(String k) {
            return params.get(k);
        }

        String id() {
            return str(me, "id");
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new LinkedHashSet<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswer;
    private final String salt = Long.toHexString(new SecureRandom().nextLong());
    private final Path seedFile;
    private Store store;
    private HttpServer http;
    private ExecutorService pool;

    private StandInServer(Path seedFile) throws IOException {
        this.seedFile = seedFile;
        reset();
        routes();
    }

    public static StandInServer start(int port, Path seedFile) throws IOException {
        StandInServer s = new StandInServer(seedFile);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.pool = Executors.newCachedThreadPool();
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    /** Back to the seed file's state: the calls' changes and uploads are dropped. */
    public synchronized void reset() throws IOException {
        JsonObject seed;
        try (Reader in = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, JsonObject.class);
        }
        store = new Store(seed == null ? new JsonObject() : seed);
        files.clear();
        store.obj("files").entrySet().forEach(e -> files.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString())));
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** A copy of the whole state (the seed's lists as changed by the calls), for checks. */
    public synchronized JsonObject state() {
        return store.db.deepCopy();
    }

    /** Sets one top-level entry of the state, as a seed would hold it (e.g. a newer "version"). */
    public synchronized void put(String name, JsonElement value) {
        store.db.add(name, value);
    }

    /** How long (ms) no request has been open here: 0 while one is being answered. */
    public long quietFor() {
        return busy.get() > 0 ? 0 : System.currentTimeMillis() - lastAnswer;
    }

    /** The bytes of an uploaded file, by the name in its URL; null when unknown. */
    public byte[] file(String name) {
        return files.get(name);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json");
        StandInServer s = start(port, seed);
        System.out.println("stand-in server at " + s.baseUrl());
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            String verb = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            if (path.startsWith("files/") && verb.equals("GET")) {
                byte[] b = files.get(URLDecoder.decode(path.substring(6), "UTF-8"));
                String ct = b == null ? null : URLConnection.guessContentTypeFromName(path);
                send(ex, b == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, ct == null ? "application/octet-stream" : ct, b == null ? new byte[0] : b);
                return;
            }
            Route route = routes.get(verb + " " + path);
            if (route == null) {
                boolean other = routes.containsKey((verb.equals("GET") ? "POST " : "GET ") + path);
                send(ex, other ? HttpURLConnection.HTTP_BAD_METHOD : HttpURLConnection.HTTP_NOT_FOUND, "text/plain", (other ? "method not allowed" : "not found").getBytes());
                return;
            }
            Req r = new Req();
            form(ex.getRequestURI().getRawQuery(), r.params);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            r.type = ct == null ? "" : ct;
            try (InputStream in = ex.getRequestBody()) {
                r.body = in.readAllBytes();
            }
            if (r.type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
                form(new String(r.body, StandardCharsets.UTF_8), r.params);
            }
            JsonObject env = new JsonObject();
            synchronized (this) {
                try {
                    if (!open.contains(verb + " " + path)) r.me = auth(r);
                    JsonElement data = route.handle(r);
                    env.addProperty("code", 1);
                    env.addProperty("msg", "success");
                    env.add("data", data == null ? new JsonObject() : data);
                } catch (Fail f) {
                    env.addProperty("code", f.code);
                    env.addProperty("msg", f.getMessage());
                    env.add("data", new JsonObject());
                }
            }
            send(ex, HttpURLConnection.HTTP_OK, "application/json; charset=utf-8", gson.toJson(env).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, HttpURLConnection.HTTP_INTERNAL_ERROR, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            lastAnswer = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    private static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            if (!k.isEmpty()) into.put(URLDecoder.decode(k, "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private JsonObject auth(Req r) throws Fail {
        JsonObject t = store.one("teachers", "id", r.get("user_id"));
        String tok = r.get("user_token");
        if (t == null || tok == null || tok.isEmpty() || !tok.equals(str(t, "user_token"))) throw new Fail(-1, "登录失效，请重新登录");
        return t;
    }

    private void on(String verb, String path, Route r) {
        routes.put(verb + " " + path, r);
    }

    private void free(String verb, String path, Route r) {
        on(verb, path, r);
        open.add(verb + " " + path);
    }

    // ---- small helpers ----

    static String need(Req r, String k) throws Fail {
        String v = r.get(k);
        if (v == null || v.trim().isEmpty()) throw new Fail(0, "缺少参数 " + k);
        return v.trim();
    }

    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    /** Copies the listed keys as strings ("" when absent), so the app never sees null. */
    static JsonObject pick(JsonObject src, String keys) {
        JsonObject o = new JsonObject();
        for (String k : keys.split(",")) o.addProperty(k, str(src, k));
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static JsonArray strs(String csv) {
        JsonArray a = new JsonArray();
        for (String x : csv.split(",")) if (!x.trim().isEmpty()) a.add(x.trim());
        return a;
    }

    static JsonObject list(List<? extends JsonElement> l) {
        return json("list", arr(l));
    }

    static <X> JsonArray map(List<X> l, Function<X, ? extends JsonElement> f) {
        JsonArray a = new JsonArray();
        for (X x : l) a.add(f.apply(x));
        return a;
    }

    static <X> List<X> page(List<X> l, Req r) {
        int page = (int) Math.max(1, num(r.get("page") == null ? "1" : r.get("page")));
        int size = (int) (r.get("page_size") == null ? 20 : Math.max(1, num(r.get("page_size"))));
        int from = Math.min(l.size(), (page - 1) * size);
        return l.subList(from, Math.min(l.size(), from + size));
    }

    static List<JsonObject> newest(List<JsonObject> l) {
        l.sort(Comparator.comparing((JsonObject x) -> str(x, "create_time")).thenComparing(x -> num(str(x, "id"))).reversed());
        return l;
    }

    static String money(String v, String what) throws Fail {
        try {
            double d = Double.parseDouble(v.trim());
            if (d < 0 || Double.isNaN(d)) throw new NumberFormatException();
            return String.valueOf(Math.round(d));
        } catch (NumberFormatException e) {
            throw new Fail(0, what + "格式不正确");
        }
    }

    static String one(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.ROOT, "%.1f", d);
    }

    /** The app sends dates as epoch seconds and reads them as yyyy-MM-dd (this machine's zone, as the app's). */
    static String date(String v) {
        return v.trim().matches("-?\\d+") ? java.time.Instant.ofEpochSecond(Long.parseLong(v.trim()))
                .atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString() : v;
    }

    private String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + s).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 16; i++) b.append(String.format("%02x", d[i]));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- state lookups and computed values ----

    private JsonObject find(String coll, String id, String what) throws Fail {
        JsonObject o = store.one(coll, "id", id);
        if (o == null) throw new Fail(0, what + "不存在");
        return o;
    }

    private JsonObject myCourse(Req r) throws Fail {
        JsonObject c = find("courses", need(r, "course_id"), "课程");
        if (!str(c, "teacher_id").equals(r.id())) throw new Fail(0, "不是你的课程");
        return c;
    }

    private JsonObject myLog(Req r) throws Fail {
        JsonObject l = find("call_logs", need(r, "call_log_id"), "上课记录");
        if (!str(l, "teacher_id").equals(r.id())) throw new Fail(0, "不是你的上课记录");
        return l;
    }

    private List<JsonObject> logs(Predicate<JsonObject> p) {
        return newest(store.where("call_logs", p));
    }

    private List<JsonObject> teacherLogs(String tid) {
        return logs(l -> str(l, "teacher_id").equals(tid));
    }

    private static long seconds(List<JsonObject> logs, String since) {
        return logs.stream().filter(l -> str(l, "create_time").compareTo(since) >= 0).mapToLong(l -> num(str(l, "time"))).sum();
    }

    private String callHours(String tid) {
        return hours(teacherLogs(tid));
    }

    private static String hours(List<JsonObject> logs) {
        return one(Math.round(seconds(logs, "") / 360.0) / 10.0);
    }

    private String learnMinutes(String sid, String since) {
        return String.valueOf(seconds(logs(l -> str(l, "student_id").equals(sid)), since) / 60);
    }

    private List<JsonObject> follows(String fromType, String fromId, String toType, String toId) {
        return store.where("follows", f -> (fromType == null || str(f, "from_type").equals(fromType)) && (fromId == null || str(f, "from_id").equals(fromId))
                && (toType == null || str(f, "to_type").equals(toType)) && (toId == null || str(f, "to_id").equals(toId)));
    }

    private void toggleFollow(Req r, String toType, String toId) {
        List<JsonObject> f = follows("teacher", r.id(), toType, toId);
        if (f.isEmpty()) store.add("follows", json("from_type", "teacher", "from_id", r.id(), "to_type", toType, "to_id", toId, "create_time", Store.now()));
        else f.forEach(x -> store.remove("follows", x));
    }

    private List<JsonObject> myStudents(String tid) {
        return newest(store.by("teacher_students", "teacher_id", tid));
    }

    private List<JsonObject> courseStudents(String cid) {
        Set<String> ids = store.by("orders", "course_id", cid).stream().map(x -> str(x, "student_id")).collect(Collectors.toCollection(LinkedHashSet::new));
        return ids.stream().map(i -> store.one("students", "id", i)).filter(x -> x != null).collect(Collectors.toList());
    }

    private List<JsonObject> teacherCourses(String tid, boolean onSaleOnly) {
        List<JsonObject> l = store.where("courses", c -> str(c, "teacher_id").equals(tid) && (!onSaleOnly || str(c, "is_sale").equals("1")));
        l.sort(Comparator.comparing((JsonObject c) -> num(str(c, "top"))).thenComparing(c -> num(str(c, "id"))).reversed());
        return l;
    }

    private JsonObject courseCard(JsonObject c, String keys) {
        JsonObject o = pick(c, keys);
        o.addProperty("course_member", String.valueOf(courseStudents(str(c, "id")).size()));
        return o;
    }

    private JsonObject studentCard(JsonObject stu) {
        JsonObject o = pick(stu, "id,head_img,username");
        o.addProperty("learn_length", learnMinutes(str(stu, "id"), ""));
        return o;
    }

    private JsonObject focusCard(String type, String id) {
        if (type.equals("teacher")) {
            JsonObject t = store.one("teachers", "id", id);
            if (t == null) return null;
            JsonObject o = pick(t, "id,head_img,nickname,online_status,level,level_type");
            o.addProperty("learn_length", String.valueOf(seconds(teacherLogs(id), "") / 60));
            return o;
        }
        JsonObject stu = store.one("students", "id", id);
        if (stu == null) return null;
        JsonObject o = studentCard(stu);
        o.addProperty("nickname", str(stu, "username"));
        o.addProperty("online_status", str(stu, "online_status").isEmpty() ? "1" : str(stu, "online_status"));
        o.addProperty("level", str(stu, "level"));
        o.addProperty("level_type", "1");
        return o;
    }

    private JsonObject evalItem(JsonObject e) {
        JsonObject o = pick(e, "create_time,time,content,teacher_feedback,attitude");
        JsonObject stu = store.one("students", "id", str(e, "student_id"));
        o.addProperty("head_img", str(stu, "head_img"));
        o.addProperty("username", str(stu, "username"));
        o.addProperty("nickname", str(store.one("teachers", "id", str(e, "teacher_id")), "nickname"));
        return o;
    }

    private static String avg(List<JsonObject> l, String... keys) {
        if (l.isEmpty()) return "0";
        double sum = 0;
        for (JsonObject e : l) for (String k : keys) sum += num(str(e, k));
        return one(Math.round(sum * 10 / (l.size() * keys.length)) / 10.0);
    }

    private JsonObject evalList(List<JsonObject> l, Req r) {
        List<JsonObject> everyone = store.all("evaluations");
        return json("attitude", avg(l, "attitude"), "help", avg(l, "help"), "level", avg(l, "level"),
                "attitude_average", avg(everyone, "attitude"), "help_average", avg(everyone, "help"), "level_average", avg(everyone, "level"),
                "evaluate_times", String.valueOf(l.size()), "list", map(page(newest(l), r), this::evalItem));
    }

    private JsonObject logItem(JsonObject l) {
        JsonObject o = pick(l, "id,create_time,type,content,time,teacher_feedback");
        JsonObject stu = store.one("students", "id", str(l, "student_id"));
        o.addProperty("head_img", str(stu, "head_img"));
        o.addProperty("username", str(stu, "username"));
        return o;
    }

    private JsonObject logList(List<JsonObject> l, Req r, String tid) {
        long open = teacherLogs(tid).stream().filter(x -> str(x, "teacher_feedback").isEmpty()).count();
        return json("no_handle_count", String.valueOf(open), "list", map(page(l, r), this::logItem));
    }

    private JsonObject teacherStudentRow(String tid, String sid) throws Fail {
        for (JsonObject x : store.by("teacher_students", "teacher_id", tid)) if (str(x, "student_id").equals(sid)) return x;
        throw new Fail(0, "不是你的学生");
    }

    private static boolean has(String csv, String id) {
        return Arrays.asList(csv.split(",")).contains(id);
    }

    private static boolean like(JsonObject o, String kw, String... keys) {
        for (String k : keys) if (str(o, k).toLowerCase(Locale.ROOT).contains(kw.toLowerCase(Locale.ROOT))) return true;
        return false;
    }

    private JsonObject faq(String coll, Req r) throws Fail {
        return json("content", str(find(coll, need(r, "faq_id"), "问题"), "content"));
    }

    private JsonObject invite(Req r, String type) {
        JsonObject share = store.obj("share");
        return json("head_img", str(r.me, "head_img"), "nickname", str(r.me, "nickname"),
                "src", str(share, type + "_src") + (str(share, type + "_src").contains("?") ? "&" : "?") + "inviter=" + r.id());
    }

    private JsonObject invited(Req r, String type) {
        List<JsonObject> l = newest(store.where("invites", x -> str(x, "teacher_id").equals(r.id()) && str(x, "type").equals(type)));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : page(l, r)) {
            JsonObject who = store.one(type.equals("student") ? "students" : "teachers", "id", str(x, "target_id"));
            out.add(json("id", str(x, "target_id"), "head_img", str(who, "head_img"),
                    "nickname", str(who, type.equals("student") ? "username" : "nickname"), "create_time", str(x, "create_time")));
        }
        return list(out);
    }

    private JsonObject saveCourse(Req r, JsonObject c) throws Fail {
        JsonObject checked = c.deepCopy();
        for (String k : COURSE_FIELDS.split(",")) {
            String v = r.get(k);
            if (v == null) continue;
            if (k.equals("default_price")) v = money(v, "价格");
            if (k.equals("course_time")) v = String.valueOf(num(v));
            if (k.equals("classify_id") && store.one("classify", "id", v) == null) throw new Fail(0, "分类不存在");
            checked.addProperty(k, v);
        }
        if (str(checked, "title").isEmpty()) throw new Fail(0, "请填写课程名称");
        checked.entrySet().forEach(e -> c.add(e.getKey(), e.getValue()));
        c.addProperty("audit_status", "2");
        return c;
    }

    // ---- routes ----

    private void routes() {
        free("POST", API + "common.upload/do_upload", this::upload);
        free("POST", API + "common.version/get_new_version", r -> {
            JsonObject v = store.obj("version");
            String p = need(r, "platform");
            if (!v.has(p)) throw new Fail(0, "没有 " + p + " 版本");
            return pick(v.getAsJsonObject(p), "build_name,is_force_update,update_text,url,version_id,version_name");
        });
        free("GET", TEACHER_API + "login/do_login", r -> {
            String code = need(r, "code");
            JsonObject t = store.one("teachers", "wx_code", code);
            if (t == null) {
                String id = store.nextId("teachers");
                t = store.add("teachers", json("id", id, "wx_code", code, "nickname", "老师" + id, "head_img", "", "sex", "1", "level", "LV1", "level_type", "1",
                        "online_status", "1", "audit_status", "1", "account", "0", "audition_price", "0", "normal_price", "0", "is_schedule", "1",
                        "neteasy_name", "teacher_" + id, "create_time", Store.now()));
            }
            if (str(t, "neteasy_password").isEmpty()) t.addProperty("neteasy_password", hash("nim:" + str(t, "id")));
            if (str(t, "user_token").isEmpty()) t.addProperty("user_token", hash("token:" + str(t, "id") + ":" + code));
            return json("user_id", str(t, "id"), "user_token", str(t, "user_token"), "neteasy_name", str(t, "neteasy_name"), "neteasy_password", str(t, "neteasy_password"));
        });
        free("GET", API + "v1_0_student.index/index", r -> json("banner", arr(store.all("banners")),
                "classify", map(store.all("classify"), c -> pick(c, "id,title"))));
        free("POST", TEACHER_API + "tip/show", r -> {
            JsonObject p = store.one("protocols", "type", need(r, "type"));
            if (p == null) throw new Fail(0, "协议不存在");
            return pick(p, "title,content");
        });

        // teacher profile
        on("GET", TEACHER_API + "teacher/certificate", r -> pick(r.me, "tefl_img,tesol_img,teacher_img,tefl_number,tesol_number,teacher_number"));
        on("POST", TEACHER_API + "teacher/update", r -> {
            int n = 0;
            for (String k : TEACHER_FIELDS) {
                String v = r.get(k);
                if (v == null) continue;
                if (k.equals("sex") && !v.matches("[123]")) throw new Fail(0, "性别不正确");
                if (DATE_FIELDS.contains(k)) v = date(v);
                r.me.addProperty(k, v.trim());
                n++;
            }
            if (n == 0) throw new Fail(0, "没有要修改的内容");
            return null;
        });
        on("GET", TEACHER_API + "teacher/index", r -> {
            JsonObject o = pick(r.me, "head_img,nickname,realname,sex,phone,sign,voice,voice_length,reply_voice,reply_voice_length,country,country_img,teach_time,audit_status");
            o.addProperty("certificate", (str(r.me, "tefl_img") + str(r.me, "tesol_img") + str(r.me, "teacher_img")).isEmpty() ? "0" : "1");
            o.addProperty("education", str(r.me, "degree_school").isEmpty() ? "0" : "1");
            o.addProperty("work", str(r.me, "work_company").isEmpty() ? "0" : "1");
            return o;
        });
        on("POST", TEACHER_API + "teacher/self", r -> {
            JsonObject o = pick(r.me, "account,id,nickname,head_img,audition_price,normal_price");
            o.addProperty("student_num", String.valueOf(myStudents(r.id()).size()));
            o.addProperty("course_count", String.valueOf(teacherLogs(r.id()).size()));
            return o;
        });
        on("GET", TEACHER_API + "teacher/work", r -> pick(r.me, "work_company,work_duty,work_end_time,work_position,work_start_time"));
        on("GET", TEACHER_API + "teacher/education", r -> pick(r.me, "degree,degree_school,degree_major,degree_start_time,degree_end_time"));
        on("GET", TEACHER_API + "teacher/tag", r -> json("classify", map(store.all("classify"), c -> pick(c, "id,title")),
                "tag", map(store.all("tags"), c -> pick(c, "id,name")),
                "teacher_classify", str(r.me, "classify"), "teacher_tag", str(r.me, "tag")));
        on("POST", TEACHER_API + "teacher/pricelevel", r -> json("list", map(store.all("price_levels"), p -> pick(p, "type,min_price,max_price"))));
        on("POST", TEACHER_API + "teacher/priceUpdate", r -> {
            String a = r.get("audition_price"), n = r.get("normal_price");
            if ((a == null || a.trim().isEmpty()) && (n == null || n.trim().isEmpty())) throw new Fail(0, "请填写价格");
            if (a != null && !a.trim().isEmpty()) r.me.addProperty("audition_price", money(a, "价格"));
            if (n != null && !n.trim().isEmpty()) r.me.addProperty("normal_price", money(n, "价格"));
            return null;
        });
        on("POST", TEACHER_API + "teacher/imgs", r -> json("list", strs(str(r.me, "imgs"))));
        on("POST", TEACHER_API + "teacher/voice", r -> {
            JsonObject t = find("teachers", need(r, "teacher_id"), "老师");
            t.addProperty("voice_times", String.valueOf(num(str(t, "voice_times")) + 1));
            return null;
        });
        on("POST", TEACHER_API + "teacher/audit", r -> {
            String a = str(r.me, "audit_status");
            if (a.equals("2")) throw new Fail(0, "资料审核中");
            if (a.equals("4")) throw new Fail(0, "资料已审核通过");
            r.me.addProperty("audit_status", "2");
            return null;
        });

        // other teachers
        on("POST", TEACHER_API + "teacher/show", r -> {
            JsonObject t = find("teachers", need(r, "teacher_id"), "老师");
            String tid = str(t, "id");
            List<JsonObject> ev = newest(store.by("evaluations", "teacher_id", tid));
            JsonObject o = pick(t, "id,neteasy_name,head_img,online_status,nickname,level,level_type,normal_price,voice,voice_length,sign");
            o.addProperty("voice_times", String.valueOf(num(str(t, "voice_times"))));
            o.addProperty("follow", follows("teacher", r.id(), "teacher", tid).isEmpty() ? "0" : "1");
            o.addProperty("fans_num", String.valueOf(follows(null, null, "teacher", tid).size()));
            o.addProperty("call_time", callHours(tid));
            o.addProperty("student_num", String.valueOf(myStudents(tid).size()));
            o.addProperty("evaluate_average", avg(ev, "attitude", "help", "level"));
            o.addProperty("evaluate_num", String.valueOf(ev.size()));
            o.add("imgs", strs(str(t, "imgs")));
            o.add("students", arr(myStudents(tid).stream().limit(6).map(x -> new JsonPrimitive(str(store.one("students", "id", str(x, "student_id")), "head_img"))).collect(Collectors.toList())));
            o.add("tags", map(store.where("tags", g -> has(str(t, "tag"), str(g, "id"))), g -> pick(g, "id,name")));
            o.add("evaluate", arr(ev.stream().limit(3).map(this::evalItem).collect(Collectors.toList())));
            return o;
        });
        on("POST", TEACHER_API + "teacher/evaluate", r -> evalList(store.by("evaluations", "teacher_id", str(find("teachers", need(r, "teacher_id"), "老师"), "id")), r));
        on("POST", TEACHER_API + "teacher/student", r -> {
            String tid = str(find("teachers", need(r, "teacher_id"), "老师"), "id");
            return list(page(myStudents(tid), r).stream().map(x -> store.one("students", "id", str(x, "student_id"))).filter(x -> x != null).map(this::studentCard).collect(Collectors.toList()));
        });
        on("POST", TEACHER_API + "teacher/course", r -> {
            String tid = str(find("teachers", need(r, "teacher_id"), "老师"), "id");
            return json("list", map(teacherCourses(tid, !tid.equals(r.id())), c -> courseCard(c, "id,is_sale,cover,title,course_time,default_price")));
        });
        on("POST", TEACHER_API + "teacher/classify", r -> {
            String id = need(r, "classify_id");
            return json("list", map(store.where("teachers", t -> has(str(t, "classify"), id) || has(str(t, "tag"), id)), t -> focusCard("teacher", str(t, "id"))));
        });

        // home, ranking, search
        on("GET", TEACHER_API + "index/index", r -> {
            String tid = r.id();
            JsonObject o = pick(r.me, "head_img,nickname,level,audit_status,id,level_type,online_status,is_schedule");
            o.addProperty("evaluate_num", String.valueOf(store.by("evaluations", "teacher_id", tid).size()));
            o.addProperty("course_num", String.valueOf(teacherCourses(tid, false).size()));
            o.addProperty("follow_num", String.valueOf(follows("teacher", tid, null, null).size()));
            o.addProperty("fans_num", String.valueOf(follows(null, null, "teacher", tid).size()));
            o.addProperty("student_num", String.valueOf(myStudents(tid).size()));
            o.addProperty("call_time", callHours(tid));
            o.addProperty("course_log", String.valueOf(teacherLogs(tid).stream().filter(x -> str(x, "teacher_feedback").isEmpty()).count()));
            o.addProperty("content", str(store.obj("home"), "content"));
            o.addProperty("src", str(store.obj("home"), "src"));
            return o;
        });
        on("GET", TEACHER_API + "index/online", r -> {
            if (!str(r.me, "audit_status").equals("4")) throw new Fail(0, "审核通过后才能接单");
            r.me.addProperty("online_status", "2");
            return null;
        });
        on("GET", TEACHER_API + "index/cancel_online", r -> {
            r.me.addProperty("online_status", "1");
            return null;
        });
        on("POST", TEACHER_API + "ranking/teacher", r -> {
            String rank = need(r, "rank");
            String since = rank.equals("day") ? Store.day(0) : rank.equals("month") ? Store.day(0).substring(0, 7) : rank.equals("all") ? "" : null;
            if (since == null) throw new Fail(0, "排行类型不正确");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : store.where("teachers", t -> str(t, "audit_status").equals("4") || str(t, "id").equals(r.id()))) {
                JsonObject o = pick(t, "id,head_img,nickname");
                o.addProperty("call_time", String.valueOf(seconds(teacherLogs(str(t, "id")), since) / 60));
                l.add(o);
            }
            l.sort(Comparator.comparing((JsonObject x) -> num(str(x, "call_time"))).reversed().thenComparing(x -> num(str(x, "id"))));
            JsonObject me = l.stream().filter(x -> str(x, "id").equals(r.id())).findFirst().orElse(new JsonObject());
            return json("rank", json("id", num(r.id()), "call_time", num(str(me, "call_time")), "head_img", str(r.me, "head_img"), "nickname", str(r.me, "nickname")),
                    "list", arr(l));
        });
        on("POST", TEACHER_API + "ranking/course", r -> {
            String rank = need(r, "rank");
            if (!rank.equals("member") && !rank.equals("time")) throw new Fail(0, "排行类型不正确");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : store.by("courses", "is_sale", "1")) {
                JsonObject o = courseCard(c, "id,is_sale,title,default_price,course_time");
                o.addProperty("head_img", str(c, "cover"));
                long sec = seconds(logs(x -> str(x, "course_id").equals(str(c, "id"))), "");
                o.addProperty("all_time", one(Math.round(sec / 360.0) / 10.0));
                o.addProperty("sec", sec);
                l.add(o);
            }
            l.sort(Comparator.comparing((JsonObject x) -> num(str(x, rank.equals("member") ? "course_member" : "sec"))).reversed());
            l.forEach(x -> x.remove("sec"));
            return list(l);
        });
        on("POST", TEACHER_API + "search/index", r -> {
            String kw = r.get("keyword") == null ? "" : r.get("keyword").trim();
            if (kw.isEmpty()) return json("teachers", new JsonArray(), "students", new JsonArray(), "courses", new JsonArray());
            return json("teachers", map(store.where("teachers", t -> like(t, kw, "nickname")), t -> {
                        JsonObject o = pick(t, "id,head_img,nickname");
                        o.addProperty("call_time", callHours(str(t, "id")));
                        return o;
                    }),
                    "students", map(store.where("students", x -> like(x, kw, "username")), x -> {
                        JsonObject o = studentCard(x);
                        o.addProperty("learn_length", hours(logs(l -> str(l, "student_id").equals(str(x, "id")))));
                        return o;
                    }),
                    "courses", map(store.where("courses", c -> str(c, "is_sale").equals("1") && like(c, kw, "title", "intro"))
                            , c -> courseCard(c, "id,is_sale,cover,title,intro,default_price,course_time")));
        });
        on("POST", TEACHER_API + "topic/index", r -> json("list", map(store.all("topics"), t -> json("name", str(t, "name"), "children", strs(str(t, "children"))))));

        // students
        on("POST", TEACHER_API + "student/index", r -> {
            String name = r.get("username"), ex = r.get("is_exclusive");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : myStudents(r.id())) {
                JsonObject stu = store.one("students", "id", str(x, "student_id"));
                if (stu == null || (name != null && !like(stu, name.trim(), "username"))) continue;
                String excl = str(x, "is_exclusive").equals("1") ? "1" : "0";
                if (ex != null && ex.trim().equals("1") && !excl.equals("1")) continue;
                List<JsonObject> l = logs(g -> str(g, "teacher_id").equals(r.id()) && str(g, "student_id").equals(str(stu, "id")));
                out.add(json("student_id", str(stu, "id"), "head_img", str(stu, "head_img"), "username", str(stu, "username"),
                        "last", l.isEmpty() ? "" : str(l.get(0), "create_time"), "create_time", str(x, "create_time"),
                        "price", excl.equals("1") ? str(x, "price") : str(r.me, "normal_price"), "is_exclusive", excl));
            }
            return list(page(out, r));
        });
        on("POST", TEACHER_API + "student/exclusive", r -> {
            JsonObject x = teacherStudentRow(r.id(), need(r, "student_id"));
            x.addProperty("price", money(need(r, "exclusive_price"), "专属价格"));
            x.addProperty("is_exclusive", "1");
            return null;
        });
        on("POST", TEACHER_API + "student/show", r -> {
            JsonObject stu = find("students", need(r, "student_id"), "学生");
            String sid = str(stu, "id");
            JsonObject o = pick(stu, "neteasy_name,head_img,username,sign");
            String reg = str(stu, "create_time");
            long days = 0;
            try {
                days = Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(reg.substring(0, 10)), java.time.LocalDate.now()));
            } catch (RuntimeException ignored) {
            }
            o.addProperty("register_day", String.valueOf(days));
            o.addProperty("learn_length", learnMinutes(sid, ""));
            o.addProperty("week_learn_length", learnMinutes(sid, Store.day(-7)));
            o.addProperty("is_follow", !follows("teacher", r.id(), "student", sid).isEmpty());
            JsonArray medal = new JsonArray();
            if (stu.has("medal") && stu.get("medal").isJsonArray()) stu.getAsJsonArray("medal").forEach(m -> medal.add(pick(m.getAsJsonObject(), "type,level")));
            o.add("medal", medal);
            Set<String> cids = store.by("orders", "student_id", sid).stream().map(x -> str(x, "course_id")).collect(Collectors.toSet());
            o.add("courses", map(store.where("courses", c -> cids.contains(str(c, "id")) && str(c, "teacher_id").equals(r.id()))
                    , c -> courseCard(c, "id,is_sale,cover,title,intro,default_price,course_time")));
            return o;
        });
        on("POST", TEACHER_API + "student/courselog", r -> {
            String sid = str(find("students", need(r, "student_id"), "学生"), "id");
            return logList(logs(l -> str(l, "teacher_id").equals(r.id()) && str(l, "student_id").equals(sid)), r, r.id());
        });

        // follows
        on("POST", TEACHER_API + "follow/student", r -> {
            toggleFollow(r, "student", str(find("students", need(r, "student_id"), "学生"), "id"));
            return null;
        });
        on("POST", TEACHER_API + "follow/teacher", r -> {
            String tid = str(find("teachers", need(r, "teacher_id"), "老师"), "id");
            if (tid.equals(r.id())) throw new Fail(0, "不能关注自己");
            toggleFollow(r, "teacher", tid);
            return null;
        });
        on("POST", TEACHER_API + "follow/index", r -> {
            String type = need(r, "type");
            return list(page(newest(follows("teacher", r.id(), type, null)), r).stream().map(f -> focusCard(type, str(f, "to_id"))).filter(x -> x != null).collect(Collectors.toList()));
        });
        on("POST", TEACHER_API + "follow/fans", r -> {
            String type = need(r, "type");
            return list(page(newest(follows(type, null, "teacher", r.id())), r).stream().map(f -> focusCard(type, str(f, "from_id"))).filter(x -> x != null).collect(Collectors.toList()));
        });

        // courses
        on("POST", TEACHER_API + "course/index", r -> {
            JsonObject faq = store.all("course_faq").stream().findFirst().orElse(null);
            return json("write_intro_id", str(faq, "id"), "list", map(page(teacherCourses(r.id(), false), r), c -> {
                JsonObject o = courseCard(c, "title,default_price,is_sale,audit_status,id,cover");
                o.addProperty("course_time", num(str(c, "course_time")));
                return o;
            }));
        });
        on("GET", TEACHER_API + "course/show", r -> {
            JsonObject c = find("courses", need(r, "course_id"), "课程");
            String cid = str(c, "id");
            List<JsonObject> ev = newest(store.by("evaluations", "course_id", cid));
            JsonObject course = courseCard(c, "id,cover,title,course_time,default_price,is_repeat,valid_day,intro,imgs,teacher_id,is_sale");
            course.addProperty("evaluate_average", avg(ev, "attitude", "help", "level"));
            course.addProperty("evaluate_num", String.valueOf(ev.size()));
            course.add("students", map(courseStudents(cid), x -> pick(x, "id,head_img")));
            course.add("evaluate", arr(ev.stream().limit(3).map(this::evalItem).collect(Collectors.toList())));
            JsonObject t = store.one("teachers", "id", str(c, "teacher_id"));
            JsonObject teacher = pick(t, "id,head_img,nickname,level,level_type");
            teacher.addProperty("call_time", callHours(str(t, "id")));
            teacher.addProperty("evaluate_num", String.valueOf(store.by("evaluations", "teacher_id", str(t, "id")).size()));
            return json("course", course, "teacher", teacher);
        });
        on("POST", TEACHER_API + "course/edit", r -> {
            JsonObject c = myCourse(r);
            JsonObject o = pick(c, "cover,title,classify_id,teacher_id,course_time,default_price,is_repeat,intro,target,crowd,id");
            o.addProperty("classify", str(store.one("classify", "id", str(c, "classify_id")), "title"));
            o.add("imgs", strs(str(c, "imgs")));
            return o;
        });
        on("POST", TEACHER_API + "course/save", r -> {
            JsonObject c = saveCourse(r, json("teacher_id", r.id(), "is_sale", "1", "top", "0", "valid_day", "365", "create_time", Store.now()));
            store.add("courses", c);
            return json("course_id", str(c, "id"));
        });
        on("POST", TEACHER_API + "course/update", r -> {
            saveCourse(r, myCourse(r));
            return null;
        });
        on("POST", TEACHER_API + "course/delete", r -> {
            store.remove("courses", myCourse(r));
            return null;
        });
        on("POST", TEACHER_API + "course/top", r -> {
            JsonObject c = myCourse(r);
            long max = store.all("courses").stream().mapToLong(x -> num(str(x, "top"))).max().orElse(0);
            c.addProperty("top", String.valueOf(max + 1));
            return null;
        });
        on("POST", TEACHER_API + "course/sale", r -> {
            JsonObject c = myCourse(r);
            c.addProperty("is_sale", str(c, "is_sale").equals("1") ? "2" : "1");
            return json("is_sale", str(c, "is_sale"));
        });
        on("POST", TEACHER_API + "course/student", r -> json("list", map(page(courseStudents(str(find("courses", need(r, "course_id"), "课程"), "id")), r)
                , this::studentCard)));
        on("POST", TEACHER_API + "course/evaluate", r -> evalList(store.by("evaluations", "course_id", str(find("courses", need(r, "course_id"), "课程"), "id")), r));

        // course logs and calls
        on("POST", TEACHER_API + "courselog/index", r -> {
            String h = r.get("is_handle");
            return logList(logs(l -> str(l, "teacher_id").equals(r.id())
                    && (!"1".equals(h) || str(l, "teacher_feedback").isEmpty())), r, r.id());
        });
        on("POST", TEACHER_API + "courselog/feedback", r -> {
            JsonObject l = myLog(r);
            l.addProperty("teacher_feedback", need(r, "teacher_feedback"));
            for (JsonObject e : store.by("evaluations", "call_log_id", str(l, "id"))) e.addProperty("teacher_feedback", str(l, "teacher_feedback"));
            return null;
        });
        on("POST", TEACHER_API + "courselog/delete", r -> {
            store.remove("call_logs", myLog(r));
            return null;
        });
        on("POST", TEACHER_API + "answer/hang", r -> {
            JsonObject l = myLog(r);
            JsonObject stu = store.one("students", "id", str(l, "student_id"));
            return json("end_time", str(l, "end_time"), "head_img", str(stu, "head_img"), "income", str(l, "income"), "username", str(stu, "username"));
        });
        on("POST", TEACHER_API + "answer/answer", r -> {
            JsonObject stu = store.one("students", "neteasy_name", need(r, "neteasy_name"));
            if (stu == null) throw new Fail(0, "学生不存在");
            r.me.addProperty("online_status", "3");
            JsonObject a = store.add("answers", json("teacher_id", r.id(), "student_id", str(stu, "id"), "create_time", Store.now()));
            return json("id", str(a, "id"), "student_id", str(stu, "id"));
        });

        // messages
        on("POST", TEACHER_API + "message/index", r -> list(page(newest(store.by("notices", "teacher_id", r.id())), r).stream()
                .map(n -> {
                    JsonObject o = pick(n, "id,head_img,nickname,remark,create_time,is_read,target_type,target_id");
                    if (str(n, "is_read").isEmpty()) o.addProperty("is_read", "1");
                    return o;
                }).collect(Collectors.toList())));
        on("POST", TEACHER_API + "message/read", r -> {
            JsonObject n = find("notices", need(r, "msg_id"), "消息");
            if (!str(n, "teacher_id").equals(r.id())) throw new Fail(0, "消息不存在");
            n.addProperty("is_read", "2");
            return null;
        });
        on("POST", TEACHER_API + "message/letter", r -> {
            find("teachers", need(r, "teacher_id"), "老师");
            store.add("letters", json("user_id", r.id(), "teacher_id", r.get("teacher_id").trim(), "create_time", Store.now()));
            return null;
        });
        on("POST", TEACHER_API + "message/msg", r -> {
            JsonObject m = store.add("messages", json("user_id", r.id(), "neteasy_name", need(r, "neteasy_name"),
                    "content", r.get("content") == null ? "" : r.get("content"), "create_time", Store.now()));
            return json("id", str(m, "id"));
        });

        // FAQ
        on("POST", TEACHER_API + "faq/index", r -> json("list", map(store.all("faq"), f -> pick(f, "id,title"))));
        on("POST", TEACHER_API + "faq/show", r -> faq("faq", r));
        on("POST", TEACHER_API + "coursefaq/index", r -> json("list", map(store.all("course_faq"), f -> pick(f, "id,title"))));
        on("POST", TEACHER_API + "coursefaq/show", r -> faq("course_faq", r));

        // wallet
        on("GET", TEACHER_API + "wallet/cashIndex", r -> {
            List<JsonObject> l = newest(store.by("withdraws", "teacher_id", r.id()));
            return list((r.get("page") == null ? l : page(l, r)).stream().map(w -> pick(w, "del_price,create_time,status")).collect(Collectors.toList()));
        });
        on("POST", TEACHER_API + "wallet/cash", r -> {
            long price = num(money(need(r, "price"), "金额"));
            long balance = num(str(r.me, "account"));
            if (price <= 0) throw new Fail(0, "提现金额必须大于0");
            if (price > balance) throw new Fail(0, "余额不足");
            r.me.addProperty("account", String.valueOf(balance - price));
            String now = Store.now();
            store.add("withdraws", json("teacher_id", r.id(), "del_price", String.valueOf(price), "create_time", now, "status", "1"));
            store.add("trades", json("teacher_id", r.id(), "head_img", str(r.me, "head_img"), "username", str(r.me, "nickname"),
                    "create_time", now, "type", "提现", "style", "-", "amount", String.valueOf(price)));
            return null;
        });
        on("GET", TEACHER_API + "wallet/tradelog", r -> list(page(newest(store.by("trades", "teacher_id", r.id())), r).stream()
                .map(x -> pick(x, "head_img,username,create_time,type,style,amount")).collect(Collectors.toList())));
        on("POST", TEACHER_API + "wallet/bank", r -> {
            String name = r.get("name") == null ? "" : r.get("name").trim();
            return json("list", map(page(store.where("banks", b -> like(b, name, "bank_name")), r), b -> pick(b, "bank_name")));
        });
        on("POST", TEACHER_API + "wallet/show", r -> {
            JsonObject c = store.one("bankcards", "teacher_id", r.id());
            JsonObject o = pick(c, "account_number,open_account_bank,open_account_name,open_account_paper,open_account_phone,audit_status");
            if (c == null) o.addProperty("audit_status", "1");
            return o;
        });
        on("POST", TEACHER_API + "wallet/save", r -> {
            JsonObject c = store.one("bankcards", "teacher_id", r.id());
            if (c == null) c = store.add("bankcards", json("teacher_id", r.id()));
            for (String k : "open_account_name,open_account_bank,account_number,open_account_paper,open_account_phone".split(",")) {
                String v = need(r, k);
                if (k.equals("open_account_bank") && store.one("banks", "bank_name", v) == null) throw new Fail(0, "银行不存在");
            }
            for (String k : "open_account_name,open_account_bank,account_number,open_account_paper,open_account_phone".split(",")) c.addProperty(k, r.get(k).trim());
            c.addProperty("audit_status", "2");
            return null;
        });

        // sharing
        on("GET", TEACHER_API + "share/student", r -> invite(r, "student"));
        on("GET", TEACHER_API + "share/teacher", r -> invite(r, "teacher"));
        on("POST", TEACHER_API + "share/get_student", r -> invited(r, "student"));
        on("POST", TEACHER_API + "share/get_teacher", r -> invited(r, "teacher"));
        on("POST", TEACHER_API + "share/share", r -> {
            store.add("shares", json("teacher_id", r.id(), "type", need(r, "type"), "go", need(r, "go"), "create_time", Store.now()));
            return null;
        });
    }

    private JsonElement upload(Req r) throws Fail {
        int bi = r.type.indexOf("boundary=");
        if (!r.type.toLowerCase(Locale.ROOT).startsWith("multipart/") || bi < 0) throw new Fail(0, "请用 multipart/form-data 上传");
        String boundary = r.type.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] b = r.body, delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(b, delim, 0);
        while (at >= 0) {
            int head = at + delim.length + 2;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
            int next = indexOf(b, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), Math.max(head, headEnd));
            if (headEnd < 0 || next < 0) break;
            String headers = new String(b, head, headEnd - head, StandardCharsets.UTF_8);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (m.find()) {
                String orig = m.group(1).replaceAll(".*[/\\\\]", "");
                String name = (files.size() + 1) + "_" + (orig.isEmpty() ? "file" : orig.replaceAll("[^A-Za-z0-9._-]", "_"));
                files.put(name, Arrays.copyOfRange(b, headEnd + 4, next));
                store.add("uploads", json("name", name, "size", next - headEnd - 4, "create_time", Store.now()));
                return json("file_url", baseUrl() + "files/" + name);
            }
            at = next + 2;
        }
        throw new Fail(0, "没有收到文件");
    }

    private static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }
}
