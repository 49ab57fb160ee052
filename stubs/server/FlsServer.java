// Stand-in for the app's server (nativeindex.php), which can't be reached from here. It listens on
// a free loopback port, starts from seed.json beside it and computes every answer from that data and
// from what earlier calls stored. Point the app at it with the system property flsapp.api = baseUrl().
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FlsServer {

    private final HttpServer http;
    private final JsonObject data;
    private final List<String> trialRequests = new ArrayList<>();

    private FlsServer(JsonObject data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/nativeindex.php/", exchange -> handle(exchange));
        http.start();
    }

    /**
     * Starts a server with the data of stubs/server/seed.json (relative to the project folder).
     */
    public static FlsServer start() throws IOException {
        String seed = new String(Files.readAllBytes(Paths.get("stubs", "server", "seed.json")), StandardCharsets.UTF_8);
        return new FlsServer(new Gson().fromJson(seed, JsonObject.class));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/nativeindex.php/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            parse(body.toString("UTF-8"), params);
        }
        String endpoint = exchange.getRequestURI().getPath().substring("/nativeindex.php/".length());
        JsonObject answer;
        synchronized (this) {
            answer = answer(endpoint, params);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer.has("notFound") ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int idx = pair.indexOf('=');
            if (idx > 0) {
                params.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
            }
        }
    }

    private JsonObject answer(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "userlogin":
                return login(p.get("UserEmail"), p.get("UserPass"));
            case "registeruser":
                return register(p);
            case "sendfreetrialrequest":
                return freeTrial(p.get("Email"));
            case "resetpassword":
                return resetPassword(p.get("UserEmail"));
            case "fetchauctioneerlist":
                return ok("").add("Auctioneer", data.get("auctioneers")).build();
            case "fetchvideolists":
                return ok("").add("VideoCategory", data.get("videoCategories")).add("VideoList", data.get("videos")).build();
            case "fetchvideocategories":
                return ok("").add("VideoCategory", data.get("videoCategories")).build();
            case "counties":
                return counties();
            case "filterpropwithdetail":
                return properties(p);
            case "fetchtrusteedetails":
                return trustee(p.get("fc_trustee"));
            case "getPaymentInfo":
                return paymentInfo(p.get("code"));
            case "makePayment":
                return payment(p.get("code"), p.get("userID"), p.get("StripeToken"));
            default:
                JsonObject notFound = refused("Unknown endpoint " + endpoint);
                notFound.addProperty("notFound", true);
                return notFound;
        }
    }

    private JsonObject login(String email, String password) {
        JsonObject user = find("users", "Email", email);
        if (user == null || !user.get("Password").getAsString().equals(password)) {
            return refused("Invalid email or password");
        }
        return userModel(user, "Login successful");
    }

    private JsonObject register(Map<String, String> p) {
        String email = p.get("Email");
        if (isEmpty(p.get("FirstName")) || !isEmail(email)) {
            return refused("Please provide your name and a valid email address");
        }
        if (find("users", "Email", email) != null) {
            return refused("The email " + email + " is already registered");
        }
        JsonArray users = data.getAsJsonArray("users");
        int id = 0;
        for (JsonElement user : users) {
            id = Math.max(id, user.getAsJsonObject().get("CustomerID").getAsInt());
        }
        JsonObject user = new JsonObject();
        user.addProperty("CustomerID", id + 1);
        user.addProperty("CustomerName", (p.get("FirstName") + " " + nonNull(p.get("LastName"))).trim());
        user.addProperty("Email", email);
        user.addProperty("Password", nonNull(p.get("Password")));
        user.addProperty("LoginType", p.get("LoginType"));
        user.add("subscriptions", new JsonArray());
        users.add(user);
        return userModel(user, "Registration successful");
    }

    private JsonObject userModel(JsonObject user, String message) {
        return ok(message).add("CustomerID", user.get("CustomerID")).add("CustomerName", user.get("CustomerName")).build();
    }

    private JsonObject freeTrial(String email) {
        if (!isEmail(email)) {
            return refused("Please provide a valid email address");
        }
        trialRequests.add(email);
        return ok("Your free trial request for " + email + " has been received").build();
    }

    private JsonObject resetPassword(String email) {
        if (find("users", "Email", email) == null) {
            return refused("No account found for " + email);
        }
        return ok("A password reset link has been sent to " + email).build();
    }

    private JsonObject counties() {
        Map<String, List<String>> regions = new HashMap<>();
        JsonArray counties = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("counties")) {
            JsonObject county = element.getAsJsonObject();
            String code = county.get("fc_cnty").getAsString();
            regions.computeIfAbsent(county.get("region").getAsString(), k -> new ArrayList<>()).add("'" + code + "'");
            int count = 0;
            for (JsonElement property : data.getAsJsonArray("properties")) {
                if (code.equals(property.getAsJsonObject().get("fc_cnty").getAsString())) {
                    count++;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("fc_cnty", code);
            row.addProperty("County_Name", county.get("County_Name").getAsString());
            row.addProperty("County_Num", String.valueOf(count));
            counties.add(row);
        }
        JsonObject answer = ok("").add("counties", counties).build();
        for (String region : Arrays.asList("north", "central", "west")) {
            answer.addProperty(region, String.join(",", regions.getOrDefault(region, new ArrayList<>())));
        }
        return answer;
    }

    private JsonObject properties(Map<String, String> p) {
        String county = p.get("countycode");
        int page = Integer.parseInt(p.getOrDefault("PageNumber", "0"));
        int pageSize = data.get("pageSize").getAsInt();
        List<JsonObject> matches = new ArrayList<>();
        Set<String> trustees = new LinkedHashSet<>();
        Set<String> times = new LinkedHashSet<>();
        for (JsonElement element : data.getAsJsonArray("properties")) {
            JsonObject property = element.getAsJsonObject();
            if (county != null && !county.equals(text(property, "fc_cnty"))) {
                continue;
            }
            trustees.add(text(property, "Trustee"));
            times.add(text(property, "Sale_Time"));
            if (matches(property, p)) {
                matches.add(property);
            }
        }
        if (page == 0 && matches.isEmpty()) {
            return refused("No properties match your search");
        }
        JsonArray pageItems = new JsonArray();
        for (int i = page * pageSize; i < Math.min(matches.size(), (page + 1) * pageSize); i++) {
            pageItems.add(matches.get(i));
        }
        JsonObject user = find("users", "CustomerID", p.get("loggedID"));
        boolean subscribed = user != null && county != null && user.getAsJsonArray("subscriptions").contains(new Gson().toJsonTree(county));
        return ok("").add("Properties", pageItems).add("Count", new Gson().toJsonTree(matches.size()))
                .add("trustee", new Gson().toJsonTree(trustees)).add("auctionTime", new Gson().toJsonTree(times))
                .add("fullAccess", new Gson().toJsonTree(subscribed ? "YES" : "NO")).build();
    }

    private static boolean matches(JsonObject property, Map<String, String> p) {
        String location = p.get("location");
        if (location != null) {
            String needle = location.toLowerCase();
            if (!text(property, "Address").toLowerCase().contains(needle) && !text(property, "fc_city").toLowerCase().contains(needle)
                    && !text(property, "fc_zip").contains(needle)) {
                return false;
            }
        }
        if (p.containsKey("beds") && number(text(property, "Bed")) < number(p.get("beds"))) {
            return false;
        }
        if (p.containsKey("bath") && number(text(property, "Bath")) < number(p.get("bath"))) {
            return false;
        }
        double value = number(text(property, "FLS_Value"));
        if ((p.containsKey("min_budget") && value < number(p.get("min_budget")))
                || (p.containsKey("max_budget") && value > number(p.get("max_budget")))) {
            return false;
        }
        if (p.containsKey("saleTime") && !Arrays.asList(p.get("saleTime").split(",")).contains(text(property, "Sale_Time"))) {
            return false;
        }
        if (p.containsKey("trustee") && !Arrays.asList(p.get("trustee").split(",")).contains(text(property, "Trustee"))) {
            return false;
        }
        return !p.containsKey("propertyType") || p.get("propertyType").equals(text(property, "fc_class"));
    }

    private JsonObject trustee(String name) {
        JsonObject trustee = find("trustees", "fc_trustee", name);
        if (trustee == null) {
            return refused("No details found for trustee " + name);
        }
        JsonArray list = new JsonArray();
        list.add(trustee);
        return ok("").add("Trustee", list).build();
    }

    private JsonObject paymentInfo(String code) {
        JsonObject county = find("counties", "fc_cnty", code);
        if (county == null) {
            return refused("Unknown county " + code);
        }
        BigDecimal amount = county.get("price").getAsBigDecimal();
        BigDecimal tax = amount.multiply(data.get("taxRate").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
        return ok("").add("County_Code", county.get("fc_cnty")).add("County_Name", county.get("County_Name"))
                .add("Amount", new Gson().toJsonTree(amount.toPlainString())).add("tax", new Gson().toJsonTree(tax.toPlainString()))
                .add("total", new Gson().toJsonTree(amount.add(tax).toPlainString())).add("stripe_key", data.get("stripeKey")).build();
    }

    private JsonObject payment(String code, String userID, String token) {
        if (isEmpty(code) || isEmpty(userID) || isEmpty(token)) {
            return refused("The payment is missing the county, the user or the card token");
        }
        JsonObject county = find("counties", "fc_cnty", code);
        JsonObject user = find("users", "CustomerID", userID);
        if (county == null || user == null) {
            return refused("Unknown county or user");
        }
        JsonArray subscriptions = user.getAsJsonArray("subscriptions");
        if (!subscriptions.contains(county.get("fc_cnty"))) {
            subscriptions.add(county.get("fc_cnty"));
        }
        return ok("Payment received: " + county.get("County_Name").getAsString() + " County is yours for 1 month").build();
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement element : data.getAsJsonArray(table)) {
            JsonObject record = element.getAsJsonObject();
            if (value != null && record.has(key) && record.get(key).getAsString().equalsIgnoreCase(value)) {
                return record;
            }
        }
        return null;
    }

    private static String text(JsonObject record, String key) {
        return record.has(key) ? record.get(key).getAsString() : "";
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private static boolean isEmail(String value) {
        return value != null && value.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");
    }

    private static JsonObject refused(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", false);
        answer.addProperty("msg", message);
        return answer;
    }

    private static Answer ok(String message) {
        return new Answer(message);
    }

    private static class Answer {
        private final JsonObject json = new JsonObject();

        Answer(String message) {
            json.addProperty("status", true);
            json.addProperty("msg", message);
        }

        Answer add(String key, JsonElement value) {
            json.add(key, value);
            return this;
        }

        JsonObject build() {
            return json;
        }
    }
}
