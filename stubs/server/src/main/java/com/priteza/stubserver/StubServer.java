/*
 * Stand-in for the operator's API servers, which can't be had here: a small working
 * replacement written from the app's Retrofit interfaces and their request/response classes. It keeps
 * real state (Operator: subscribers, one-time codes, tokens, balances, packs, history) and computes
 * each answer from the request and that state.
 *
 * How the app reaches it, by settings only: the stand-in is an HTTPS proxy. A JVM that runs the app
 * gets -Dhttps.proxyHost/-Dhttps.proxyPort (the proxy) and -Djavax.net.ssl.trustStore (its trust store,
 * target/tls/truststore.p12); each CONNECT to a host under .example is tunnelled to the stand-in's own
 * TLS server, whose certificate names all the app's hosts. Other hosts are tunnelled through as they
 * are. No port 443, no root, no hosts file.
 *
 * Start: mvn -q -f stubs/server exec:java [-Dexec.args="PORT"] (README). Stand-in-only endpoint for
 * tests: GET /stand-in/otp?msisdn=... gives the last one-time code sent to that number.
 */
package com.priteza.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    /** Where the build writes the key and trust store (stubs/server/target/tls). */
    public static final File TLS_DIR = tlsDir();

    private static File tlsDir() {
        String dir = System.getProperty("stand-in.tls"), trust = System.getProperty("javax.net.ssl.trustStore");
        if (dir != null) return new File(dir);
        // a JVM told to trust the stand-in: its trust store lies beside the key
        if (trust != null && trust.endsWith(Tls.TRUSTSTORE)) return new File(trust).getParentFile();
        java.security.CodeSource code = StubServer.class.getProtectionDomain().getCodeSource();
        if (code != null) return new File(new File(code.getLocation().getPath()).getParentFile(), "tls");
        return new File("stubs/server/target/tls");
    }

    public final Operator operator = new Operator();
    private final List<Route> routes = new ArrayList<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in");
        t.setDaemon(true);
        return t;
    });
    private HttpsServer https;
    private ServerSocket proxy;

    private StubServer() {
        Api.register(this, operator);
        OlderSelfcareApi.register(this, operator);
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        System.out.println("API stand-in ready. Run the app's JVM with:\n  -Dhttps.proxyHost=127.0.0.1"
                + " -Dhttps.proxyPort=" + s.proxyPort() + " -Djavax.net.ssl.trustStore="
                + new File(TLS_DIR, Tls.TRUSTSTORE).getCanonicalPath() + " -Djavax.net.ssl.trustStorePassword="
                + Tls.PASSWORD);
        Thread.currentThread().join();
    }

    /** Starts the TLS server and the proxy in front of it (port 0: any free port). */
    public static StubServer start(int proxyPort) throws Exception {
        StubServer s = new StubServer();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        s.https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        s.https.setHttpsConfigurator(new HttpsConfigurator(Tls.serverContext(TLS_DIR)));
        s.https.setExecutor(s.pool);
        s.https.createContext("/", s::serve);
        s.https.start();
        s.proxy = new ServerSocket(proxyPort, 50, loopback);
        Thread accept = new Thread(s::acceptTunnels, "stand-in proxy");
        accept.setDaemon(true);
        accept.start();
        return s;
    }

    /** Points this JVM's https traffic at the stand-in (the trust store comes from the JVM's start). */
    public StubServer proxyThisJvm() {
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(proxyPort()));
        return this;
    }

    public int proxyPort() {
        return proxy.getLocalPort();
    }

    public void stop() throws IOException {
        if (String.valueOf(proxyPort()).equals(System.getProperty("https.proxyPort"))) {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
        proxy.close();
        https.stop(0);
        pool.shutdownNow();
    }

    // ---- the proxy: CONNECT host:port, then bytes both ways

    private void acceptTunnels() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                pool.execute(() -> tunnel(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try (client) {
            InputStream in = client.getInputStream();
            String head = readHead(in);
            String[] first = head.split("\r\n", 2)[0].split(" ");
            OutputStream out = client.getOutputStream();
            if (first.length < 2 || !first[0].equals("CONNECT")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes());
                return;
            }
            String host = first[1].substring(0, first[1].lastIndexOf(':'));
            int port = Integer.parseInt(first[1].substring(first[1].lastIndexOf(':') + 1));
            try (Socket upstream = host.endsWith(".example") || host.equals("localhost")
                    ? new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort())
                    : new Socket(host, port)) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes());
                out.flush();
                Thread back = new Thread(() -> pipe(upstream, client));
                back.setDaemon(true);
                back.start();
                pipe(client, upstream);
                back.join();
            }
        } catch (Exception e) {
            // the client went away
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c, matched = 0;
        while (matched < 4 && (c = in.read()) >= 0) {
            b.write(c);
            matched = (c == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (c == '\r' ? 1 : 0);
        }
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException e) {
            // closed
        } finally {
            try {
                to.shutdownOutput();
            } catch (IOException e) {
                // closed
            }
        }
    }

    // ---- the API

    /** One endpoint: verb, path (with {name} segments), whether it needs a logged-in subscriber. */
    interface Handler {
        Object handle(Call call) throws ApiException;
    }

    private static final class Route {
        final String verb;
        final Pattern path;
        final List<String> names = new ArrayList<>();
        final boolean auth;
        final Handler handler;

        Route(String verb, String path, boolean auth, Handler handler) {
            this.verb = verb;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last)));
            this.path = Pattern.compile(re.toString());
            this.auth = auth;
            this.handler = handler;
        }
    }

    void route(String verb, String path, boolean auth, Handler handler) {
        routes.add(new Route(verb, path, auth, handler));
    }

    /** A failed call: HTTP status and the error body the app's ErrorV2 reads (its statusCode the status, or the app's own code). */
    public static final class ApiException extends Exception {
        final int status;
        final String code, statusCode;

        ApiException(int status, String code, String message) {
            this(status, code, message, String.valueOf(status));
        }

        ApiException(int status, String code, String message, String statusCode) {
            super(message);
            this.status = status;
            this.code = code;
            this.statusCode = statusCode;
        }
    }

    /** An answer that is a web page (HTML), or a redirect to another address (location), not JSON. */
    static final class Page {
        final String html, location;

        private Page(String html, String location) {
            this.html = html;
            this.location = location;
        }

        static Page html(String html) {
            return new Page(html, null);
        }

        static Page redirect(String location) {
            return new Page("<html><body><a href=\"" + location + "\">go on</a></body></html>", location);
        }
    }

    /** The request as a handler sees it. */
    public static final class Call {
        public final String verb;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> params = new LinkedHashMap<>();
        private final HttpExchange exchange;
        private final String body;
        Operator.Subscriber subscriber;

        Call(HttpExchange ex, String path, String body) {
            this.exchange = ex;
            this.verb = ex.getRequestMethod();
            this.path = path;
            this.body = body;
            this.query = parseQuery(ex.getRequestURI().getRawQuery());
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The JSON body as a map (a body that is a JSON string holding JSON is read through). */
        @SuppressWarnings("unchecked")
        public Map<String, Object> json() throws ApiException {
            try {
                Object v = Json.parse(body);
                if (v instanceof String) v = Json.parse((String) v);
                if (v instanceof Map) return (Map<String, Object>) v;
            } catch (IllegalArgumentException e) {
                // below
            }
            throw new ApiException(400, "BAD_REQUEST", "body is not a JSON object");
        }

        /** A form-encoded body. */
        public Map<String, String> form() {
            return parseQuery(body);
        }

        /** The subscriber whose access token came with the call. */
        public Operator.Subscriber subscriber() {
            return subscriber;
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        if (path.startsWith("/apivx1/")) path = path.substring("/apivx1".length());
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Call call = new Call(ex, path, body);
            answer = dispatch(call);
        } catch (ApiException e) {
            status = e.status;
            answer = Json.obj("error", Json.obj("code", e.code, "display_code", e.code, "message", e.getMessage(),
                    "reason", e.getMessage(), "description", e.getMessage(), "status", String.valueOf(e.status),
                    "statusCode", e.statusCode));
        } catch (RuntimeException e) {
            status = 500;
            answer = Json.obj("error", Json.obj("code", "INTERNAL", "message", String.valueOf(e)));
        }
        Page page = answer instanceof Page ? (Page) answer : null;
        if (page != null && page.location != null) {
            status = 302;
            ex.getResponseHeaders().set("Location", page.location);
        }
        byte[] out = (page != null ? page.html : Json.write(answer)).getBytes(StandardCharsets.UTF_8);
        System.out.println("stand-in: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", page != null ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(Call call) throws ApiException {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.path.matcher(call.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.verb.equals(call.verb)) continue;
            for (int i = 0; i < r.names.size(); i++) call.params.put(r.names.get(i), m.group(i + 1));
            if (r.auth) call.subscriber = operator.authenticate(call);
            return r.handler.handle(call);
        }
        if (pathKnown) throw new ApiException(405, "METHOD_NOT_ALLOWED", call.verb + " not served on " + call.path);
        throw new ApiException(404, "NOT_FOUND", "no such endpoint: " + call.path);
    }
}
