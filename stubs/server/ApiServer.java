// Stand-in for the maker's report and FAQ server, which can't be had here: a small working
// replacement that listens on this machine only. It grants sessions, stores the reports sent with
// them, serves the report administration calls to holders of its secret key, and serves the FAQ
// files from a folder. Settings (system properties, else environment variables): emk.server.port
// (EMK_SERVER_PORT, default 8089), emk.server.secretKey (EMK_SERVER_SECRET, default emk-secret),
// emk.server.faqDir (EMK_SERVER_FAQ_DIR, default stubs/server/faq).
package server;

import com.google.gson.Gson;
import com.lannotia.android.core.data.model.DataRest;
import com.lannotia.android.core.data.model.reports.ReportRequest;
import com.lannotia.android.core.data.model.reports.ReportsResponse;
import com.lannotia.core.model.report.Report;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    private static final String REPORTS = "/api/v2/reports";
    private static final Pattern ADMIN = Pattern.compile(REPORTS + "/(change/state|delete|response)/(-?\\d+)");
    private static final String FAQ = "/faq/";

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final String secretKey;
    private final Path faqDir;
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final List<Report> reports = new ArrayList<>();
    private final Map<Integer, String> responses = new HashMap<>();
    private int lastId;

    public ApiServer(int port, String secretKey, Path faqDir) throws IOException {
        this.secretKey = secretKey;
        this.faqDir = faqDir.toAbsolutePath().normalize();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(Integer.parseInt(setting("emk.server.port", "EMK_SERVER_PORT", "8089")),
                setting("emk.server.secretKey", "EMK_SERVER_SECRET", "emk-secret"),
                Path.of(setting("emk.server.faqDir", "EMK_SERVER_FAQ_DIR", "stubs/server/faq")));
        server.start();
        System.out.println("Report and FAQ server stand-in on http://localhost:" + server.getPort() + "/");
    }

    private static String setting(String property, String variable, String fallback) {
        String value = System.getProperty(property, System.getenv(variable));
        return value == null || value.isEmpty() ? fallback : value;
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        try {
            status = route(exchange);
        } catch (RuntimeException e) {
            status = send(exchange, 500, message("Server error: " + e));
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        exchange.close();
    }

    private synchronized int route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (path.startsWith(FAQ) && method.equals("GET")) {
            return sendFile(exchange, path.substring(FAQ.length()));
        }
        if (path.equals(REPORTS) && method.equals("GET")) {
            String session = UUID.randomUUID().toString();
            sessions.add(session);
            exchange.getResponseHeaders().set("idSession", session);
            return send(exchange, 200, message("Session granted"));
        }
        if (path.equals(REPORTS) && method.equals("POST")) {
            String session = exchange.getRequestHeaders().getFirst("idSession");
            if (session == null || !sessions.contains(session)) {
                return send(exchange, 401, message("Unknown session"));
            }
            ReportRequest request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), ReportRequest.class);
            Report report = new Report();
            report.setId(++lastId);
            report.setIdApp(Integer.parseInt(request.getIdApp()));
            report.setTitle(request.getTitle());
            report.setText(request.getText());
            report.setName(request.getName());
            report.setMail(request.getMail());
            report.setStatus(Report.NEW);
            report.setIp(exchange.getRemoteAddress().getAddress().getHostAddress());
            reports.add(report);
            return send(exchange, 200, message("Report " + report.getId() + " stored"));
        }
        if (!method.equals("POST") || !(path.equals(REPORTS + "/obtain") || ADMIN.matcher(path).matches())) {
            return send(exchange, 404, message("No such call: " + method + " " + path));
        }
        if (!secretKey.equals(query.get("secretKey"))) {
            return send(exchange, 403, message("Wrong secret key"));
        }
        ReportsResponse page = new ReportsResponse();
        if (path.equals(REPORTS + "/obtain")) {
            int from = Math.max(0, Math.min(reports.size(), Integer.parseInt(query.getOrDefault("from", "0"))));
            int count = Integer.parseInt(query.getOrDefault("to", "0"));
            page.setReports(new ArrayList<>(reports.subList(from, Math.max(from, Math.min(reports.size(), from + count)))));
            page.setTotal(reports.size());
            return send(exchange, 200, page);
        }
        Matcher admin = ADMIN.matcher(path);
        admin.matches();
        int id = Integer.parseInt(admin.group(2));
        Report report = reports.stream().filter(each -> each.getId() == id).findFirst().orElse(null);
        if (report == null) {
            return send(exchange, 404, message("Report " + id + " does not exist"));
        }
        switch (admin.group(1)) {
            case "change/state":
                report.setStatus(query.getOrDefault("state", report.getStatus()));
                page.setReports(new ArrayList<>(List.of(report)));
                page.setTotal(1);
                return send(exchange, 200, page);
            case "delete":
                reports.remove(report);
                responses.remove(id);
                return send(exchange, 200, message("Report " + id + " deleted"));
            default:
                responses.put(id, query.get("message"));
                report.setStatus(Report.RESPONDED);
                return send(exchange, 200, message("Report " + id + " responded"));
        }
    }

    private int sendFile(HttpExchange exchange, String name) throws IOException {
        Path file = faqDir.resolve(name).normalize();
        if (!file.startsWith(faqDir) || !Files.isRegularFile(file)) {
            return send(exchange, 404, message("No such file: " + name));
        }
        String type = name.endsWith(".json") ? "application/json; charset=utf-8"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        return send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static DataRest message(String text) {
        DataRest dataRest = new DataRest();
        dataRest.setMessage(text);
        return dataRest;
    }

    private int send(HttpExchange exchange, int status, Object body) throws IOException {
        return send(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static int send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        return status;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
