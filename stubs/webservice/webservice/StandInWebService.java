/*
 * Stand-in for the app's remote web service (the .../webservices/<script>.php endpoints), which
 * can't be had here. Written for this project from the app's callers (the activities and
 * ParseContent). It takes POSTed form fields and answers JSON in the shapes the app reads. State
 * comes from seed.txt beside this class and is kept in memory only.
 */
package webservice;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class StandInWebService {

    /** Field names of each seed record kind, in seed column order. */
    private static final Map<String, String[]> FIELDS = Map.of(
            "organiser", new String[]{"id", "email", "password"},
            "subuser", new String[]{"sub_user_id", "user_id", "username", "email", "password", "user_type"},
            "event", new String[]{"id", "user_id", "event_name", "event_start_date", "event_start_daynight",
                    "event_start_time", "event_end_date", "event_end_daynight", "event_end_time", "images", "active"},
            "ticket", new String[]{"id", "eventid", "uid", "orderid", "firstname", "lastname", "quantity",
                    "total_checkedin", "cancelled"},
            "order", new String[]{"eventid", "orderid", "customer_name", "level", "quantity", "rate", "seats"});

    /** JSON that is written as is, not quoted. */
    private record Raw(String json) {
        public String toString() {
            return json;
        }
    }

    private final Map<String, List<Map<String, String>>> db = new HashMap<>();
    private HttpServer server;

    public static StandInWebService start(int port) throws IOException {
        StandInWebService ws = new StandInWebService();
        ws.load();
        ws.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ws.server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            String body = null;
            if (path.startsWith("/webservices/")) {
                body = ws.answer(path.substring("/webservices/".length()),
                        form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            byte[] out = (body == null ? "Not found" : body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", body == null ? "text/plain" : "application/json");
            ex.sendResponseHeaders(body == null ? 404 : 200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        ws.server.start();
        return ws;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    private void load() throws IOException {
        FIELDS.keySet().forEach(k -> db.put(k, new ArrayList<>()));
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                StandInWebService.class.getResourceAsStream("seed.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] v = line.split("\\|", -1);
                String[] names = FIELDS.get(v[0]);
                Map<String, String> rec = new LinkedHashMap<>();
                for (int i = 0; i < names.length; i++) rec.put(names[i], v[i + 1]);
                db.get(v[0]).add(rec);
            }
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> p = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return p;
    }

    /** Records of a kind whose fields equal the given key/value pairs. */
    private List<Map<String, String>> all(String kind, String... kv) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> rec : db.get(kind)) {
            boolean ok = true;
            for (int i = 0; i < kv.length; i += 2) ok &= Objects.equals(rec.get(kv[i]), kv[i + 1]);
            if (ok) out.add(rec);
        }
        return out;
    }

    private Map<String, String> find(String kind, String... kv) {
        List<Map<String, String>> l = all(kind, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    private static String obj(Object... kv) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < kv.length; i += 2) {
            if (i > 0) sb.append(',');
            sb.append(str((String) kv[i])).append(':');
            sb.append(kv[i + 1] instanceof String s ? str(s) : String.valueOf(kv[i + 1]));
        }
        return sb.append('}').toString();
    }

    /** Object of the record's listed fields, all as strings. */
    private static String pick(Map<String, String> rec, String... keys) {
        Object[] kv = new Object[keys.length * 2];
        for (int i = 0; i < keys.length; i++) {
            kv[2 * i] = keys[i];
            kv[2 * i + 1] = rec.get(keys[i]);
        }
        return obj(kv);
    }

    private static Raw arr(List<String> items) {
        return new Raw("[" + String.join(",", items) + "]");
    }

    private static String str(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }

    private static List<String> split(String s) {
        return s == null || s.isEmpty() ? List.of() : Arrays.asList(s.split(","));
    }

    private static int num(Map<String, String> rec, String key) {
        return Integer.parseInt(rec.get(key));
    }

    private String answer(String script, Map<String, String> p) {
        switch (script) {
            case "login.php":
                Map<String, String> org = find("organiser", "email", p.get("username"), "password", p.get("password"));
                return org == null ? obj("status", "false", "response", "Invalid email or password")
                        : obj("status", "true", "id", org.get("id"));
            case "loginSubUser.php":
                Map<String, String> su = find("subuser", "email", p.get("email"), "password", p.get("password"));
                return su == null ? obj("status", false, "message", "Invalid email or password")
                        : obj("status", true, "user_info",
                        new Raw(pick(su, "sub_user_id", "user_id", "username", "email", "user_type")));
            case "resetpass.php":
                return emailUsed(p.get("email")) ? obj("status", true) : obj("status", false, "response", "Invalid email");
            case "getevents.php":
                return events(p);
            case "gettickets.php": {
                if (find("event", "id", p.get("eventid")) == null)
                    return obj("status", "false", "response", "No tickets found");
                List<String> items = new ArrayList<>();
                for (Map<String, String> t : all("ticket", "eventid", p.get("eventid"))) {
                    items.add(obj("id", t.get("id"), "uid", t.get("uid"), "cancelled", t.get("cancelled"),
                            "quantity", num(t, "quantity"), "checkedin", num(t, "total_checkedin") > 0 ? "1" : "0",
                            "firstname", t.get("firstname"), "lastname", t.get("lastname"),
                            "orderid", t.get("orderid"), "total_checkedin", num(t, "total_checkedin")));
                }
                return obj("status", "true", "userList", arr(items));
            }
            case "orderdetails.php": {
                if (find("event", "id", p.get("id")) == null)
                    return obj("status", "false", "response", "No orders found");
                List<String> items = new ArrayList<>();
                for (Map<String, String> o : all("order", "eventid", p.get("id"))) {
                    String seats = o.get("seats");
                    items.add(obj("orderid", o.get("orderid"), "customer_name", o.get("customer_name"),
                            "level", o.get("level"), "quantity", o.get("quantity"), "rate", o.get("rate"),
                            "assigned", seats.isEmpty() ? "N" : "Y", "seats", seats));
                }
                return obj("status", "true", "OrderLists", arr(items));
            }
            case "setsync.php":
                return sync(p);
            case "getmysubuser.php": {
                List<String> items = new ArrayList<>();
                for (Map<String, String> s : all("subuser", "user_id", p.get("user_id")))
                    items.add(pick(s, "user_id", "sub_user_id", "email", "username", "user_type"));
                return obj("status", true, "data", arr(items));
            }
            case "addSubUser.php": {
                if (emailUsed(p.get("email"))) return obj("status", false, "message", "Email already exists");
                int id = 0;
                for (Map<String, String> s : db.get("subuser")) id = Math.max(id, num(s, "sub_user_id"));
                Map<String, String> s = new LinkedHashMap<>();
                s.put("sub_user_id", String.valueOf(id + 1));
                for (String k : new String[]{"user_id", "username", "email", "password", "user_type"}) s.put(k, p.get(k));
                db.get("subuser").add(s);
                return obj("status", true, "message", "Sub user added successfully");
            }
            case "subusereditprofile.php": {
                Map<String, String> s = find("subuser", "sub_user_id", p.get("sub_user_id"));
                if (s == null) return obj("status", false, "message", "Sub user not found");
                s.put("username", p.get("username"));
                s.put("user_type", p.get("user_type"));
                return obj("status", true, "message", "Sub user updated successfully");
            }
            case "subUserDelete.php": {
                Map<String, String> s = find("subuser", "sub_user_id", p.get("sub_user_id"));
                if (s == null) return obj("status", false, "message", "Sub user not found");
                db.get("subuser").remove(s);
                return obj("status", true, "message", "Sub user deleted successfully");
            }
            default:
                return null;
        }
    }

    private boolean emailUsed(String email) {
        return find("organiser", "email", email) != null || find("subuser", "email", email) != null;
    }

    private String events(Map<String, String> p) {
        String owner = p.get("id");
        if ("user".equals(p.get("user_type"))) {
            Map<String, String> su = find("subuser", "sub_user_id", owner);
            owner = su == null ? null : su.get("user_id");
        }
        List<String> items = new ArrayList<>();
        for (Map<String, String> e : all("event", "user_id", owner)) {
            int tickets = 0;
            for (Map<String, String> t : all("ticket", "eventid", e.get("id"))) tickets += num(t, "quantity");
            BigDecimal amount = BigDecimal.ZERO;
            for (Map<String, String> o : all("order", "eventid", e.get("id")))
                amount = amount.add(new BigDecimal(o.get("rate")).multiply(new BigDecimal(o.get("quantity"))));
            items.add(obj("id", e.get("id"), "event_name", e.get("event_name"),
                    "event_start_date", e.get("event_start_date"), "event_start_daynight", e.get("event_start_daynight"),
                    "event_start_time", e.get("event_start_time"), "event_end_date", e.get("event_end_date"),
                    "event_end_daynight", e.get("event_end_daynight"), "event_end_time", e.get("event_end_time"),
                    "images", e.get("images"), "active", e.get("active"), "total_tickets", String.valueOf(tickets),
                    "total_amount", amount.stripTrailingZeros().toPlainString() + " USD"));
        }
        return items.isEmpty() ? obj("status", "false", "response", "No events found")
                : obj("status", "true", "EventList", arr(items));
    }

    private String sync(Map<String, String> p) {
        String ev = p.get("eventid");
        if (find("event", "id", ev) == null) return obj("status", false, "response", "Unknown event");
        List<String> in = split(p.get("checkin")), inFor = split(p.get("checkinfor"));
        List<String> out = split(p.get("checkout")), outFor = split(p.get("checkoutfor"));
        if (in.size() != inFor.size() || out.size() != outFor.size())
            return obj("status", false, "response", "Order ids and counts do not match");
        List<String> ids = new ArrayList<>(in);
        ids.addAll(out);
        List<String> counts = new ArrayList<>(inFor);
        counts.addAll(outFor);
        for (String id : ids)
            if (find("ticket", "eventid", ev, "orderid", id) == null)
                return obj("status", false, "response", "Unknown order id " + id);
        for (String c : counts)
            if (!c.matches("\\d+")) return obj("status", false, "response", "Invalid count " + c);
        for (int i = 0; i < ids.size(); i++) {
            Map<String, String> t = find("ticket", "eventid", ev, "orderid", ids.get(i));
            int c = Integer.parseInt(counts.get(i));
            int total = i < in.size() ? c : num(t, "total_checkedin") - c;
            t.put("total_checkedin", String.valueOf(Math.max(0, Math.min(num(t, "quantity"), total))));
        }
        return obj("status", true);
    }
}
