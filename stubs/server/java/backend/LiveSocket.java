package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Stands in for the app's live-score socket server. Frames both ways are binary: a 4-byte header
 * (message id, little-endian 16 bits; length, little-endian 16 bits) and then UTF-8 JSON
 * {"base":[cmd, ts, code?], "args"|"ret": ...}. It answers "log.begin" (first 206 with the update offer
 * when the app's "ver" is older than the newest version, then 202 with a new sign when the sign is unknown,
 * else 200 with the user's saved preferences), "sys.hb", and pushes "svr.push"
 * frames for goals, cards and state changes of the matches it holds.
 */
final class LiveSocket extends WebSocketServer {
    private final Store st;
    private final Backend backend;
    private final Gson gson = new Gson();
    final CountDownLatch started = new CountDownLatch(1);

    LiveSocket(Store st, Backend backend) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.st = st;
        this.backend = backend;
        setReuseAddr(true);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        handle(conn, 0, message);
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer frame) {
        if (frame.remaining() < 4) return;
        ByteBuffer b = frame.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int id = b.getShort() & 0xffff;
        int len = b.getShort() & 0xffff;
        byte[] body = new byte[Math.min(len, b.remaining())];
        b.get(body);
        handle(conn, id, new String(body, StandardCharsets.UTF_8));
    }

    private void handle(WebSocket conn, int id, String text) {
        JsonObject msg;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String cmd = msg.getAsJsonArray("base").get(0).getAsString();
        long ts = st.now();
        if (cmd.equals("sys.hb")) {
            send(conn, id, Map.of("base", List.of("sys.hb", ts, 200), "ret", Map.of()));
        } else if (cmd.equals("log.begin")) {
            JsonObject args = msg.getAsJsonObject("args");
            String sign = args != null && args.has("sign") ? args.get("sign").getAsString() : "";
            Map<String, Object> update = backend.appUpdate(args != null && args.has("ver") ? args.get("ver").getAsString() : "");
            if ((int) update.get("is_update") == 1) send(conn, id, Map.of("base", List.of("log.begin", ts, 206, update.get("title")), "ret", update));
            Store.Session s = st.sessions.get(sign);
            if (s == null) {
                s = new Store.Session(st.newToken(16), "socket");
                st.sessions.put(s.sign, s);
                conn.setAttachment(s);
                send(conn, id, Map.of("base", List.of("log.begin", ts, 202), "ret", Map.of("sign", s.sign)));
                return;
            }
            conn.setAttachment(s);
            Map<String, Integer> prefs = st.settings.getOrDefault(st.owner(s), Map.of());
            send(conn, id, Map.of("base", List.of("log.begin", ts, 200), "ret", Map.of("config", prefs)));
        }
    }

    private void send(WebSocket conn, int id, Object body) {
        byte[] json = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ByteBuffer b = ByteBuffer.allocate(json.length + 4).order(ByteOrder.LITTLE_ENDIAN);
        b.putShort((short) id).putShort((short) json.length).put(json).flip();
        if (conn.isOpen()) conn.send(b);
    }

    /** Sends one push to every connection that has logged in. */
    void push(String type, Object ret) {
        Map<String, Object> body = Map.of("base", List.of("svr.push", st.now()), "ret", Map.of("cmd", Map.of("type", type), "ret", ret));
        for (WebSocket c : getConnections()) {
            if (c.getAttachment() != null) send(c, 0, body);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("[backend ws] " + ex);
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
