// Stand-in TMEX server (not the real one): one HTTPS server on 127.0.0.1:443 for every host the app names
// (the JVM hosts file points them here). It answers the SOAP service (Tmex.asmx), the term and fix-popup REST
// calls, and solid-colour placeholder images, from state seeded by stubs/server/tmex-data.json.
package th.taldazo.toyota.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.leansoft.nano.annotation.RootElement;
import com.leansoft.nano.ws.SOAPCodec;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import th.taldazo.toyota.soap.tmex.NotificationDetailInfo;
import th.taldazo.toyota.soap.tmex.UserInfo;
import th.taldazo.toyota.stubserver.TmexData.Member;

public final class TmexServer {

    private static TmexServer running;

    private final TmexOperations operations;
    private final Map<String, Method> soapOperations = new HashMap<>();
    private final Set<String> failingOperations = new HashSet<>();
    private final Set<String> emptyOperations = new HashSet<>();
    private final Map<String, Integer> calls = new HashMap<>();

    private TmexServer() throws Exception {
        operations = new TmexOperations(Paths.get(System.getProperty("tmex.data", "stubs/server/tmex-data.json")));
        for (Method method : TmexOperations.class.getDeclaredMethods()) {
            RootElement root = method.getParameterCount() == 1 ? method.getParameterTypes()[0].getAnnotation(RootElement.class) : null;
            if (root != null) {
                soapOperations.put(root.name(), method);
            }
        }
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("test.server.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(System.getProperty("tmex.bind", "127.0.0.1"), 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::handle);
        https.start();
    }

    /** Starts the server once per class loader and returns it; later calls return the running one. */
    public static synchronized TmexServer start() {
        if (running == null) {
            try {
                running = new TmexServer();
            } catch (Exception e) {
                throw new IllegalStateException("The stand-in TMEX server did not start", e);
            }
        }
        return running;
    }

    /** Reloads the seed state from the data file and clears OTPs, uploads and injected failures. */
    public synchronized void reset() {
        try {
            operations.reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        failingOperations.clear();
        emptyOperations.clear();
        calls.clear();
    }

    /** The last OTP code requestOtp sent to this number, or null. */
    public synchronized String lastOtp(String mobile) {
        return operations.sentOtps.get(mobile);
    }

    public synchronized int points(String userInfoId) {
        return member(userInfoId).points();
    }

    public synchronized String notificationToken(String userInfoId) {
        return member(userInfoId).notificationToken;
    }

    /** The device id sent with the member's stored notification token, or null. */
    public synchronized String notificationDevice(String userInfoId) {
        return member(userInfoId).notificationDevice;
    }

    /** How many requests of this SOAP operation (its root element name, e.g. "SetNotificationToken") arrived since reset(). */
    public synchronized int calls(String opName) {
        return calls.getOrDefault(opName, 0);
    }

    /**
     * Adds a notification created now, with the next id, for one member (or for everyone when userInfoId is null), as
     * the push sender does before it pushes it.
     */
    public synchronized void addNotification(String userInfoId, String title, String message, int linkType, String param) {
        TmexData.Notice notice = new TmexData.Notice();
        notice.userInfoid = userInfoId;
        NotificationDetailInfo n = new NotificationDetailInfo();
        n.notificationID = operations.data.notifications.stream().mapToInt(x -> x.info.notificationID).max().orElse(0) + 1;
        n.resourceID = String.format("NT%03d", n.notificationID);
        n.title = title;
        n.message = message;
        n.detail = message;
        n.linkType = linkType;
        n.param = param;
        n.notificationType = "NEWSFEED";
        n.notificationFrom = "SYSTEM";
        n.project = "TMEX";
        n.createDate = n.sentDate = n.lastUpdateDate = new Date();
        notice.info = n;
        operations.data.notifications.add(notice);
    }

    public synchronized String acceptedTermVersion(String userInfoId) {
        return member(userInfoId).acceptedTermVersion;
    }

    /** The member's details as the server now holds them (a copy). */
    public synchronized UserInfo user(String userInfoId) {
        return TmexData.GSON.fromJson(TmexData.GSON.toJson(member(userInfoId).user), UserInfo.class);
    }

    /** The member has no card until reset(): getMemberCard then answers that none is issued. */
    public synchronized void withdrawCard(String userInfoId) {
        member(userInfoId).card = null;
    }

    public synchronized void setFixPopup(boolean show) {
        operations.data.fixPopup = show;
    }

    /** No popup image is offered over the app's main screen until reset(). */
    public synchronized void clearPopupImages() {
        operations.data.popups.clear();
    }

    public synchronized void clearThirdHighlights() {
        operations.data.hilightThird.clear();
    }

    /** Every call of this operation (SOAP name such as "getCheckSum", or REST name such as "getTerm") fails until reset(). */
    public synchronized void failOperation(String opName) {
        failingOperations.add(opName);
    }

    /** Every call of this SOAP operation answers its response element with no result in it until reset(). */
    public synchronized void answerEmpty(String opName) {
        emptyOperations.add(opName);
    }

    private Member member(String userInfoId) {
        Member m = operations.data.member(userInfoId);
        if (m == null) {
            throw new IllegalArgumentException("No member " + userInfoId);
        }
        return m;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (this) {
                if (path.matches(".*\\.(png|jpg|gif)")) {
                    image(exchange, path);
                } else if ("POST".equals(exchange.getRequestMethod()) && path.equals("/MobileWebServices/Tmex.asmx")) {
                    soap(exchange, new String(body, StandardCharsets.UTF_8));
                } else if ("POST".equals(exchange.getRequestMethod()) && path.startsWith("/tmextermapi/api/term/")) {
                    term(exchange, path.substring(path.lastIndexOf('/') + 1), new String(body, StandardCharsets.UTF_8));
                } else if ("GET".equals(exchange.getRequestMethod()) && path.equals("/tmexwebapi/api/checkShowFixPopup")) {
                    if (!failing(exchange, "checkShowFixPopup")) {
                        JsonObject data = new JsonObject();
                        data.addProperty("isShowPopup", operations.data.fixPopup ? 1 : 0);
                        json(exchange, 200, "Success", data);
                    }
                } else {
                    send(exchange, 404, "text/plain", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void soap(HttpExchange exchange, String xml) throws IOException {
        String action = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
        String name = action.substring(action.lastIndexOf('/') + 1);
        Method method = soapOperations.get(name);
        calls.merge(name, 1, Integer::sum);
        String fault;
        if (method == null) {
            fault = SOAPCodec.fault("soap:Client", "The stand-in TMEX server has no operation for SOAPAction " + action);
        } else if (failingCall(name)) {
            fault = SOAPCodec.fault("soap:Server", "Failure injected into " + name);
        } else {
            try {
                String element = SOAPCodec.bodyElementName(xml);
                if (!name.equals(element)) {
                    fault = SOAPCodec.fault("soap:Client", "SOAPAction " + action + " does not match the body element " + element);
                } else {
                    Object reply = emptyOperations.contains(name) ? method.getReturnType().getDeclaredConstructor().newInstance()
                            : method.invoke(operations, SOAPCodec.read(xml, method.getParameterTypes()[0]));
                    send(exchange, 200, "text/xml; charset=utf-8", SOAPCodec.write(reply).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            } catch (InvocationTargetException e) {
                e.getCause().printStackTrace();
                fault = SOAPCodec.fault("soap:Server", name + " failed: " + e.getCause());
            } catch (Exception e) {
                fault = SOAPCodec.fault("soap:Client", "Unreadable " + name + " request: " + e.getMessage());
            }
        }
        send(exchange, 500, "text/xml; charset=utf-8", fault.getBytes(StandardCharsets.UTF_8));
    }

    /** getTerm answers the current term; checkNewTerm and updateTermAcceptance compare or record a member's accepted version. */
    private void term(HttpExchange exchange, String op, String body) throws IOException {
        if (failing(exchange, op)) {
            return;
        }
        TmexData data = operations.data;
        JsonObject in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        Member m = in.has("user_infoid") ? data.member(in.get("user_infoid").getAsString()) : null;
        JsonObject term = new JsonObject();
        term.addProperty("termAndCondition", data.termAndCondition);
        term.addProperty("termVersionNumber", data.termVersion);
        term.addProperty("privacyPolicy", data.privacyPolicy);
        String version = in.has("termVersionNumber") ? in.get("termVersionNumber").getAsString() : null;
        switch (op) {
            case "getTerm":
                send(exchange, 200, "application/json", term.toString().getBytes(StandardCharsets.UTF_8));
                break;
            case "checkNewTerm":
            case "updateTermAcceptance":
                if (m == null) {
                    json(exchange, 400, "No member with user_infoid " + in.get("user_infoid"), null);
                } else if (op.equals("updateTermAcceptance") && !data.termVersion.equals(version)) {
                    json(exchange, 400, "Term version " + version + " is not the current version " + data.termVersion, null);
                } else {
                    if (op.equals("updateTermAcceptance")) {
                        m.acceptedTermVersion = in.has("isAccept") && in.get("isAccept").getAsBoolean() ? version : null;
                    } else {
                        term.addProperty("hasNewTerm", !data.termVersion.equals(m.acceptedTermVersion));
                    }
                    send(exchange, 200, "application/json", term.toString().getBytes(StandardCharsets.UTF_8));
                }
                break;
            default:
                json(exchange, 404, "No term operation " + op, null);
        }
    }

    /** A solid-colour placeholder (the colour follows the name, spread so that names a letter apart differ), or the bytes a member uploaded under that name. */
    private void image(HttpExchange exchange, String path) throws IOException {
        String file = path.substring(path.lastIndexOf('/') + 1);
        String name = file.substring(0, file.lastIndexOf('.'));
        String format = file.endsWith(".jpg") ? "jpeg" : file.substring(file.lastIndexOf('.') + 1);
        byte[] bytes = operations.uploads.get(name);
        if (bytes == null) {
            BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB(((name.hashCode() * 0x9E3779B9) >>> 16) / 65536f, 0.45f, 0.85f);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, format, out);
            bytes = out.toByteArray();
        }
        send(exchange, 200, "image/" + format, bytes);
    }

    private boolean failingCall(String op) {
        return failingOperations.contains(op);
    }

    private boolean failing(HttpExchange exchange, String op) throws IOException {
        if (failingCall(op)) {
            json(exchange, 500, "Failure injected into " + op, null);
            return true;
        }
        return false;
    }

    private static void json(HttpExchange exchange, int status, String message, JsonElement data) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", String.valueOf(status));
        reply.addProperty("message", message);
        reply.add("data", data);
        send(exchange, status, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
