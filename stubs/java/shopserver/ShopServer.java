// Stands in for the shop's server: answers a POST from <dataDir>/<method>.json and a GET from
// <dataDir>/<last path segment>.json, and appends every request with its params to a log.
// No state, no token check.
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShopServer {
    private final HttpServer server;
    private final File dataDir;
    private final File log;

    private ShopServer(File dataDir, int port, File log) throws IOException {
        this.dataDir = dataDir;
        this.log = log;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static ShopServer start(File dataDir, int port, File log) throws IOException {
        ShopServer shop = new ShopServer(dataDir, port, log);
        shop.server.start();
        return shop;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String verb = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        String name;
        if ("POST".equals(verb)) {
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            name = params.get("method");
        } else {
            name = path.substring(path.lastIndexOf('/') + 1);
        }

        StringBuilder line = new StringBuilder(verb).append(' ').append("POST".equals(verb) ? name : path);
        for (Map.Entry<String, String> param : params.entrySet()) {
            line.append(' ').append(param.getKey()).append('=').append(param.getValue());
        }
        Files.write(log.toPath(), (line + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);

        File file = new File(dataDir, name + ".json");
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath())
                : ("{\"status\":false,\"msg\":\"no data for " + name + "\",\"code\":0,\"data\":null}")
                        .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    public static void main(String[] args) throws IOException {
        ShopServer shop = start(new File(args[0]), Integer.parseInt(args[1]), new File(args[2]));
        System.out.println(shop.getPort());
    }
}
