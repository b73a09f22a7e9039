// Stand-in for the web site www.webteb.com, which this machine cannot reach: an HTTPS server on this
// machine that searches a small table of tests and answers in the markup that the app parses.
// Run: java Server.java KEYSTORE PASSWORD PORT SECONDS (it exits after SECONDS).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Locale;
import java.util.function.Predicate;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Server {

    static final String SITE = "https://www.webteb.com/tests/";

    // slug, Arabic name, English name, category
    static final String[][] TESTS = {
        {"cbc", "تعداد الدم الكامل", "Complete Blood Count", "blood"},
        {"hemoglobin", "الهيموغلوبين", "Hemoglobin", "blood"},
        {"ferritin", "الفيريتين", "Ferritin", "blood"},
        {"platelets", "الصفائح الدموية", "Platelet Count", "blood"},
        {"tsh", "الهرمون المنبه للغدة الدرقية", "Thyroid Stimulating Hormone", "hormones"},
        {"insulin", "الأنسولين", "Insulin", "hormones"},
        {"urinalysis", "تحليل البول", "Urinalysis", "urine"},
        {"urine-culture", "مزرعة البول", "Urine Culture", "urine"},
    };

    public static void main(String[] args) throws Exception {
        char[] password = args[1].toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[0])) {
            keys.load(in, password);
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(managers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[2])), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/tests/", Server::handle);
        server.start();
        Thread.sleep(Long.parseLong(args[3]) * 1000);
        System.exit(0);
    }

    static void handle(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        Predicate<String[]> match = null;
        if (path.equals("/tests/search") && query != null && query.startsWith("Text=")) {
            String text = lower(URLDecoder.decode(query.substring(5), StandardCharsets.UTF_8));
            match = t -> lower(t[1]).contains(text) || lower(t[2]).contains(text);
        } else if (path.startsWith("/tests/list/")) {
            String letter = lower(path.substring("/tests/list/".length()));
            match = t -> !letter.isEmpty() && (lower(t[1]).startsWith(letter) || lower(t[2]).startsWith(letter));
        } else if (path.startsWith("/tests/category/")) {
            String category = path.substring("/tests/category/".length());
            match = t -> t[3].equals(category);
        }
        byte[] body;
        if (match == null) {
            body = "Not found".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
        } else {
            StringBuilder page = new StringBuilder("<html><body><table><thead><tr><th>Test</th><th>Name</th></tr></thead> <tbody>");
            for (String[] t : TESTS) {
                if (match.test(t)) {
                    page.append("<tr itemscope itemtype='http://schema.org/MedicalTest'> <td class=\"text-right\"> <a href=\"")
                        .append(SITE).append(t[0]).append("\" title=\"").append(t[2])
                        .append("\"><span itemprop='name'>").append(t[1]).append("</span></a> </td> ")
                        .append("<td class=\"text-left\"><span itemprop='alternateName'>").append(t[2])
                        .append(" </td> </tr>\n");
                }
            }
            body = page.append("</tbody></table></body></html>").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String lower(String text) {
        return text.toLowerCase(Locale.ROOT);
    }
}
