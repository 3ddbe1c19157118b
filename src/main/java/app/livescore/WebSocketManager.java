/*
 * Keeps one live-score WebSocket alive by checking it every five seconds on the main looper. Each
 * TimerHandler tick runs checkSocketState and then queues the next tick. setUrl must come before
 * setSocketType, which starts the loop. After that, ticks connect when there is no client, send
 * heartbeats while the socket is open, and reconnect with growing gaps while it is closed.
 * Outgoing texts go through encode, which adds a four-byte header and advances msgId.
 */
package app.livescore;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.util3.DeviceHelper;

import com.evbevia.lib_base.BaseApp;
import com.evbevia.qiuce.data.local.CacheManager;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.nio.ByteBuffer;

import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.enums.ReadyState;

public final class WebSocketManager {

    private static volatile WebSocketManager instance;
    /**
     * Zero is both the timer message code and the connection-lost timeout passed to the client.
     */
    private final static int empty = 0;

    // 判断是不是第一次连接
    private boolean isFirst = true;

    // breathing 心跳包
    // checkSocketState 检查socket状态
    private TimerHandler hander;
    /**
     * Tick period; the reconnect schedule is counted in ticks, so changing this rescales every
     * wait.
     */
    private long delayMillis = 5 * 1000;

    /**
     * countRconnid counts CLOSED ticks, lReconnid is the tick count of the next backoff retry, and
     * reconnidCount is how many backoff retries have run.
     */
    private long countRconnid = 0;
    private long maxReconnid = 3;
    private long reconnidCount = 0;
    private long lReconnid = 2;

    private long count = 0;

    private LiveScoreWebSocket webSocketClient; // 客户端
    private String type;

    private String url;
    private String port;
    private int msgId = 0;

