/*
 * Stand-in for the ad-configuration service that the app names by host (adservice.example and
 * ads.example), which can't be had here. It serves the three paths the app posts to, from a
 * plain JSON data file: for each package name, its list of configuration entries.
 * The hosts file (-Djdk.net.hosts.file) points both names at this machine, port 80 and 443.
 */
package adservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdService {

    private final JSONObject data;
    private final Map<String, Integer> downloads = new HashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();
    /** Each request served, as its scheme and path, for example "https /adservice/appguide/guide.php". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    /** data: the JSON file, {"package.name": [entry, ...], ...} */
    public AdService(File data) throws Exception {
        this.data = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
    }

    /** The service with the data file that -Dadservice.data names. */
    public static AdService fromSettings() throws Exception {
        return new AdService(new File(System.getProperty("adservice.data")));
    }

    /** Serves http on port 80 and https on 443, with the certificate in -Dadservice.keystore. */
    public AdService start() throws Exception {
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        for (HttpServer server : new HttpServer[]{HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0), https}) {
            server.createContext("/", this::handle);
            server.start();
            servers.add(server);
        }
        return this;
    }

    public void stop() {
        for (HttpServer server : servers) server.stop(0);
        servers.clear();
    }

    private void handle(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            String request = (exchange instanceof HttpsExchange ? "https " : "http ") + path;
            requests.add(request);
            String packageName = form(exchange.getRequestBody()).get("packagename");
            int status = 200;
            String answer, said, type = "text/plain";
            switch (path) {
                case "/adservice/appguide/guide.php":
                case "/adservice/appguide/config.php":
                    JSONArray entries = packageName == null ? null : data.optJSONArray(packageName);
                    answer = new JSONObject().put("success", entries == null ? 0 : 1)
                            .put("data", entries == null ? new JSONArray() : entries).toString();
                    said = entries == null ? "success 0" : "success 1, " + entries.length() + " entries";
                    type = "application/json";
                    break;
                case "/prank_adservice/updatedownloadcount.php":
                    synchronized (downloads) {
                        answer = String.valueOf(downloads.merge(packageName, 1, Integer::sum));
                    }
                    said = "download count " + answer;
                    break;
                default:
                    status = 404;
                    answer = said = "not found";
            }
            System.out.println("adservice: " + request + " packagename=" + packageName + " -> " + said);
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> form(InputStream in) throws Exception {
        Map<String, String> fields = new HashMap<>();
        for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    public static SSLContext sslContext() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("adservice.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }
}
