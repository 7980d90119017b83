// Stand-in for the app's REST server, which is not available: a small local backend written from the
// app's own callers. Every reply is computed from stubs/server/seed.json and from what the request sent.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    private static final String API = "/rest/api/";
    private static final Object NONE = new Object(); // marks a reply without a "data" key
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter COURSE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final Set<String> MEMBER_CALLS = Set.of("coursesign/sign", "coursesign/signlog", "student/info",
            "student/uploadheadimg", "student/addguestbook", "paper/favoritelist", "paper/addfavorite",
            "paper/delfavorite", "paper/errors", "paper/delerror", "paper/submitPaper", "paper/paperlog");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final JSONObject seed;
    private final Path pictures, uploads;
    private final Map<String, JSONObject> tokens = new HashMap<>();
    private final List<JSONObject> favorites = new ArrayList<>(), errors = new ArrayList<>(), signs = new ArrayList<>(),
            guestbook = new ArrayList<>(), exams = new ArrayList<>();
    private int nextId = 1;

    record Part(String filename, byte[] data) { }

    private StubServer(int port, Path seedFile) throws IOException {
        seed = JSON.parseObject(Files.readString(seedFile, UTF_8));
        pictures = seedFile.toAbsolutePath().getParent().resolve("pictures").normalize();
        uploads = Files.createTempDirectory("stubsrv-upload");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start() { return start(0); }

    public static StubServer start(int port) {
        try {
            return new StubServer(port, Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json")));
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start", e);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try (var files = Files.list(uploads)) {
            for (Path f : files.collect(Collectors.toList())) Files.deleteIfExists(f);
            Files.deleteIfExists(uploads);
        } catch (IOException ignored) { }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.url());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().toString();
            int q = raw.indexOf('?');
            String path = (q < 0 ? raw : raw.substring(0, q)).replaceAll("/{2,}", "/");
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> p = new HashMap<>();
            Map<String, Part> files = new HashMap<>();
            if (q >= 0) form(raw.substring(q + 1), p);
            String type = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
            if (type.toLowerCase().startsWith("multipart/")) multipart(body, type, p, files);
            else form(new String(body, UTF_8), p);
            if (!path.startsWith(API)) { picture(ex, path); return; }
            Object r;
            synchronized (this) { r = api(path.substring(API.length()), p, files); }
            if (r == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF_8));
            else if (r instanceof String) send(ex, 200, "text/html; charset=utf-8", ((String) r).getBytes(UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", JSON.toJSONString(r).getBytes(UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain; charset=utf-8", ("internal error: " + e).getBytes(UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private void picture(HttpExchange ex, String path) throws IOException {
        Path dir = path.startsWith("/pictures/") ? pictures : path.startsWith("/upload/") ? uploads : null;
        Path f = dir == null ? null : dir.resolve(path.substring(path.indexOf('/', 1) + 1)).normalize();
        if (f == null || !f.startsWith(dir) || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF_8));
            return;
        }
        String ext = f.getFileName().toString().replaceAll(".*\\.", "").toLowerCase();
        String type = Map.of("jpg", "image/jpeg", "jpeg", "image/jpeg", "gif", "image/gif", "webp", "image/webp",
                "bmp", "image/bmp").getOrDefault(ext, "image/png");
        send(ex, 200, type, Files.readAllBytes(f));
    }

    private static void form(String text, Map<String, String> p) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
    }

    private static void multipart(byte[] b, String type, Map<String, String> p, Map<String, Part> files) {
        Matcher m = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(type);
        if (!m.find()) return;
        byte[] delim = ("--" + m.group(1)).getBytes(ISO_8859_1), next = ("\r\n--" + m.group(1)).getBytes(ISO_8859_1);
        int i = indexOf(b, delim, 0);
        while (i >= 0) {
            int start = i + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(ISO_8859_1), start), end = headEnd < 0 ? -1 : indexOf(b, next, headEnd + 4);
            if (end < 0) break;
            String head = new String(b, start, headEnd - start, UTF_8), name = attr(head, "name"), file = attr(head, "filename");
            byte[] data = Arrays.copyOfRange(b, headEnd + 4, end);
            if (name != null && file != null) files.put(name, new Part(file, data));
            else if (name != null) p.put(name, new String(data, UTF_8));
            i = end + 2;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?i)(?<![\\w-])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] s, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - s.length; i++) {
            for (int j = 0; j < s.length; j++) if (b[i + j] != s[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- the API ----

    private Object api(String ep, Map<String, String> p, Map<String, Part> files) throws IOException {
        JSONObject me = tokens.get(p.getOrDefault("ucode", ""));
        if (MEMBER_CALLS.contains(ep) && me == null) return env(3, "未登录或登录已失效", NONE);
        String sid = me == null ? null : me.getString("id");
        switch (ep) {
            case "student/login": {
                JSONObject s = find("students", "phone", p.get("phone"));
                if (s == null || !s.getString("password").equals(p.get("password"))) return env(0, "手机号或密码错误", NONE);
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, s);
                JSONObject m = member(s);
                m.put("msg", token);
                return ok(m);
            }
            case "student/info": return ok(member(me));
            case "student/uploadheadimg": {
                Part f = files.get("file");
                if (f == null || f.data().length == 0) return env(0, "没有收到头像文件", NONE);
                String ext = f.filename().replaceAll("^.*?(\\.[A-Za-z]{3,4})?$", "$1").toLowerCase();
                if (!ext.matches("\\.(png|jpg|jpeg|gif|webp|bmp)")) ext = ".jpg";
                String name = "head-" + sid + "-" + (nextId++) + ext;
                Files.write(uploads.resolve(name), f.data());
                me.put("head", "/upload/" + name);
                return ok("/upload/" + name);
            }
            case "student/addguestbook": {
                String content = p.getOrDefault("content", "").trim();
                if (content.isEmpty()) return env(0, "反馈内容不能为空", NONE);
                guestbook.add(record(sid, "content", content));
                return env(1, "提交成功", NONE);
            }
            case "article/posterlist": return ok(linked("posters"));
            case "paper/bankadlist": return ok(linked("bankads"));
            case "article/catlist": return ok(seed.getJSONArray("categories"));
            case "article/articlelist": {
                int size = num(p.get("pagesize"), 10), page = num(p.get("pagenum"), 1);
                String cat = p.getOrDefault("articlecat", "");
                List<JSONObject> all = where("articles", a -> cat.isEmpty() || cat.equals(a.getString("articlecat")));
                int from = (page - 1) * size;
                if (size < 1 || page < 1 || from >= all.size()) return env(1, "没有更多数据", NONE);
                return ok(all.subList(from, Math.min(from + size, all.size())));
            }
            case "article/articleinfopage": {
                JSONObject a = find("articles", "id", p.get("id"));
                return a == null ? null : page(a.getString("title"), a.getString("author") + " · " + a.getString("udate"),
                        a.getString("content"), null);
            }
            case "coursesign/coursedescribelist":
                return ok(where("describes", d -> true).stream().map(d -> copy(d, "content")).collect(Collectors.toList()));
            case "coursesign/coursedescribepage": {
                JSONObject d = find("describes", "id", p.get("id"));
                return d == null ? null : page(d.getString("name"), d.getString("description"), d.getString("content"),
                        url() + "/" + d.getString("icon"));
            }
            case "coursesign/info": {
                JSONObject c = find("courses", "id", p.get("id"));
                return c == null ? env(4, "课程不存在", NONE) : ok(c);
            }
            case "coursesign/sign": {
                JSONObject c = find("courses", "id", p.get("csid"));
                if (c == null) return env(4, "课程不存在", NONE);
                if (LocalDateTime.parse(c.getString("enddate"), COURSE).isBefore(LocalDateTime.now())) return env(6, "课程已结束", NONE);
                JSONObject r = record(sid, "coursesignid", c.getString("id"));
                r.put("scid", c.getString("id"));
                r.put("sid", sid);
                r.put("coursecatid", c.getString("coursecat"));
                r.put("signdate", r.getString("cdate"));
                r.remove("cdate");
                signs.add(r);
                return env(1, "签到成功", NONE);
            }
            case "coursesign/signlog": return ok(mine(signs, sid));
            case "paper/questionbanklist": return ok(seed.getJSONArray("banks"));
            case "paper/chapterlist": return ok(where("chapters", c -> c.getString("bankid").equals(p.get("bankid"))));
            case "paper/chapterquestionlist":
                return ok(where("questions", q -> q.getString("xchapter").equals(p.get("chapterid")))
                        .stream().map(this::question).collect(Collectors.toList()));
            case "paper/favoritelist": return ok(mine(favorites, sid).stream().map(this::studentQuestion).collect(Collectors.toList()));
            case "paper/errors": return ok(mine(errors, sid).stream().map(this::studentQuestion).collect(Collectors.toList()));
            case "paper/addfavorite": {
                String qid = p.get("questionid");
                if (find("questions", "id", qid) == null) return env(0, "试题不存在", NONE);
                if (mine(favorites, sid).stream().noneMatch(f -> f.getString("questionid").equals(qid)))
                    favorites.add(record(sid, "questionid", qid));
                return env(1, "收藏成功", NONE);
            }
            case "paper/delfavorite":
                return favorites.removeIf(f -> f.getString("studentid").equals(sid) && f.getString("id").equals(p.get("favoriteid")))
                        ? env(1, "已取消收藏", NONE) : env(0, "收藏记录不存在", NONE);
            case "paper/delerror":
                return errors.removeIf(f -> f.getString("studentid").equals(sid) && f.getString("id").equals(p.get("errorid")))
                        ? env(1, "已移除错题", NONE) : env(0, "错题记录不存在", NONE);
            case "paper/paperlist":
                return ok(where("papers", x -> x.getString("xquestionbank").equals(p.get("bankid")))
                        .stream().map(x -> copy(x, "questions")).collect(Collectors.toList()));
            case "paper/paperquestionlist": {
                JSONObject paper = find("papers", "id", p.get("paperid"));
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject pq : paper == null ? List.<JSONObject>of() : paper.getJSONArray("questions").toJavaList(JSONObject.class)) {
                    JSONObject o = new JSONObject();
                    o.put("id", pq.getString("id"));
                    o.put("paperid", paper.getString("id"));
                    o.put("xquestionid", pq.getString("qid"));
                    o.put("score", pq.getIntValue("score"));
                    o.put("xquestionEntity", question(find("questions", "id", pq.getString("qid"))));
                    out.add(o);
                }
                return ok(out);
            }
            case "paper/submitPaper": return submit(me, p);
            case "paper/paperlog": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject e : mine(exams, sid)) {
                    if (!e.getString("xquestionbankid").equals(p.get("bankid"))) continue;
                    JSONObject o = copy(e);
                    o.put("paperEntity", copy(find("papers", "id", e.getString("paperid")), "questions"));
                    out.add(o);
                }
                return ok(out);
            }
            case "paper/rank": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject e : exams) {
                    if (!e.getString("xquestionbankid").equals(p.get("bankid"))) continue;
                    JSONObject o = copy(e, "studentid", "xquestionbankid", "paperid");
                    o.put("student", member(find("students", "id", e.getString("studentid"))));
                    out.add(o);
                }
                out.sort(Comparator.<JSONObject>comparingInt(o -> -o.getIntValue("score"))
                        .thenComparingInt(o -> o.getIntValue("realtime")));
                return ok(out);
            }
            case "test/error500": throw new IllegalStateException("deliberate failure for tests");
            default: return null;
        }
    }

    private Object submit(JSONObject me, Map<String, String> p) {
        JSONObject paper = find("papers", "id", p.get("paperid"));
        if (paper == null) return env(0, "试卷不存在", NONE);
        Map<String, String> given = new HashMap<>();
        try {
            JSONArray sub = JSON.parseArray(p.getOrDefault("submitdata", "[]"));
            for (int i = 0; sub != null && i < sub.size(); i++)
                given.put(sub.getJSONObject(i).getString("qid"), sub.getJSONObject(i).getString("aw"));
        } catch (RuntimeException e) {
            return env(0, "答题数据格式错误", NONE);
        }
        String sid = me.getString("id");
        int right = 0, wrong = 0, miss = 0, score = 0;
        JSONArray pqs = paper.getJSONArray("questions");
        for (int i = 0; i < pqs.size(); i++) {
            JSONObject pq = pqs.getJSONObject(i);
            String qid = pq.getString("qid"), aw = letters(given.get(qid));
            if (aw.isEmpty()) miss++;
            else if (aw.equals(letters(find("questions", "id", qid).getString("answer")))) { right++; score += pq.getIntValue("score"); }
            else {
                wrong++;
                if (mine(errors, sid).stream().noneMatch(e -> e.getString("questionid").equals(qid))) errors.add(record(sid, "questionid", qid));
            }
        }
        JSONObject exam = record(sid, "paperid", paper.getString("id"));
        exam.put("xquestionbankid", paper.getString("xquestionbank"));
        exam.put("score", score);
        exam.put("realtime", (int) Math.round(num(p.get("realtime"), 0) / 1000.0)); // sent in ms, shown by the app in seconds
        exams.add(exam);
        int n = pqs.size();
        JSONObject stats = new JSONObject(new LinkedHashMap<>());
        stats.put("right", right);
        stats.put("rightPercent", percent(right, n));
        stats.put("error", wrong);
        stats.put("errorPercent", percent(wrong, n));
        stats.put("miss", miss);
        stats.put("missPercent", percent(miss, n));
        return ok(stats);
    }

    // ---- helpers ----

    private static Map<String, Object> env(int status, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        if (data != NONE) m.put("data", data);
        return m;
    }

    private static Map<String, Object> ok(Object data) { return env(1, "成功", data); }

    private List<JSONObject> where(String table, java.util.function.Predicate<JSONObject> keep) {
        return seed.getJSONArray(table).toJavaList(JSONObject.class).stream().filter(keep).collect(Collectors.toList());
    }

    private JSONObject find(String table, String key, String value) {
        return value == null ? null : where(table, o -> value.equals(o.getString(key))).stream().findFirst().orElse(null);
    }

    private static JSONObject copy(JSONObject o, String... drop) {
        JSONObject c = new JSONObject(new LinkedHashMap<>(o));
        for (String k : drop) c.remove(k);
        return c;
    }

    private static JSONObject member(JSONObject student) { return copy(student, "password"); }

    private List<JSONObject> linked(String table) {
        return where(table, x -> true).stream().map(x -> {
            JSONObject c = copy(x);
            c.put("link", url() + "/" + x.getString("link"));
            return c;
        }).collect(Collectors.toList());
    }

    private JSONObject record(String sid, String key, String value) {
        JSONObject r = new JSONObject(new LinkedHashMap<>());
        r.put("id", String.valueOf(nextId++));
        r.put("studentid", sid);
        r.put(key, value);
        r.put("cdate", LocalDateTime.now().format(STAMP));
        return r;
    }

    /** The member's own records, newest first. */
    private static List<JSONObject> mine(List<JSONObject> records, String sid) {
        List<JSONObject> out = records.stream().filter(r -> r.getString("studentid").equals(sid)).collect(Collectors.toList());
        Collections.reverse(out);
        return out;
    }

    private JSONObject question(JSONObject q) {
        JSONObject o = copy(q);
        o.putIfAbsent("options", new JSONArray());
        o.putIfAbsent("optionpics", new JSONArray());
        o.put("xquestionbank", find("chapters", "id", q.getString("xchapter")).getString("bankid"));
        return o;
    }

    private JSONObject studentQuestion(JSONObject rec) {
        JSONObject o = copy(rec);
        o.put("xquestionEntity", question(find("questions", "id", rec.getString("questionid"))));
        return o;
    }

    /** "c, a" -> "A,C": the chosen letters, upper case, sorted, comma-separated. */
    private static String letters(String aw) {
        if (aw == null) return "";
        return Arrays.stream(aw.toUpperCase().split("[,，\\s]+")).filter(s -> !s.isEmpty()).sorted().distinct()
                .collect(Collectors.joining(","));
    }

    private static String percent(int part, int total) {
        return (total == 0 ? 0 : Math.round(part * 100.0 / total)) + "%";
    }

    private static int num(String s, int fallback) {
        try {
            return s == null || s.isBlank() ? fallback : (int) Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String page(String title, String meta, String text, String img) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2><p><small>" + esc(meta)
                + "</small></p>" + (img == null ? "" : "<img src=\"" + esc(img) + "\" alt=\"\">") + "<p>" + esc(text)
                + "</p></body></html>";
    }

    private static String esc(String s) {
        return Objects.toString(s, "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