    // 双重检查 单例模式
    public static WebSocketManager getInstance() {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }
        System.out.println(String.format("webSocketClient init:%d", instance.hashCode()));
        return instance;
    }

    private WebSocketManager() {
    }

    public final class TimerHandler extends Handler {
        public TimerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Checking first and then queueing the next message gives a fixed 5 s loop until
            // stopBreathing nulls the handler.
            System.out.println("webSocketClient TimerHandler");
            checkSocketState();
            breathing();
        }
    }

    private void breathing() {
        if (hander != null) {
            hander.sendEmptyMessageDelayed(empty, delayMillis);
        }
    }


    // 初始连接
    private void connectWsServer() {
        try {
            URI uri = new URI(String.format("ws://%s:%s", url, port));
            webSocketClient = new LiveScoreWebSocket(uri, new Draft_6455());
            // Java-WebSocket treats 0 as turning off its own lost-connection pings, which leaves
            // liveness to the heartbeat sent from checkSocketState.
            webSocketClient.setConnectionLostTimeout(empty);

            // connect returns before the handshake ends, so OPEN is only seen on a later tick; if
            // building the URI or client throws, webSocketClient keeps its old value.
            webSocketClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 检查socket的链接
    public void checkSocketState() {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        try {
            if (webSocketClient == null) {
                System.out.println("webSocketClient==null");
                resetCount(); // resetCount
                connectWsServer();
                startBreathing();
                return;
            }
            System.out.println("webSocketClient.getReadyState() = " + webSocketClient.getReadyState());
            if (webSocketClient.getReadyState() == ReadyState.OPEN) {
                resetCount(); // resetCount
                // The first OPEN tick after a connect sends nothing, so heartbeats start one tick,
                // 5 s, later.
                if (isFirst) {
                    System.out.println("webSocketClient " + "等待" + type);
                    isFirst = false;
                } else {
                    // 连接后发送心跳包
                    String breathingText = getBreathingText();
                    webSocketClient.send(encode(breathingText));
                    System.out.println("webSocketClient send" + breathingText);

                }
            } else if (webSocketClient.getReadyState() == ReadyState.CLOSED) {
                // 按 2、4、8... 次检查的间隔重连, 之后每 360 次检查重连一次
                countRconnid++;
                // lReconnid starts at 2 and doubles, so retries fall on CLOSED ticks 2, 4, 8 and
                // 16, about 10, 20, 40 and 80 s. At tick 32, reconnidCount is 4, above
                // maxReconnid, so nothing more happens until tick 360, about 30 min. That tick
                // resets the counters, and the cycle starts again.
                if (countRconnid == lReconnid && reconnidCount <= maxReconnid) {
                    reconnidCount++;
                    lReconnid = lReconnid * 2;
                    isFirst = true;
                    webSocketClient.reconnect();
                } else {
                    if (countRconnid == 360) {
                        resetCount(); // resetCount
                        isFirst = true;
                        webSocketClient.reconnect();

                    }
                }
                // Printed on every CLOSED tick, whether or not a reconnect started; CONNECTING and
                // CLOSING ticks take no action.
                System.out.println("webSocketClient" + "重新建立连接");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 发送登陆的包
     */
    public void sendLogin() {

        String pkgName = BaseApp.Companion.getAppContext().getPackageName();
        String[] split = pkgName.split("\\.");
        String name = split[split.length - 1];
        String lastSign = CacheManager.INSTANCE.getLastSign();
        String loginText =
                String.format("{\"base\":[\"log.begin\",%d],\"args\":{\"sign\":\"%s\",\"ver\":\"%s\",\"os\":\"%d\",\"chan\":\"%s\",\"name\":\"%s\"}}",
                        System.currentTimeMillis(), lastSign, DeviceHelper.INSTANCE.getVersionName(BaseApp.Companion.getAppContext()),
                        1, DeviceHelper.INSTANCE.getChannelId(BaseApp.Companion.getAppContext()), name);
        System.out.println("webSocketClient 发送登录");
        // Expects a client to exist already; the timer is then restarted so the next tick comes 5
        // s after login.
        webSocketClient.send(encode(loginText));

        startBreathing();
    }

    private byte[] encode(String str) {
        byte[] strByte = new byte[0];
        try {
            strByte = str.getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        final int len = strByte.length;
        encodeValue(strByte, len);

        // 包头: 2 字节消息 id + 2 字节长度, 低位在前
        byte[] byteMsg = new byte[strByte.length + 4];
        // For msgId 258 and a 5-byte body the header is 02 01 05 00; values above 65535 keep only
        // their low 16 bits.
        byteMsg[1] = (byte) ((msgId >> 8) & 0xff);
        byteMsg[0] = (byte) (msgId & 0xff);

        byteMsg[3] = (byte) ((len >> 8) & 0xff);
        byteMsg[2] = (byte) (len & 0xff);
        for (int i = 4; i < strByte.length + 4; i++) {
            byteMsg[i] = strByte[i - 4];
        }
        msgId++;
        return byteMsg;
    }

    private void startWebSocket() {
        startBreathing();
    }

    private void startBreathing() {
        System.out.println("startBreathing");
        if (hander == null) {
            hander = new TimerHandler(Looper.getMainLooper());
        } else {
            // Clearing pending ticks keeps a single timer chain; without it each call would add
            // another 5 s loop.
            hander.removeCallbacksAndMessages(null);
        }
        breathing();
    }

    private void resetCount() {
        countRconnid = 0;
        maxReconnid = 3;
        reconnidCount = 0;
        lReconnid = 2;

    }

    // 关闭hander
    private void stopBreathing() {
        if (hander != null) {
            hander.removeCallbacksAndMessages(null);
            hander = null;
        }
    }

    // 关闭socket
    public void close() {
        try {
            // 销毁hander
            stopBreathing();

            if (webSocketClient != null) {
                webSocketClient.closeHandler();
                webSocketClient.close();
                System.out.println("webSocketClient关闭");

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when closing throws, so the next check sees null and builds a fresh
            // client.
            webSocketClient = null;
            System.out.println("webSocketClient强制为空");
        }

    }

    public void setUrl(String host, String port) {
        this.url = host;
        this.port = port;
    }

    private String getBreathingText() {
        String regex = String.format("{\"base\":[\"sys.hb\",%d],\"args\":{}}",
                System.currentTimeMillis());
        return regex;
    }

    private String getCurrentType() {
        return type;
    }

    public void setSocketType(String type) {
        System.out.println(String.format("webSocketClient setSocketType type:%d", instance.hashCode()));
        // type must be non-null or equals throws; repeating the current type does nothing and
        // keeps the connection.
        if (type.equals(this.type)) {
            return;
        }
        boolean isClosed = this.type != null && !type.equals(this.type) ? true : false;
        if (isClosed) {
            this.close();
            this.stopBreathing();
        }
        this.type = type;
        this.isFirst = true;
        this.checkSocketState();
    }

    public boolean getClientState() {
        // True when no client exists or it is CLOSED; CONNECTING, OPEN and CLOSING all give false.
        return webSocketClient == null || webSocketClient.getReadyState() == ReadyState.CLOSED;
    }

    public boolean getFirst() {
        return isFirst;
    }

    public ByteBuffer encodeValue(byte[] data, int len) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(data.length + 4);
        byteBuffer.clear();
        byteBuffer.putShort(0, (short) msgId);
        byteBuffer.putShort(2, (short) len);
        for (int i = 0; i < data.length; i++) {
            byteBuffer.put(i + 4, data[i]);
        }

        return byteBuffer;
    }
}
