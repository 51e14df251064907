/*
 * An HTTP server on the loopback address that answers the app's API calls from one in-memory
 * JsonObject. On start it loads the seed and moves every date-like string by the days between
 * anchor_day and today. It then builds slots for each hub from three days back to thirteen ahead
 * and adds the seeded schedules to their slots' courier lists. handle() is synchronized; it parses
 * path, query, Timezone header and JSON or form body into a Req and passes "METHOD /path" with the
 * token to route(), whose handlers read and change the shared data. A thrown Fail is sent with its
 * code and DRF-style body, and any other runtime exception as 500.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the delivery backend, which can't be had: the API at backend.example and the
 * services at ps-courier-coordinates.example, demetra.example and boost-zones.example, all served
 * here by path. Data lives in memory, loaded from a JSON seed (stubs/backend/seed.json) whose dates
 * are moved so that its anchor_day is today; every answer is computed from that data.
 */
public final class BackendServer {

    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Set<String> FINAL = Set.of("delivered", "should_be_reassigned");
    private static final String[] INTERNAL = {"courier", "delivery_service", "sms_code", "sms_verified", "track",
            "is_paid", "change_from", "delivery_cost", "items"};
    private static final Map<String, List<String>> NEXT = Map.of(
            "assigned", List.of("accepted", "should_be_reassigned"),
            "reassigned", List.of("accepted", "should_be_reassigned"),
            "accepted", List.of("awaited_in_restaurant", "should_be_reassigned"),
            "awaited_in_restaurant", List.of("picked_up"),
            "picked_up", List.of("arrived_to_client"),
            "destination_changed", List.of("arrived_to_client"),
            "arrived_to_client", List.of("delivered"));
    private static final Map<String, String> STAMP = Map.of("accepted", "started_at", "awaited_in_restaurant", "at_partner",
            "arrived_to_client", "at_client", "delivered", "ended_at", "should_be_reassigned", "ended_at");
    private static final String NOT_FOUND = "Не найдено.";
    private static final String FORBIDDEN = "У вас недостаточно прав для выполнения данного действия.";

    private final JsonObject data;
    private final HttpServer http;
    private final int pageSize;

    private BackendServer(int port, Path seed) throws IOException {
        data = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        shiftDates(data, ChronoUnit.DAYS.between(LocalDate.parse(data.get("anchor_day").getAsString()), LocalDate.now()));
        pageSize = data.get("page_size").getAsInt();
        makeSlots();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the port (0 = a free one) with the data of the seed file. */
    public static BackendServer start(int port, Path seed) throws IOException {
        return new BackendServer(port, seed);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The live data; lock on this server while changing it. */
    public JsonObject data() {
        return data;
    }

    /** Arguments: the seed file, then the port (8080 unless given). */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 1 ? Integer.parseInt(args[1]) : 8080,
                Paths.get(args.length > 0 ? args[0] : "stubs/backend/seed.json"));
        System.out.println("Backend stand-in at " + server.url());
    }

    // ---- seed ----

