/*
 * Part of the stand-in for the operator's API servers (stubs/server, see StubServer): makes the
 * stand-in's own key and a certificate for every host the app calls, and a trust store holding that
 * certificate beside the JDK's own CAs, with the JDK's keytool. Run by the module's build (target/tls)
 * and again by a start that finds them missing; nothing of it is committed.
 */
package com.priteza.stubserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Tls {
    public static final String PASSWORD = "changeit";
    public static final String KEYSTORE = "server.p12";
    public static final String TRUSTSTORE = "truststore.p12";

    /**
     * The https hosts under .example that the app's code names (src/main/java); each one is in the
     * certificate's SAN list and is answered by the stand-in.
     */
    public static final String[] HOSTS = {
        "api.example", "api.platform-a.example", "api.platform-b.example", "api.video-partner.example",
        "app.carrier.example", "assets.example", "cdn.example", "chat.telco.example",
        "drm-token-api.example", "images.example", "media.example", "mobile-api.example", "portal.example",
        "self.api.example", "self.app.example", "self.carrier.example", "self.mobile-app.example",
        "self.operator.example", "self.provider.example", "self.telco-app.example", "self.telco.example",
        "selfcare.example", "staging.partner.example", "vod.streaming.example", "www.app-host.example",
        "www.app.example", "www.carrier.example", "www.forum-portal.example", "www.mobile-app.example",
        "www.mobile-operator.example", "www.operator.example", "www.portal.example", "www.provider.example",
        "www.streaming.example", "www.telco-app.example", "www.telco.example", "www.telcoapp.example",
        "www.tellio.example",
    };

    private Tls() {
    }

    /** Writes server.p12 and truststore.p12 to the stand-in's directory unless both are there. */
    public static void main(String[] args) throws Exception {
        ensure(StubServer.TLS_DIR);
    }

    public static synchronized void ensure(File dir) throws IOException, InterruptedException {
        File key = new File(dir, KEYSTORE), trust = new File(dir, TRUSTSTORE), cert = new File(dir, "server.pem");
        if (key.isFile() && trust.isFile()) return;
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot make " + dir);
        key.delete();
        trust.delete();
        StringBuilder san = new StringBuilder("SAN=dns:localhost,ip:127.0.0.1");
        for (String h : HOSTS) san.append(",dns:").append(h);
        keytool("-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=Priteza API stand-in", "-ext", san.toString(),
                "-keystore", key.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool("-exportcert", "-rfc", "-alias", "stand-in", "-keystore", key.getPath(), "-storepass", PASSWORD,
                "-file", cert.getPath());
        // the JDK's own CAs stay trusted beside the stand-in
        File cacerts = new File(System.getProperty("java.home"), "lib/security/cacerts");
        if (cacerts.isFile())
            keytool("-importkeystore", "-noprompt", "-srckeystore", cacerts.getPath(), "-srcstorepass", PASSWORD,
                    "-destkeystore", trust.getPath(), "-deststoretype", "PKCS12", "-deststorepass", PASSWORD);
        keytool("-importcert", "-noprompt", "-alias", "stand-in", "-file", cert.getPath(),
                "-keystore", trust.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD);
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>();
        cmd.add(new File(System.getProperty("java.home"), "bin/keytool").getPath());
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IOException("keytool " + args[0] + " failed: " + out);
    }

    /** The server side: an SSLContext with the stand-in's key. */
    public static SSLContext serverContext(File dir) throws Exception {
        ensure(dir);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir, KEYSTORE))) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        // the first provider's TLS: under Robolectric that is Conscrypt, beside which the JDK's own fails
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }
}
