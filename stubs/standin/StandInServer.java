package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Local stand-in for the app's backend, on 127.0.0.1 (also reached as localhost, its second gateway
 * line): the business gateway (any path, form POST, operation in header X-Zop-Name, see Gateway
 * and Operations), its line check (GET
 * .../tuxi.spm.endpoint), the IAM sign-in service (/mobile/*, see Iam), the SSO token service
 * (/sso/token, see Sso), the upgrade service (/versions/*, see Versions), the ZMAS developer services
 * (packages, uploads, feedback, log pulls, cat records, see Zmas), the React Native bundle versions
 * (/version/rn/*, see RnBundles), the push service (/push/register, /mqtt/token and its MQTT broker, see
 * Push) and the images its data names (/static/NAME.png, one solid colour each).
 * The app reaches it through its "okhttp" setting, set to gatewayUrl().
 *
 * Run alone: java -cp CLASSPATH standin.StandInServer [port] [dataFolder]
 */
public class StandInServer {
    public final Data db;
    public final Gateway gateway = new Gateway();
    public final Iam iam;
    public final Sso sso;
    public final Versions versions;
    public final Zmas zmas;
    public final RnBundles rnBundles;
    public final Push push;
    public HttpServer http;
    /** The host (and port) that the latest request was sent to: the line it took. */
    public volatile String lastHost;

    public StandInServer(Data db) {
        this.db = db;
        this.iam = new Iam(db);
        this.sso = new Sso(db);
        this.versions = new Versions(db);
        this.zmas = new Zmas(db);
        this.rnBundles = new RnBundles(db);
        this.push = new Push(db);
        Operations.registerAll(gateway);
    }

    /**
     * Starts a server on the given port (0: any free port) over the data set found at the system
     * property standin.data, else at stubs/standin/data under the working folder or a parent.
     */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(Data.load(dataFolder()));
        server.listen(port);
        return server;
    }

    public static File dataFolder() throws IOException {
        String configured = System.getProperty("standin.data");
        if (configured != null) {
            return new File(configured);
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File data = new File(dir, "stubs/standin/data");
            if (data.isDirectory()) {
                return data;
            }
        }
        throw new IOException("stubs/standin/data not found; set -Dstandin.data");
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
        push.stop();
    }

    /** http://127.0.0.1:PORT */
    public String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The value for the app's "okhttp" setting: this server as the gateway. */
    public String gatewayUrl() {
        return origin() + "/gateway.do/";
    }

    /** The gateway lines it answers on: this machine by its address and by its name. */
    public List<String> lineUrls() {
        return Arrays.asList(gatewayUrl(), "http://localhost:" + http.getAddress().getPort() + "/gateway.do/");
    }

    void handle(HttpExchange exchange) throws IOException {
        lastHost = exchange.getRequestHeaders().getFirst("Host");
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/static/")) {
                reply(exchange, 200, "image/png", image(path));
            } else if (path.startsWith("/mobile/")) {
                json(exchange, 200, iam.handle(path, query, exchange.getRequestHeaders().getFirst("Authorization"), body(exchange)));
            } else if (path.startsWith("/sso/")) {
                JsonObject answer = sso.handle(path, form(body(exchange)));
                json(exchange, answer.has("error") ? 400 : 200, answer);
            } else if (zmas.handles(path)) {
                byte[] bytes = bytes(exchange);
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    query.putAll(form(new String(bytes, StandardCharsets.UTF_8)));
                }
                JsonObject answer;
                try {
                    answer = zmas.handle(path, type, bytes, query, origin());
                } catch (Refusal refusal) {
                    answer = new JsonObject();
                    answer.addProperty("status", false);
                    answer.addProperty("statusCode", refusal.code);
                    answer.addProperty("message", refusal.getMessage());
                }
                json(exchange, 200, answer);
            } else if (rnBundles.handles(path)) {
                JsonObject answer = rnBundles.handle(path, body(exchange), origin());
                if (answer == null) {
                    reply(exchange, 404, "text/plain", "no bundle".getBytes(StandardCharsets.UTF_8));
                } else {
                    json(exchange, 200, answer);
                }
            } else if (push.handles(path)) {
                json(exchange, 200, push.handle(path, exchange.getRequestHeaders().getFirst("appKey"),
                        exchange.getRequestHeaders().getFirst("sign"), body(exchange)));
            } else if (path.startsWith("/versions/")) {
                json(exchange, 200, versions.handle(path, form(body(exchange)), origin()));
            } else if (path.endsWith("tuxi.spm.endpoint")) {
                JsonObject answer = new JsonObject();
                answer.addProperty("status", true);
                answer.addProperty("statusCode", "SYS000");
                answer.addProperty("result", origin());
                json(exchange, 200, answer);
            } else {
                String name = exchange.getRequestHeaders().getFirst("X-Zop-Name");
                String data = form(body(exchange)).get("data");
                JsonObject request = data == null || data.isEmpty() || data.equals("null")
                        ? new JsonObject() : new JsonParser().parse(data).getAsJsonObject();
                Call call = new Call(name, request, exchange.getRequestHeaders().getFirst("X-Token"), db, origin());
                json(exchange, 200, gateway.handle(call));
            }
        } catch (RuntimeException e) {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", false);
            answer.addProperty("statusCode", "S500");
            answer.addProperty("message", "请求无法处理: " + e);
            json(exchange, 200, answer);
        }
    }

    static String body(HttpExchange exchange) throws IOException {
        return new String(bytes(exchange), StandardCharsets.UTF_8);
    }

    static byte[] bytes(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Fields of a query string or form body. */
    static Map<String, String> form(String encoded) throws IOException {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    /** A small PNG of one colour, taken from the name. */
    static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 32; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static void json(HttpExchange exchange, int code, Object answer) throws IOException {
        reply(exchange, code, "application/json;charset=utf-8",
                new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    static void reply(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length > 1) {
            System.setProperty("standin.data", args[1]);
        }
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("stand-in server: gateway " + server.gatewayUrl() + ", IAM " + server.origin()
                + "/mobile/, SSO " + server.origin() + "/sso/token");
    }
}