    private static void shiftDates(JsonElement e, long days) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (isDate(en.getValue())) en.setValue(new JsonPrimitive(shift(en.getValue().getAsString(), days)));
                else shiftDates(en.getValue(), days);
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) {
                if (isDate(a.get(k))) a.set(k, new JsonPrimitive(shift(a.get(k).getAsString(), days)));
                else shiftDates(a.get(k), days);
            }
        }
    }

    private static boolean isDate(JsonElement v) {
        return v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().matches("\\d{4}-\\d{2}-\\d{2}.*");
    }

    private static String shift(String s, long days) {
        return LocalDate.parse(s.substring(0, 10)).plusDays(days) + s.substring(10);
    }

    /** Slots of every hub from three days ago to thirteen days ahead, from the hub's slot times. */
    private void makeSlots() {
        JsonArray slots = new JsonArray();
        for (JsonObject hub : list("hubs")) {
            JsonArray times = hub.getAsJsonArray("slot_times");
            for (int d = 0; d <= 16; d++) {
                LocalDate day = LocalDate.now().plusDays(d - 3);
                for (int k = 0; k < times.size(); k++) {
                    JsonArray t = times.get(k).getAsJsonArray();
                    slots.add(obj("id", i(hub, "id") * 1000 + d * 10 + k, "hub", hub.get("id"),
                            "started_at", day + "T" + t.get(0).getAsString() + ":00", "ended_at", day + "T" + t.get(1).getAsString() + ":00",
                            "capacity", t.get(2), "others", t.get(3), "couriers", new JsonArray()));
                }
            }
        }
        data.add("slots", slots);
        for (JsonObject r : list("schedules")) {
            JsonObject s = find("slots", x -> i(x, "hub") == i(r, "hub") && str(x, "started_at").equals(str(r, "started_at")));
            s.getAsJsonArray("couriers").add(r.get("courier"));
        }
    }

    // ---- HTTP ----

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final JsonObject body;

        /** A DRF-style error: {"detail": message} or {field: [message]}. */
        Fail(int code, String field, String message) {
            super(message, null, false, false);
            this.code = code;
            body = obj(field, "detail".equals(field) ? new JsonPrimitive(message) : arrayOf(new JsonPrimitive(message)));
        }
    }

    private static final class Req {
        String path;
        String host;
        ZoneId zone = ZoneId.systemDefault();
        Map<String, String> query;
        JsonObject body = new JsonObject();
        int status = 200;

        String q(String k) {
            String v = query.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        int qInt(String k, int def) {
            return q(k) == null ? def : Integer.parseInt(q(k));
        }

        String field(String k) {
            return body.get(k).getAsString();
        }

        LocalDateTime now() {
            return LocalDateTime.now(zone).withNano(0);
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code;
        JsonElement out;
        try {
            Req r = new Req();
            String[] uri = ex.getRequestURI().toString().split("\\?", 2);
            r.path = uri[0].replaceAll("/+", "/");
            r.host = ex.getRequestHeaders().getFirst("Host");
            r.query = parse(uri.length > 1 ? uri[1] : null);
            String tz = ex.getRequestHeaders().getFirst("Timezone");
            if (tz != null && ZoneId.getAvailableZoneIds().contains(tz)) r.zone = ZoneId.of(tz);
            String text = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && !text.isBlank()) r.body = JsonParser.parseString(text).getAsJsonObject();
            if (type.contains("form")) parse(text).forEach(r.body::addProperty);
            out = route(r, ex.getRequestMethod() + " " + r.path, ex.getRequestHeaders().getFirst("Authorization"));
            code = r.status;
        } catch (Fail f) {
            code = f.code;
            out = f.body;
        } catch (RuntimeException e) {
            code = 500;
            out = obj("detail", String.valueOf(e));
        }
        byte[] bytes = out.toString().getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static Map<String, String> parse(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String p : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
            int eq = p.indexOf('=');
            m.put(URLDecoder.decode(eq < 0 ? p : p.substring(0, eq), UTF_8), eq < 0 ? "" : URLDecoder.decode(p.substring(eq + 1), UTF_8));
        }
        return m;
    }

    /** Routes "METHOD /path" to its answer; the courier is the one the "Token ..." header names. */
    private JsonElement route(Req r, String call, String authorization) {
        if (call.equals("POST /api/auth/")) return auth(r);
        if (call.equals("GET /api/remote_configurations/current/")) {
            return copy(find("remote_configurations", x -> i(x, "client_app_id") == r.qInt("client_app_id", 0)), "client_app_id");
        }
        String token = authorization != null && authorization.startsWith("Token ") ? authorization.substring(6).trim() : null;
        JsonObject c = token == null ? null : find("couriers", x -> token.equals(str(x, "token")));
        if (c == null) throw new Fail(401, "detail", authorization != null ? "Недопустимый токен." : "Учетные данные не были предоставлены.");
        Matcher m = Pattern.compile("(\\w+) /api/(couriers|courier/orders|order_deliveries)/(\\d+)/(info/|verify_sms_code/)?").matcher(call);
        if (m.matches()) {
            switch (m.group(1) + " " + m.group(2) + " " + m.group(4)) {
                case "PATCH couriers null":
                    if (Integer.parseInt(m.group(3)) != i(c, "id")) throw new Fail(403, "detail", FORBIDDEN);
                    return setState(r, c);
                case "GET courier/orders info/":
                    return orderDetails(ownOrder(c, m.group(3)));
                case "PATCH order_deliveries null":
                    return changeOrderState(r, c, ownOrder(c, m.group(3)));
                case "POST courier/orders verify_sms_code/":
                    return verifySms(r, ownOrder(c, m.group(3)));
            }
        }
        switch (call) {
            case "POST /api/devices/":
                return addDevice(r, c);
            case "GET /api/couriers/profile/":
                return obj("id", c.get("id"), "title", c.get("title"), "phone", c.get("phone"), "state", state(r, c),
                        "delivery_service", find("delivery_services", s -> i(s, "id") == i(c, "delivery_service")));
            case "GET /api/couriers/status/":
                return stateJson(r, c);
            case "GET /api/courier/orders/active/":
                return arrayOf(orders(c, false).stream().map(o -> orderJson(c, o, true)).toArray(JsonElement[]::new));
            case "GET /api/courier/orders/archive/":
                return pageDrf(r, orders(c, true).stream().map(o -> orderJson(c, o, false)).collect(Collectors.toList()));
            case "POST /api/v1/coordinate/create":
                return addLocation(r, c);
            case "GET /api/schedules/schedules_by_day/":
                return schedules(r, c);
            case "GET /api/hubs/filtered_by_courier/":
                return hubs(r, c);
            case "GET /api/schedule_slots/":
                return slots(r, c);
            case "POST /api/schedules/create_by_slot/":
            case "POST /api/schedules/cancel_by_slot/":
                return chooseSlot(r, c, call.contains("create"));
            case "GET /api/only_orders":
                return boostZones(r);
            case "GET /api/payments/general_report/":
                return generalReport(r, c);
            case "GET /api/payments/":
                return pageDrf(r, ledger(c, period(r, "started_at", "ended_at"), p -> r.q("payment_type").equals(str(p, "kind"))).stream().map(BackendServer::paymentJson).collect(Collectors.toList()));
            case "GET /api/courier/orders/payments/":
                return deliveredReport(r, c);
        }
        if (call.startsWith("GET /api/balance/")) {
            return balance(r, c, call.substring("GET /api/balance/".length()));
        }
        throw new Fail(404, "detail", NOT_FOUND);
    }

    // ---- courier ----

    private JsonElement auth(Req r) {
        String username = r.field("username");
        String password = r.field("password");
        JsonObject c = find("couriers", x -> username.equals(str(x, "username")) && password.equals(str(x, "password")));
        if (c == null) throw new Fail(400, "non_field_errors", "Невозможно войти с предоставленными учетными данными.");
        if (str(c, "token") == null) {
            byte[] b = new byte[20];
            new SecureRandom().nextBytes(b);
            StringBuilder sb = new StringBuilder();
            for (byte x : b) sb.append(String.format("%02x", x));
            c.addProperty("token", sb.toString());
        }
        return obj("token", c.get("token"));
    }

    private JsonElement addDevice(Req r, JsonObject c) {
        JsonPrimitive id = new JsonPrimitive(r.field("registration_id"));
        if (!c.has("devices")) c.add("devices", new JsonArray());
        if (!c.getAsJsonArray("devices").contains(id)) c.getAsJsonArray("devices").add(id);
        r.status = 201;
        return new JsonObject();
    }

    /** The stored state; a working courier with orders is should_accept or delivering. */
    private String state(Req r, JsonObject c) {
        String st = str(c, "state");
        if ("deactivated".equals(st) && !r.now().isBefore(time(str(c, "deactivated_until")))) c.addProperty("state", st = "not_working");
        if (!"working".equals(st)) return st;
        List<JsonObject> active = orders(c, false);
        if (active.stream().anyMatch(o -> str(o, "state").endsWith("assigned"))) return "should_accept";
        return active.isEmpty() ? "working" : "delivering";
    }

    /** Countdown and deactivation time in seconds; the center is that of the hub of the slot under way. */
    private JsonObject stateJson(Req r, JsonObject c) {
        String st = state(r, c);
        boolean off = "deactivated".equals(st);
        JsonObject slot = find("slots", s -> chosen(s, c) && !r.now().isBefore(time(str(s, "started_at"))) && r.now().isBefore(time(str(s, "ended_at"))));
        JsonObject hub = slot == null ? null : find("hubs", h -> i(h, "id") == i(slot, "hub"));
        return obj("countdown", off ? r.now().until(time(str(c, "deactivated_until")), ChronoUnit.SECONDS) : 0,
                "deactivation_time", off ? time(str(c, "deactivated_from")).until(time(str(c, "deactivated_until")), ChronoUnit.SECONDS) : 0,
                "state", st, "center", hub == null ? null : geo(hub.get("center")), "courier_note", c.get("courier_note"));
    }

    private JsonElement setState(Req r, JsonObject c) {
        String st = r.field("state");
        if ("deactivated".equals(state(r, c))) throw new Fail(400, "detail", "Аккаунт деактивирован.");
        c.addProperty("state", st);
        return stateJson(r, c);
    }

    private JsonElement addLocation(Req r, JsonObject c) {
        JsonObject loc = r.body.deepCopy();
        if (!c.has("locations")) c.add("locations", new JsonArray());
        c.getAsJsonArray("locations").add(loc);
        c.add("location", loc);
        r.status = 201;
        return stateJson(r, c);
    }

    // ---- orders ----

    private List<JsonObject> orders(JsonObject c, boolean archived) {
        List<JsonObject> out = filter("orders", o -> i(o, "courier") == i(c, "id") && FINAL.contains(str(o, "state")) == archived);
        if (archived) out.sort(Comparator.comparing((JsonObject o) -> str(o, "ended_at")).reversed());
        return out;
    }

    private JsonObject ownOrder(JsonObject c, String id) {
        JsonObject o = find("orders", x -> i(x, "id") == Integer.parseInt(id) && i(x, "courier") == i(c, "id"));
        if (o == null) throw new Fail(404, "detail", NOT_FOUND);
        return o;
    }

    /** An order as the app reads it; active ones carry items and distances in metres. */
    private JsonObject orderJson(JsonObject c, JsonObject o, boolean active) {
        JsonObject out = copy(o, INTERNAL);
        out.add("courier", obj("id", c.get("id"), "title", c.get("title"), "phone", c.get("phone")));
        out.add("delivery_service", find("delivery_services", s -> i(s, "id") == i(o, "delivery_service")));
        if (active) {
            JsonObject loc = c.getAsJsonObject("location");
            out.add("items", items(o));
            out.addProperty("vendor_distance", loc == null ? null : String.valueOf(Math.round(metres(
                    dbl(loc, "latitude"), dbl(loc, "longitude"), dbl(o, "latitude_from"), dbl(o, "longitude_from")))));
            out.addProperty("client_distance", String.valueOf(Math.round(routeMetres(o))));
        }
        return out;
    }

    private static JsonArray items(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            int one = i(item, "price");
            for (JsonElement a : item.getAsJsonArray("additions")) one += i(a.getAsJsonObject(), "price");
            for (JsonElement m : item.getAsJsonArray("modifications")) one += i(m.getAsJsonObject(), "count") * i(m.getAsJsonObject(), "price");
            item.addProperty("total_price", one * i(item, "count"));
            out.add(item);
        }
        return out;
    }

    private static JsonElement orderDetails(JsonObject o) {
        return obj("id", o.get("id"), "comment", o.get("comment"), "total_price", o.get("total_price"), "is_paid", o.get("is_paid"),
                "change_from", o.get("change_from"), "delivery_cost", o.get("delivery_cost"), "payment_type", o.get("payment_type"), "items", items(o));
    }

    /** One step along NEXT; with SMS verification, leaving the partner or the client needs a verified code. */
    private JsonElement changeOrderState(Req r, JsonObject c, JsonObject o) {
        String from = str(o, "state");
        String to = r.field("state");
        if (!NEXT.getOrDefault(from, List.of()).contains(to)) throw new Fail(400, "state", "Нельзя перейти из «" + from + "» в «" + to + "».");
        if (o.get("is_sms_verification_required").getAsBoolean() && (to.equals("picked_up") || to.equals("delivered"))
                && !(o.has("sms_verified") && o.getAsJsonArray("sms_verified").contains(new JsonPrimitive(from)))) {
            throw new Fail(400, "detail", "Требуется подтверждение SMS-кодом.");
        }
        if (STAMP.containsKey(to)) o.addProperty(STAMP.get(to), r.now().format(DT));
        o.addProperty("state", to);
        if (!o.has("track")) o.add("track", new JsonArray());
        o.getAsJsonArray("track").add(obj("state", to, "latitude", r.body.get("latitude"), "longitude", r.body.get("longitude")));
        return orderJson(c, o, true);
    }

    private JsonElement verifySms(Req r, JsonObject o) {
        String code = r.field("sms_code");
        if (!code.equals(str(o, "sms_code"))) throw new Fail(400, "sms_code", "Неверный SMS-код.");
        if (!o.has("sms_verified")) o.add("sms_verified", new JsonArray());
        o.getAsJsonArray("sms_verified").add(o.get("state"));
        return new JsonObject();
    }

    // ---- schedules ----

    private static boolean chosen(JsonObject slot, JsonObject c) {
        return slot.getAsJsonArray("couriers").contains(c.get("id"));
    }

    private static String slotState(Req r, JsonObject s, JsonObject c) {
        boolean mine = chosen(s, c);
        if (r.now().isAfter(time(str(s, mine ? "ended_at" : "started_at")))) return "expired";
        if (mine) return "chosen";
        return i(s, "others") + s.getAsJsonArray("couriers").size() >= i(s, "capacity") ? "full" : "free";
    }

    private JsonObject slotJson(Req r, JsonObject s, JsonObject c) {
        JsonObject out = copy(s, "capacity", "others", "couriers");
        out.addProperty("slot_state", slotState(r, s, c));
        out.add("hub_title", find("hubs", h -> i(h, "id") == i(s, "hub")).get("title"));
        out.addProperty("registered_couriers", i(s, "others") + s.getAsJsonArray("couriers").size());
        return out;
    }

    private JsonElement schedules(Req r, JsonObject c) {
        Map<String, JsonObject> days = new LinkedHashMap<>();
        List<JsonObject> mine = filter("slots", s -> chosen(s, c));
        mine.sort(Comparator.comparing(s -> str(s, "started_at")));
        for (JsonObject s : mine) {
            days.computeIfAbsent(str(s, "started_at").substring(0, 10), d -> obj("day", d + "T00:00:00", "hub_id", s.get("hub"),
                    "hub_title", find("hubs", h -> i(h, "id") == i(s, "hub")).get("title"), "schedules", new JsonArray()))
                    .getAsJsonArray("schedules").add(slotJson(r, s, c));
        }
        return arrayOf(days.values().toArray(new JsonElement[0]));
    }

    /** Hubs of the courier's service; available when the day has a slot free or chosen. */
    private JsonElement hubs(Req r, JsonObject c) {
        String day = day(r, "day", true);
        return arrayOf(filter("hubs", h -> i(h, "delivery_service") == i(c, "delivery_service")).stream().map(h -> obj(
                "id", h.get("id"), "title", h.get("title"),
                "available", filter("slots", s -> i(s, "hub") == i(h, "id") && str(s, "started_at").startsWith(day))
                        .stream().map(s -> slotState(r, s, c)).anyMatch(st -> st.equals("free") || st.equals("chosen")),
                "geo_polygon", geo(arrayOf(h.get("polygon"))), "center", geo(h.get("center")))).toArray(JsonElement[]::new));
    }

    private JsonElement slots(Req r, JsonObject c) {
        String day = day(r, "day", true);
        int hub = r.qInt("hub_id", 0);
        List<JsonObject> list = filter("slots", s -> i(s, "hub") == hub && str(s, "started_at").startsWith(day));
        list.sort(Comparator.comparing(s -> str(s, "started_at")));
        return arrayOf(list.stream().map(s -> slotJson(r, s, c)).toArray(JsonElement[]::new));
    }

    private JsonElement chooseSlot(Req r, JsonObject c, boolean create) {
        int id = Integer.parseInt(r.field("schedule_slot_id"));
        JsonObject s = find("slots", x -> i(x, "id") == id);
        String st = slotState(r, s, c);
        if (create && !st.equals("free")) {
            throw new Fail(400, "schedule_slot_id", st.equals("chosen") ? "Вы уже записаны на этот слот."
                    : st.equals("full") ? "В слоте нет свободных мест." : "Слот уже начался.");
        }
        if (!create && !st.equals("chosen")) throw new Fail(400, "schedule_slot_id", "Вы не записаны на этот слот.");
        if (!create && !r.now().isBefore(time(str(s, "started_at")))) throw new Fail(400, "schedule_slot_id", "Слот уже начался.");
        if (create) s.getAsJsonArray("couriers").add(c.get("id"));
        else s.getAsJsonArray("couriers").remove(c.get("id"));
        r.status = create ? 201 : 200;
        return new JsonObject();
    }

    // ---- payments ----

    /** Payments of the courier: the seeded ones and one per delivered order, newest first. */
    private List<JsonObject> ledger(JsonObject c, Predicate<JsonObject> period, Predicate<JsonObject> which) {
        List<JsonObject> out = filter("payments", p -> i(p, "courier") == i(c, "id"));
        for (JsonObject o : filter("orders", o -> i(o, "courier") == i(c, "id") && "delivered".equals(str(o, "state")))) {
            JsonArray parts = parts(o);
            double sum = 0;
            for (JsonElement e : parts) sum += dbl(e.getAsJsonObject(), "amount");
            out.add(obj("kind", "order", "created", o.get("ended_at"), "order", o.get("id"), "amount", sum));
        }
        out.removeIf(period.and(which).negate());
        out.sort(Comparator.comparing((JsonObject p) -> str(p, "created")).reversed());
        return out;
    }

    /** What an order pays by the tariff: the base and the distance from partner to client. */
    private JsonArray parts(JsonObject o) {
        JsonObject tariff = data.getAsJsonObject("tariff");
        return arrayOf(obj("title", "Базовая ставка", "amount", tariff.get("base"), "link", null),
                obj("title", "Доплата за расстояние", "amount", Math.round(dbl(tariff, "per_km") * routeMetres(o) / 1000), "link", 1));
    }

    /** Days from..to inclusive (yyyy-MM-dd), either end open when absent. */
    private static Predicate<JsonObject> period(Req r, String fromKey, String toKey) {
        String from = day(r, fromKey, false);
        String to = day(r, toKey, false);
        return p -> {
            String d = str(p, "created").substring(0, 10);
            return (from == null || d.compareTo(from) >= 0) && (to == null || d.compareTo(to) <= 0);
        };
    }

    private static Predicate<JsonObject> kind(String... kinds) {
        return p -> Arrays.asList(kinds).contains(str(p, "kind"));
    }

    private static double total(List<JsonObject> ledger, String... kinds) {
        return ledger.stream().filter(kind(kinds)).mapToDouble(p -> dbl(p, "amount")).sum();
    }

    /** Cash the courier took from clients beyond what went to partners, for orders delivered in the period. */
    private double cash(JsonObject c, Predicate<JsonObject> period) {
        return filter("orders", o -> i(o, "courier") == i(c, "id") && "delivered".equals(str(o, "state")) && "cash".equals(str(o, "payment_type"))
                && period.test(obj("created", o.get("ended_at")))).stream().mapToDouble(o -> dbl(o, "amount_from_client") - dbl(o, "amount_to_partner")).sum();
    }

    private JsonElement balance(Req r, JsonObject c, String what) {
        Predicate<JsonObject> period = period(r, "started_at", "ended_at");
        switch (what) {
            case "current/": {
                List<JsonObject> all = ledger(c, p -> true, p -> true);
                double cash = cash(c, p -> true) - total(all, "cash_handover");
                double onAccount = total(all, "order", "additional", "working_time") - total(all, "penalty", "payout");
                return obj("available", onAccount - cash, "cash", cash, "on_account", onAccount);
            }
            case "mobile_period/": {
                List<JsonObject> in = ledger(c, period, p -> true);
                double income = total(in, "order", "additional", "working_time");
                double cash = cash(c, period);
                return obj("income", income, "cash", cash, "pay", income - total(in, "penalty") - cash);
            }
            case "order_detail/": {
                JsonObject o = ownOrder(c, String.valueOf(r.qInt("order_id", 0)));
                return obj("state", o.get("state"), "client_geometry", polyline(clientRoute(o)), "ended_at", o.get("ended_at"),
                        "payments", parts(o),
                        "distance", arrayOf(obj("amount", Math.round(routeMetres(o)), "title", "Расстояние до клиента", "link", 1)));
            }
            case "mobile_withholds_and_penalties/":
                return pageNew(r, ledger(c, period, kind("penalty")), "total_", p -> copy(created(r, p), "courier", "kind"));
            case "mobile_additional_payment/": {
                List<String> only = ids(r.q("type_ids"));
                List<String> not = ids(r.q("exclude_type_ids"));
                return pageNew(r, ledger(c, period, kind("additional").and(p -> (only == null || only.contains(str(p, "type_id")))
                        && !not.contains(str(p, "type_id")))), "total_", p -> copy(created(r, p), "courier", "kind", "type_id"));
            }
            case "orders/":
                return pageNew(r, ledger(c, period, kind("order")), "total_orders_", p -> {
                    JsonObject o = find("orders", x -> i(x, "id") == i(p, "order"));
                    return obj("created", created(r, p).get("created"), "type", "Заказ", "name", o.get("partner_name"), "amount", p.get("amount"),
                            "address_from", o.get("address_from"), "address_to", o.get("address_to"), "state", o.get("state"),
                            "description", "Доставка заказа " + str(o, "client_order_code"), "username", c.get("username"), "order_id", o.get("id"));
                });
        }
        throw new Fail(404, "detail", NOT_FOUND);
    }

    private static List<String> ids(String list) {
        return list == null ? null : Arrays.stream(list.split(",")).map(String::trim).collect(Collectors.toList());
    }

    /** The payment with its created time carrying the zone offset, as the app parses it. */
    private static JsonObject created(Req r, JsonObject p) {
        JsonObject x = p.deepCopy();
        x.addProperty("created", time(str(p, "created")).atZone(r.zone).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx")));
        return x;
    }

    private static JsonElement paymentJson(JsonObject p) {
        return obj("amount", money(dbl(p, "amount")), "payment_type", p.get("kind"), "payment_description", obj(
                "date", LocalDate.parse(str(p, "created").substring(0, 10)).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")),
                "working_time", str(p, "minutes")));
    }

    private JsonElement generalReport(Req r, JsonObject c) {
        List<JsonObject> in = ledger(c, period(r, "started_at", "ended_at"), p -> true);
        return obj("total_income", total(in, "order", "working_time", "additional"), "order_payment", Math.round(total(in, "order")),
                "working_time_payment", Math.round(total(in, "working_time")),
                "working_time_hours", in.stream().filter(kind("working_time")).mapToInt(p -> i(p, "minutes")).sum() / 60,
                "number_of_orders", in.stream().filter(kind("order")).count(), "reservation", reservedHours(r, c));
    }

    /** Hours of the courier's chosen slots that start within the report's period. */
    private long reservedHours(Req r, JsonObject c) {
        Predicate<JsonObject> period = period(r, "started_at", "ended_at");
        return filter("slots", s -> chosen(s, c) && period.test(obj("created", s.get("started_at")))).stream()
                .mapToLong(s -> ChronoUnit.HOURS.between(time(str(s, "started_at")), time(str(s, "ended_at")))).sum();
    }

    /** Delivered orders with their routes (km) and payments; the partner leg only when the app reported it. */
    private JsonElement deliveredReport(Req r, JsonObject c) {
        Predicate<JsonObject> period = period(r, "starts_at", "ends_at");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject o : orders(c, true)) {
            if (!"delivered".equals(str(o, "state")) || !period.test(obj("created", o.get("ended_at")))) continue;
            List<double[]> toVendor = route(o, false);
            JsonArray pays = new JsonArray();
            for (JsonElement e : parts(o)) {
                pays.add(obj("amount", money(dbl(e.getAsJsonObject(), "amount")), "title", e.getAsJsonObject().get("title"), "payment_action", "accrual"));
            }
            rows.add(obj("id", o.get("id"), "client_order_code", o.get("client_order_code"), "partner_name", o.get("partner_name"),
                    "vendor_distance", toVendor.size() < 2 ? null : km(length(toVendor)), "client_distance", km(routeMetres(o)),
                    "vendor_geometry", toVendor.size() < 2 ? null : polyline(toVendor), "client_geometry", polyline(clientRoute(o)),
                    "started_at", o.get("started_at"), "ended_at", o.get("ended_at"), "payments", pays));
        }
        return pageDrf(r, rows);
    }

    // ---- paging ----

    /** count/next/previous/results; the links carry the same query with another page. */
    private JsonElement pageDrf(Req r, List<JsonElement> rows) {
        int page = r.qInt("page", 1);
        return obj("count", rows.size(), "next", page * pageSize < rows.size() ? link(r, page + 1) : null,
                "previous", page > 1 ? link(r, page - 1) : null, "results", arrayOf(slice(rows, page).toArray(new JsonElement[0])));
    }

    /** all_records/all_pages/current_page/result with totals and per-day sums over the whole period. */
    private JsonElement pageNew(Req r, List<JsonObject> rows, String totals, Function<JsonObject, JsonObject> view) {
        int page = r.qInt("page", 1);
        Map<String, Double> days = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject p : rows) days.merge(str(p, "created").substring(0, 10), dbl(p, "amount"), Double::sum);
        JsonObject out = obj("all_records", rows.size(), "all_pages", (rows.size() + pageSize - 1) / pageSize, "current_page", page,
                "result", arrayOf(slice(rows, page).stream().map(view).toArray(JsonElement[]::new)),
                "days", arrayOf(days.entrySet().stream().map(e -> obj("day", e.getKey(), "amount", e.getValue())).toArray(JsonElement[]::new)));
        out.addProperty(totals + "count", rows.size());
        out.addProperty(totals + "amount", rows.stream().mapToDouble(p -> dbl(p, "amount")).sum());
        return out;
    }

    private <T> List<T> slice(List<T> rows, int page) {
        int from = (page - 1) * pageSize;
        return from >= rows.size() ? List.of() : rows.subList(from, Math.min(rows.size(), from + pageSize));
    }

    private static String link(Req r, int page) {
        Map<String, String> q = new LinkedHashMap<>(r.query);
        q.put("page", String.valueOf(page));
        return "http://" + r.host + r.path + "?" + q.entrySet().stream()
                .map(e -> URLEncoder.encode(e.getKey(), UTF_8) + "=" + URLEncoder.encode(e.getValue(), UTF_8)).collect(Collectors.joining("&"));
    }

    // ---- boost zones ----

    private JsonElement boostZones(Req r) {
        int service = r.qInt("delivery_service_id", 0);
        return arrayOf(filter("boost_zones", z -> i(z, "delivery_service_id") == service).toArray(JsonElement[]::new));
    }

    // ---- geometry ----

    /** The points the app reported with the order's states, before pick-up or from it on. */
    private static List<double[]> route(JsonObject o, boolean afterPickUp) {
        List<double[]> out = new ArrayList<>();
        boolean picked = false;
        for (JsonElement e : o.has("track") ? o.getAsJsonArray("track") : new JsonArray()) {
            JsonObject p = e.getAsJsonObject();
            picked |= "picked_up".equals(str(p, "state"));
            if (picked == afterPickUp) out.add(new double[]{dbl(p, "latitude"), dbl(p, "longitude")});
        }
        return out;
    }

    private static List<double[]> clientRoute(JsonObject o) {
        List<double[]> tracked = route(o, true);
        return tracked.size() >= 2 ? tracked : List.of(new double[]{dbl(o, "latitude_from"), dbl(o, "longitude_from")},
                new double[]{dbl(o, "latitude_to"), dbl(o, "longitude_to")});
    }

    private static double routeMetres(JsonObject o) {
        return metres(dbl(o, "latitude_from"), dbl(o, "longitude_from"), dbl(o, "latitude_to"), dbl(o, "longitude_to"));
    }

    private static double length(List<double[]> points) {
        double m = 0;
        for (int k = 1; k < points.size(); k++) m += metres(points.get(k - 1)[0], points.get(k - 1)[1], points.get(k)[0], points.get(k)[1]);
        return m;
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** Encoded polyline, precision 5, latitude first. */
    private static String polyline(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            for (long v : new long[]{lat - lastLat, lng - lastLng}) {
                long z = v < 0 ? ~(v << 1) : v << 1;
                for (; z >= 0x20; z >>= 5) sb.append((char) ((0x20 | (z & 0x1f)) + 63));
                sb.append((char) (z + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    private static String geo(JsonElement coordinates) {
        return obj("coordinates", coordinates).toString();
    }

    // ---- JSON helpers ----

    /** An object from key, value pairs; values are JSON elements, numbers, booleans, strings or null. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonArray arrayOf(JsonElement... elements) {
        JsonArray a = new JsonArray();
        for (JsonElement e : elements) a.add(e);
        return a;
    }

    private static JsonObject copy(JsonObject o, String... without) {
        JsonObject out = o.deepCopy();
        for (String k : without) out.remove(k);
        return out;
    }

    private List<JsonObject> list(String key) {
        return StreamSupport.stream(data.getAsJsonArray(key).spliterator(), false).map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private List<JsonObject> filter(String key, Predicate<JsonObject> p) {
        return list(key).stream().filter(p).collect(Collectors.toList());
    }

    private JsonObject find(String key, Predicate<JsonObject> p) {
        return list(key).stream().filter(p).findFirst().orElse(null);
    }

    private static String str(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static int i(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    private static double dbl(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || v.isJsonNull() ? 0 : v.getAsDouble();
    }

    private static LocalDateTime time(String s) {
        return LocalDateTime.parse(s.substring(0, 19), DT);
    }

    private static String day(Req r, String key, boolean required) {
        String v = r.q(key);
        if (v == null && !required) return null;
        if (v == null || !v.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw new Fail(400, key, "Неправильный формат даты. Используйте формат YYYY-MM-DD.");
        return v.substring(0, 10);
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String km(double metres) {
        return String.format(Locale.ROOT, "%.1f", metres / 1000);
    }
}
