// Stand-in for the web services the app names with *.example hosts (backend, resorts, map-source,
// fileapi, recommend, deleterequest): one small HTTP server on this machine (JDK HttpServer) that keeps
// what it is sent and answers from that. Requests are routed by path, so one server serves every host.
//   accounts: register/login (regular, and by a Facebook or Google token), the user behind a Bearer token,
//             its update and profile photo, password reset requests
//   trips:    per user; create or replace, summaries (filtered by application type, activity types, last
//             synchronisation, paged), details, rename (PATCH), delete
//   files:    uploads (JSON {"data"} or multipart "file") kept in memory and served back under /files/
//   lists:    ski resorts (paged, searched by name), bike parks, map sources, recommended apps per app id,
//             all as they were put in with the add* methods (they start empty)
//   delete requests: kept and echoed back with an id
//   forecast: the weather series put in with setForecast, for any point asked (404 before one is put in)
//   elevation: from the points put in with setElevations (a main and a fallback data set), the one nearest
//             the point asked within 0.001 degrees ({"elevation": null} where the set holds none)
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Every request enters handle, which is synchronized on the server object like the add and set
 * methods, so requests run one at a time against the same in-memory maps and lists, and nothing is
 * kept after stop. The path is split with empty segments dropped, so "/api/trip/x/" and
 * "api/trip/x" reach the same branch, and the route together with the method picks the handler. A
 * RuntimeException in a handler, such as malformed JSON or a page that is not a number, becomes a
 * 400 with a {"detail": message} body. Register and login calls map a random UUID token to the
 * user object, and authorized looks that token up from the Bearer header, sending the 401 itself
 * when it finds no user.
 */
public final class LocalApiServer {
    private final HttpServer server;
    private final Map<String, JsonObject> usersByEmail = new HashMap<>();
    private final Map<String, JsonObject> usersByToken = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<Long, Map<String, JsonObject>> tripsByUser = new HashMap<>();
    private final List<byte[]> files = new ArrayList<>();
    private final JsonArray skiResorts = new JsonArray();
    private final JsonArray parkResorts = new JsonArray();
    private final JsonArray mapSources = new JsonArray();
    private final Map<String, JsonArray> recommendedApps = new HashMap<>();
    private final JsonArray deleteRequests = new JsonArray();
    private long nextUserId = 1;

    private LocalApiServer(HttpServer server) {
        this.server = server;
        server.createContext("/", this::handle);
    }

    /** Starts a server on the loopback address; port 0 picks a free port. */
    public static LocalApiServer start(int port) throws IOException {
        LocalApiServer api = new LocalApiServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        api.server.start();
        return api;
    }

    public void stop() { server.stop(0); }

    /** The base URL, e.g. "http://127.0.0.1:8080/". */
    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public synchronized void addSkiResort(String json) { skiResorts.add(JsonParser.parseString(json)); }

    public synchronized void addParkResort(String json) { parkResorts.add(JsonParser.parseString(json)); }

    public synchronized void addMapSource(String json) { mapSources.add(JsonParser.parseString(json)); }

    public synchronized void addRecommendedApp(String appId, String json) {
        recommendedApps.computeIfAbsent(appId, id -> new JsonArray()).add(JsonParser.parseString(json));
    }

    public synchronized String deleteRequests() { return deleteRequests.toString(); }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String[] parts = Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
            String route = String.join("/", parts);

            if (route.equals("api/register/regular") && method.equals("POST")) register(exchange, json(body));
            else if (route.equals("api/login/regular") && method.equals("POST")) login(exchange, json(body));
            else if (route.matches("accounts/login/(facebook|google)") && method.equals("POST")) socialLogin(exchange, parts[2], json(body));
            else if (route.equals("accounts/user")) account(exchange, method, body);
            else if (route.equals("api/profile/photo/upload") && method.equals("POST")) profilePhoto(exchange, body);
            else if (route.equals("api/user/password/request_reset")) send(exchange, usersByEmail.containsKey(query.get("email")) ? 200 : 404, null);
            else if (route.equals("api/tripSummary")) tripSummaries(exchange, query);
            else if (route.equals("api/trip/create_or_replace") && method.equals("PUT")) putTrip(exchange, json(body));
            else if (parts.length == 3 && parts[0].equals("api") && parts[1].equals("trip")) trip(exchange, method, parts[2], body);
            else if (route.equals("api/upload") && method.equals("POST")) upload(exchange, body);
            else if (parts.length == 2 && parts[0].equals("files")) file(exchange, parts[1]);
            else if (route.equals("skiResorts")) skiResorts(exchange, query);
            else if (route.equals("api/bike_park")) send(exchange, 200, parkResorts);
            else if (route.equals("map-source")) send(exchange, 200, mapSources);
            else if (parts.length == 4 && route.startsWith("api/recommend/android/")) send(exchange, 200, recommendedApps.getOrDefault(parts[3], new JsonArray()));
            else if (route.equals("api/delete-request") && method.equals("POST")) deleteRequest(exchange, json(body));
            else if (route.equals("forecast")) forecast(exchange, query);
            else if (route.equals("elevation")) elevation(exchange, query);
            else send(exchange, 404, error("Not found: " + method + " " + path));
        } catch (RuntimeException e) {
            send(exchange, 400, error(String.valueOf(e.getMessage())));
        }
    }

    // --- accounts ---

    private void register(HttpExchange exchange, JsonObject data) throws IOException {
        String email = string(data, "email");
        String password = string(data, "password");
        if (email == null || password == null) { send(exchange, 400, error("email and password are required")); return; }
        if (!password.equals(string(data, "c_password"))) { send(exchange, 400, error("passwords do not match")); return; }
        if (usersByEmail.containsKey(email)) { send(exchange, 400, error("user already exists")); return; }
        JsonObject user = newUser(email);
        user.add("name", data.get("name"));
        user.add("surname", data.get("surname"));
        passwords.put(email, password);
        send(exchange, 201, token(user));
    }

    private void login(HttpExchange exchange, JsonObject data) throws IOException {
        String email = string(data, "email");
        if (email == null || !usersByEmail.containsKey(email) || !passwords.get(email).equals(string(data, "password"))) {
            send(exchange, 401, error("wrong email or password"));
            return;
        }
        send(exchange, 200, token(usersByEmail.get(email)));
    }

    /** The provider's token names the user: the same token always logs in the same user. */
    private void socialLogin(HttpExchange exchange, String provider, JsonObject data) throws IOException {
        String socialToken = string(data, "token");
        if (socialToken == null || socialToken.isEmpty()) { send(exchange, 400, error("token is required")); return; }
        String key = provider + ":" + socialToken;
        JsonObject user = usersByEmail.containsKey(key) ? usersByEmail.get(key) : newUser(key);
        send(exchange, 200, token(user));
    }

    private void account(HttpExchange exchange, String method, byte[] body) throws IOException {
        JsonObject user = authorized(exchange);
        if (user == null) return;
        if (method.equals("PUT")) {
            for (Map.Entry<String, JsonElement> field : json(body).entrySet()) {
                if (!field.getKey().equals("id")) user.add(field.getKey(), field.getValue());
            }
        }
        send(exchange, 200, user);
    }

    private void profilePhoto(HttpExchange exchange, byte[] body) throws IOException {
        JsonObject user = authorized(exchange);
        if (user == null) return;
        Map<String, byte[]> parts = multipart(exchange, body);
        byte[] image = parts.isEmpty() ? body : parts.values().iterator().next();
        user.addProperty("photoUrl", storeFile(image));
        send(exchange, 200, user);
    }

    private JsonObject newUser(String email) {
        JsonObject user = new JsonObject();
        user.addProperty("id", nextUserId++);
        user.addProperty("email", email);
        usersByEmail.put(email, user);
        return user;
    }

    private JsonObject token(JsonObject user) {
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        return answer;
    }

    /** The user of the request's Bearer token; answers 401 and gives null when there is none. */
    private JsonObject authorized(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject user = header != null && header.startsWith("Bearer ") ? usersByToken.get(header.substring(7)) : null;
        if (user == null) send(exchange, 401, error("not authenticated"));
        return user;
    }

    // --- trips ---

    private Map<String, JsonObject> trips(JsonObject user) {
        return tripsByUser.computeIfAbsent(user.get("id").getAsLong(), id -> new LinkedHashMap<>());
    }

    private void putTrip(HttpExchange exchange, JsonObject trip) throws IOException {
        JsonObject user = authorized(exchange);
        if (user == null) return;
        String id = string(trip, "id");
        if (id == null) { send(exchange, 400, error("id is required")); return; }
        trips(user).put(id, trip);
        send(exchange, 200, trip);
    }

    private void tripSummaries(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonObject user = authorized(exchange);
        if (user == null) return;
        String applicationType = query.get("application_type");
        String activityTypes = query.get("activity_type");
        String lastSynchronize = query.get("last_synchronize");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject trip : trips(user).values()) {
            if (applicationType != null && !applicationType.equals(string(trip, "application_type"))) continue;
            if (activityTypes != null && !activityTypes.isEmpty()
                    && !Arrays.asList(activityTypes.split(",")).contains(string(trip, "activity_type"))) continue;
            String modified = string(trip, "modify_time");
            if (lastSynchronize != null && !lastSynchronize.isEmpty() && modified != null
                    && modified.compareTo(lastSynchronize) <= 0) continue;
            matching.add(summary(trip));
        }
        int limit = query.containsKey("page_limit") ? Integer.parseInt(query.get("page_limit")) : matching.size();
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < matching.size() && i < page * limit; i++) answer.add(matching.get(i));
        send(exchange, 200, answer);
    }

    /** A trip without its point, log, segment and waypoint lists. */
    private static JsonObject summary(JsonObject trip) {
        JsonObject summary = trip.deepCopy();
        for (String list : new String[] {"trip_points", "boat_logs", "segments", "quick_trips", "waypoints", "pauses",
                "trip_point_intertimes", "weather_conditions"}) {
            summary.remove(list);
        }
        return summary;
    }

    private void trip(HttpExchange exchange, String method, String id, byte[] body) throws IOException {
        JsonObject user = authorized(exchange);
        if (user == null) return;
        Map<String, JsonObject> trips = trips(user);
        JsonObject trip = trips.get(id);
        if (trip == null) { send(exchange, 404, error("no trip " + id)); return; }
        switch (method) {
            case "GET": send(exchange, 200, trip); break;
            case "DELETE": trips.remove(id); send(exchange, 204, null); break;
            case "PATCH":
                for (Map.Entry<String, JsonElement> field : json(body).entrySet()) {
                    if (!field.getKey().equals("id")) trip.add(field.getKey(), field.getValue());
                }
                send(exchange, 200, trip);
                break;
            default: send(exchange, 405, error(method + " not allowed"));
        }
    }

    // --- files ---

    private void upload(HttpExchange exchange, byte[] body) throws IOException {
        Map<String, byte[]> parts = multipart(exchange, body);
        byte[] data = parts.containsKey("file") ? parts.get("file")
                : parts.isEmpty() ? Base64.getDecoder().decode(string(json(body), "data")) : parts.values().iterator().next();
        JsonObject answer = new JsonObject();
        answer.addProperty("file", storeFile(data));
        send(exchange, 201, answer);
    }

    private String storeFile(byte[] data) {
        files.add(data);
        return baseUrl() + "files/" + (files.size() - 1);
    }

    private void file(HttpExchange exchange, String index) throws IOException {
        int i = Integer.parseInt(index);
        if (i < 0 || i >= files.size()) { send(exchange, 404, error("no file " + index)); return; }
        byte[] data = files.get(i);
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    // --- lists ---

    private void skiResorts(HttpExchange exchange, Map<String, String> query) throws IOException {
        String search = query.get("search");
        if (search != null) {
            JsonArray found = new JsonArray();
            for (JsonElement resort : skiResorts) {
                String name = string(resort.getAsJsonObject(), "name");
                if (name != null && name.toLowerCase().contains(search.toLowerCase())) found.add(resort);
            }
            send(exchange, 200, found);
            return;
        }
        int pageSize = query.containsKey("page_size") ? Integer.parseInt(query.get("page_size")) : skiResorts.size();
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * pageSize; i >= 0 && i < skiResorts.size() && i < page * pageSize; i++) results.add(skiResorts.get(i));
        JsonObject answer = new JsonObject();
        boolean more = page * pageSize < skiResorts.size();
        answer.addProperty("next", more ? baseUrl() + "skiResorts/?page_size=" + pageSize + "&page=" + (page + 1) : null);
        answer.add("results", results);
        send(exchange, 200, answer);
    }

    private void deleteRequest(HttpExchange exchange, JsonObject request) throws IOException {
        JsonObject kept = request.deepCopy();
        kept.addProperty("id", deleteRequests.size() + 1);
        // The answer's model names the app whose data goes: the kind of data the request names.
        kept.add("app", request.getAsJsonArray("data_to_delete").get(0));
        deleteRequests.add(kept);
        send(exchange, 201, kept);
    }

    // --- plumbing ---

    private static JsonObject json(byte[] body) {
        return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("detail", message);
        return error;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    /** The parts of a multipart/form-data body by name (empty for any other body). */
    private static Map<String, byte[]> multipart(HttpExchange exchange, byte[] body) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/")) return parts;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int index = 0;
        for (String section : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = section.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = section.substring(0, headerEnd);
            String content = section.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            parts.put(name.find() ? name.group(1) : "part" + index, content.getBytes(StandardCharsets.ISO_8859_1));
            index++;
        }
        return parts;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, JsonElement answer) throws IOException {
        if (answer == null) {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // --- forecast ---

    private JsonObject forecast;

    /** The forecast feed (a "properties.timeseries" document) answered from now on. */
    public synchronized void setForecast(String json) { forecast = JsonParser.parseString(json).getAsJsonObject(); }

    private void forecast(HttpExchange exchange, Map<String, String> query) throws IOException {
        if (query.get("lat") == null || query.get("lon") == null) { send(exchange, 400, error("lat and lon are required")); return; }
        if (forecast == null) { send(exchange, 404, error("no forecast")); return; }
        send(exchange, 200, forecast);
    }

    // --- elevation ---

    private JsonArray elevations = new JsonArray();
    private JsonArray fallbackElevations = new JsonArray();

    /** The points ([{"lat", "lon", "elevation"}]) of the main or the fallback data set answered from now on. */
    public synchronized void setElevations(boolean fallback, String json) {
        if (fallback) fallbackElevations = JsonParser.parseString(json).getAsJsonArray();
        else elevations = JsonParser.parseString(json).getAsJsonArray();
    }

    private void elevation(HttpExchange exchange, Map<String, String> query) throws IOException {
        if (query.get("lat") == null || query.get("lon") == null) { send(exchange, 400, error("lat and lon are required")); return; }
        double lat = Double.parseDouble(query.get("lat")), lon = Double.parseDouble(query.get("lon"));
        JsonElement metres = JsonNull.INSTANCE;
        double nearest = 0.001;
        for (JsonElement element : Boolean.parseBoolean(query.get("fallback")) ? fallbackElevations : elevations) {
            JsonObject point = element.getAsJsonObject();
            double distance = Math.max(Math.abs(point.get("lat").getAsDouble() - lat), Math.abs(point.get("lon").getAsDouble() - lon));
            if (distance <= nearest) { nearest = distance; metres = point.get("elevation"); }
        }
        JsonObject answer = new JsonObject();
        answer.add("elevation", metres);
        send(exchange, 200, answer);
    }
}
