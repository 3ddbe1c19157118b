/*
 * Receives live-score pushes over a WebSocket and applies them to shared app state on the main
 * thread. Each incoming frame is queued as raw text. A main-looper Handler ticks every 100 ms. On
 * each tick it parses at most one raw message into football or basketball results, which go onto
 * two event queues, and then applies at most one item from each event queue to the view model's
 * cell list, LiveData or stored preferences. The queues and the handler are static, so every
 * instance shares them: addMsgTaskQueue creates them lazily and starts the loop, and closeHandler
 * stops the loop and discards all pending work.
 */
package app.livescore;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.bean.typeref.JsonUtils;
import app.util2.AppUtils;

import com.evbevia.qiuce.base.App;
import com.evbevia.qiuce.data.local.CacheManager;
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean;
import com.evbevia.qiuce.ui.main.match.all.FootballScheduleEventBean;
import com.evbevia.qiuce.webscoket.bean.CheckUpdateBean;
import com.evbevia.qiuce.webscoket.bean.LiveScoreBean;
import com.evbevia.qiuce.webscoket.bean.SignedConfigBean;
import com.evbevia.qiuce.webscoket.bean.basket.BasketLiveScoreBean;

import push.BasketEventBean;
import match.BasketMatchDetail;
import push.FootballOddsBean;
import match.HandicapOddsBean;
import push.MatchDataCountBean;
import match.MatchStateBean;
import push.OddsBean;

import live.ExplainBean;
import live.LiveMatchScoreItemBean;

import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean.LiveBasketDataCountPlayerItemBean;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callbacks from WebSocketClient run on the library's socket thread, so they only enqueue text;
 * all parsing side effects and UI-facing updates happen later inside the main-looper handler.
 */
public final class LiveScoreWebSocket extends WebSocketClient {

    /**
     * Raw text frames waiting to be parsed, filled from the socket thread and polled on the main
     * thread; null until the first addMsgTaskQueue call and again after closeHandler.
     */
    private static ConcurrentLinkedQueue<String> mMsgTaskQueue;
    /**
     * Parsed football results (a single bean or a non-empty list) plus CheckUpdateBean and
     * SignedConfigBean from login replies; drained one item per handler tick.
     */
    private static ConcurrentLinkedQueue<Object> mEventTaskQueue;
    /**
     * Parsed basketball results from parseJclqBfEvent, drained one item per tick after the
     * football queue.
     */
    private static ConcurrentLinkedQueue<Object> mBasketEventTaskQueue;
    /**
     * Handler that drives the drain loop; a non-null value means the loop is running and stops
     * addMsgTaskQueue from starting a second one.
     */
    private static Handler mPoolThreadHandler;
    public static final String ZQ = "zq";
    /**
     * Sentinel returned by both checkMsgType overloads when the key is absent or the text is not
     * valid JSON; no case in parseMatchEvent matches it, so such messages are dropped.
     */
    public static final String NO = "no";
    public String JZ_WS_ADDRESS = "";
    public String JL_WS_ADDRESS = "";


    public LiveScoreWebSocket(URI serverUri) {
        this(serverUri, (Draft) null);
    }

    private boolean running = false;


    /**
     * Passes null headers on to the three-argument constructor.
     */
    public LiveScoreWebSocket(URI serverUri, Draft draft) {
        this(serverUri, draft, null);
    }

    public LiveScoreWebSocket(URI serverURI, Draft draft, Map<String, String> headers) {
        super(serverURI, draft, headers);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        System.out.println("LiveScoreWebSocket=onOpen");
        // The login goes out as soon as the handshake completes; the server's "log.begin" replies
        // are handled in parseMatchEvent under codes 200, 202 and 206.
        WebSocketManager.getInstance().sendLogin();
    }

    private void initHandler() {
        // The handler is bound to the main looper, so parsing and every view-model and cell
        // mutation below run on the main thread, and LiveData.setValue is allowed there.
        mPoolThreadHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                // Step one of each tick: parse at most one raw message, which may add to either
                // event queue so it can be applied in this same tick; a JSONException from
                // parseMatchEvent is printed and that message is dropped.
                if (mMsgTaskQueue != null && !mMsgTaskQueue.isEmpty()) {
                    String data = mMsgTaskQueue.poll();
                    if (data != null) {
                        try {
                            parseMatchEvent(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Step two: apply one football-side item. The get(0) type checks rely on
                // parseMatchEvent never enqueuing an empty list.
                if (mEventTaskQueue != null && !mEventTaskQueue.isEmpty()) {
                    Object object = mEventTaskQueue.poll();
                    if (object != null) {
                        if (object instanceof List<?> && ((List) object).get(0) instanceof HandicapOddsBean) {
                            try {

                            } catch (Exception e) {
                            }
                        }
                        if (object instanceof List<?> && ((List) object).get(0) instanceof FootballOddsBean) {
                            try {

                            } catch (Exception e) {
                            }
                        }
                        if (object instanceof List<?> && ((List) object).get(0) instanceof OddsBean) {
                            try {

                            } catch (Exception e) {
                            }
                        }
                        // Score and card events search the current cell list for the cell whose
                        // id, read with Integer.parseInt, equals schedule_id; cells with a null id
                        // are skipped and the first match wins.
                        if (object instanceof LiveScoreBean) {//比分
                            LiveScoreBean scoreBean = (LiveScoreBean) object;
                            int scheduleId = scoreBean.getSchedule_id();
                            FootballCellInfoBean fcib = null;
                            List<FootballCellInfoBean> list = App.appViewModel.getFootballCellsLiveData().getValue();
                            if (null != list) {
                                for (FootballCellInfoBean item : list) {
                                    if (item.getId() != null && Integer.parseInt(item.getId()) == scheduleId) {
                                        fcib = item;
                                        break;
                                    }
                                }
                            }
                            // If no cell matches, for example when the list has not loaded yet,
                            // the event is discarded and nothing is posted.
                            if (fcib != null) {
                                // kind picks the counter (1 score, 2 red cards, 3 yellow cards)
                                // and if_home == 1 picks home, any other value away; a null count
                                // starts from 0, e.g. home_score "2" with kind 1 and if_home 1
                                // becomes "3".
                                if (scoreBean.getKind() == 1) {
                                    if (scoreBean.getIf_home() == 1) {
                                        fcib.setHome_score(String.valueOf((fcib.getHome_score() != null ? Integer.parseInt(fcib.getHome_score()) : 0) + 1));
                                    } else {
                                        fcib.setAway_score(String.valueOf((fcib.getAway_score() != null ? Integer.parseInt(fcib.getAway_score()) : 0) + 1));
                                    }
                                } else if (scoreBean.getKind() == 2) {
                                    if (scoreBean.getIf_home() == 1) {
                                        fcib.setHome_red(String.valueOf((fcib.getHome_red() != null ? Integer.parseInt(fcib.getHome_red()) : 0) + 1));
                                    } else {
                                        fcib.setAway_red(String.valueOf((fcib.getAway_red() != null ? Integer.parseInt(fcib.getAway_red()) : 0) + 1));
                                    }
                                } else if (scoreBean.getKind() == 3) {
                                    if (scoreBean.getIf_home() == 1) {
                                        fcib.setHome_yellow(String.valueOf((fcib.getHome_yellow() != null ? Integer.parseInt(fcib.getHome_yellow()) : 0) + 1));
                                    } else {
                                        fcib.setAway_yellow(String.valueOf((fcib.getAway_yellow() != null ? Integer.parseInt(fcib.getAway_yellow()) : 0) + 1));
                                    }
                                }
                                // Every matched event is appended to the cell's timeline,
                                // including kinds other than 1 to 3, which change no counter, and
                                // then the bean is posted so observers redraw.
                                FootballScheduleEventBean scheduleEvent = new FootballScheduleEventBean();
                                scheduleEvent.setHappen_time(scoreBean.getHappen_time());
                                scheduleEvent.setIf_home(scoreBean.getIf_home());
                                scheduleEvent.setKind(scoreBean.getKind());
                                fcib.getFootballScheduleEvent().add(scheduleEvent);
                                App.appViewModel.getLiveScoreLiveData().postValue(scoreBean);
                            }
                        }
                        if (object instanceof MatchStateBean) { //状态
                            MatchStateBean matchStateBean = (MatchStateBean) object;
                            int scheduleId = matchStateBean.getSchedule_id();
                            FootballCellInfoBean fcib = null;
                            List<FootballCellInfoBean> list = App.appViewModel.getFootballCellsLiveData().getValue();
                            if (null != list) {
                                for (FootballCellInfoBean item : list) {
                                    if (item.getId() != null && Integer.parseInt(item.getId()) == scheduleId) {
                                        fcib = item;
                                        break;
                                    }
                                }
                            }
                            if (fcib != null) {
                                // The cell's current state, with null treated as 0.
                                int ms = fcib.getMatch_state() != null ? Integer.parseInt(fcib.getMatch_state()) : 0;
                                // The product is zero or negative when either state is 0 or the
                                // signs differ, e.g. 0 to 1 gives 0 and sets the flag, while 1 to
                                // 2 gives 2 and leaves it unset.
                                if (matchStateBean.getMatch_state() * ms <= 0) {
                                    matchStateBean.setIsbAllUpdate(true);
                                }
                                // The cell is updated in place before posting, so observers that
                                // read the shared cell list already see the new state and start
                                // times.
                                fcib.setMatch_state(String.valueOf(matchStateBean.getMatch_state()));
                                fcib.setStart_time_1(matchStateBean.getStart_time_1());
                                fcib.setStart_time_3(matchStateBean.getStart_time_3());
                                App.appViewModel.getMatchDataLiveData().postValue(matchStateBean);
                            }
                        }
                        // Update info goes straight to its LiveData; a signed config is not posted
                        // but written into preferences by saveUserConfig.
                        if (object instanceof CheckUpdateBean) {
                            App.appViewModel.getCheckUpdateLiveData().postValue((CheckUpdateBean) object);
                        } else if (object instanceof SignedConfigBean) {
                            saveUserConfig((SignedConfigBean) object);
                        }
                    }
                }
                // Step three: apply one basketball item. Only list items are handled, and the type
                // of the first element picks the updater; an exception thrown by an updater is
                // swallowed and the tick continues.
                if (mBasketEventTaskQueue != null && !mBasketEventTaskQueue.isEmpty()) {
                    Object object = mBasketEventTaskQueue.poll();
                    if (object != null && object instanceof List<?>) {
                        if (((List) object).get(0) instanceof HandicapOddsBean) {
                            try {
                                AppUtils.INSTANCE.updateOdds((List<HandicapOddsBean>) object);
                            } catch (Exception e) {
                            }
                        }
                        if (((List) object).get(0) instanceof FootballOddsBean) {
                            try {

                            } catch (Exception e) {
                            }
                        }
                        if (((List) object).get(0) instanceof OddsBean) {
                            try {

                            } catch (Exception e) {
                            }
                        }
                        if (((List) object).get(0) instanceof BasketEventBean) {
                            try {
                                for (int i = 0; i < ((List) object).size(); i++) {
                                    BasketEventBean basketEventBean = (BasketEventBean) ((List) object).get(i);
                                    if (null == basketEventBean.getLst() || basketEventBean.getLst().size() <= 0) {
                                        continue;
                                    }

                                }
                            } catch (Exception e) {
                            }
                        }
                        if (((List) object).get(0) instanceof BasketLiveScoreBean) {
                            try {
                                AppUtils.INSTANCE.updateScores((List<BasketLiveScoreBean>) object);
                            } catch (Exception e) {
                            }
                        }
                        if (((List) object).get(0) instanceof BasketMatchDetail) {
                            try {
                                AppUtils.INSTANCE.updateMatchStates((List<BasketMatchDetail>) object);
                            } catch (Exception e) {
                            }
                        }
                        if (((List) object).get(0) instanceof ExplainBean) {
                            try {
                                AppUtils.INSTANCE.updateExplains((List<ExplainBean>) object);
                            } catch (Exception e) {
                            }
                        }

                        // Text-live items are delivered one by one with setValue, which dispatches
                        // each item to active observers at once, so no item is overwritten by the
                        // next.
                        if (((List) object).get(0) instanceof LiveMatchScoreItemBean) {
                            try {
                                for (int i = 0; i < ((List) object).size(); i++) {
                                    LiveMatchScoreItemBean item = ((List<LiveMatchScoreItemBean>) object).get(i);
                                    App.appViewModel.getDataLiveData().setValue(item);
                                }
                            } catch (Exception e) {
                            }
                        }

                        // Player statistics are delivered the same way, one setValue per item.
                        if (((List) object).get(0) instanceof LiveBasketDataCountPlayerItemBean) {
                            try {
                                for (int i = 0; i < ((List) object).size(); i++) {
                                    LiveBasketDataCountPlayerItemBean item = ((List<LiveBasketDataCountPlayerItemBean>) object).get(i);
                                    App.appViewModel.getPaymentLiveData().setValue(item);
                                }
                            } catch (Exception e) {
                            }
                        }

                    }
                }
                // Reschedules the next tick, so throughput is at most one raw message per 100 ms
                // (about ten per second) and bursts wait in the queue; once closeHandler nulls the
                // field, no further tick is scheduled.
                if (mPoolThreadHandler != null) {
                    mPoolThreadHandler.sendEmptyMessageDelayed(1, 100);//收完发送处理下一个
                }
            }
        };
        // First tick; every later tick comes from the self-rescheduling call above.
        mPoolThreadHandler.sendEmptyMessage(1);
    }

    /**
     * All three queues are created before the first add, so the handler and parseMatchEvent find
     * them non-null. After closeHandler, the next frame recreates them and starts a new loop.
     * ConcurrentLinkedQueue lets the socket thread add while the main thread polls.
     */
    public void addMsgTaskQueue(String msgData) {
        if (mMsgTaskQueue == null) {
            mMsgTaskQueue = new ConcurrentLinkedQueue<>();
        }
        if (mEventTaskQueue == null) {
            mEventTaskQueue = new ConcurrentLinkedQueue<>();
        }
        if (mBasketEventTaskQueue == null) {
            mBasketEventTaskQueue = new ConcurrentLinkedQueue<>();
        }
        mMsgTaskQueue.add(msgData);
        if (mPoolThreadHandler == null) {
            initHandler();
        }
    }

    @Override
    public void onMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
        }
        // Empty text frames and frames shorter than five characters are never queued, e.g. a
        // four-character frame is ignored.
        if (!TextUtils.isEmpty(message) && message.length() >= 5) {
            addMsgTaskQueue(message);
        }
    }

    @Override
    public void onMessage(ByteBuffer message) {
        String contentStr = null;
        try {
            // The first four bytes are skipped and the rest is decoded as UTF-8, reading the
            // backing array from index 0; the buffer therefore needs an accessible array whose
            // content starts at index 0 and has a limit of at least 4, e.g. limit 10 yields the 6
            // bytes from index 4. Binary frames skip the length filter used for text frames.
            contentStr = new String(message.array(), 4, message.limit() - 4, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        System.out.println("LiveScoreWebSocketClient onMessage=" + contentStr);
        addMsgTaskQueue(contentStr);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Close and error callbacks only log; nothing here reconnects, stops the drain loop or
        // clears the queues.
        System.out.println("LiveScoreWebSocketClient onClose=" + "int =" + code + "string =" + reason + "boolean =" + remote);
    }

    @Override
    public void onError(Exception ex) {
        System.out.println("LiveScoreWebSocketClient onError=");
    }

    /**
     * 竞彩篮球赛事状态变更等推送
     */
    private Object parseJclqBfEvent(String string) {
        // Basketball parser: cmd.type selects the bean. Types that give a single object return it
        // (or null if parsing fails), list types return their list even when empty, and an unknown
        // type returns null.
        Object object = null;
        try {
            JSONObject msgObject = new JSONObject(string);
            JSONObject jsonObject = msgObject.getJSONObject("cmd");
            String type = jsonObject.getString("type");
            // Goal, red and match-event pushes share LiveScoreBean.
            if ("event.goal".equals(type) || "event.red".equals(type) || "flush.matchevent".equals(type)) {
                JSONObject retJson = msgObject.getJSONObject("ret");
                object = JsonUtils.fromJson(retJson.toString(), LiveScoreBean.class);
            } else if ("flush.matchdatacount".equals(type)) {
                JSONObject retJson = msgObject.getJSONObject("ret");
                object = JsonUtils.fromJson(retJson.toString(), MatchDataCountBean.class);
            } else if ("bsk.flush.oddshome".equals(type)) {//让球
                JSONArray retArray = msgObject.getJSONArray("ret");
                List<HandicapOddsBean> list = new ArrayList<>();
                // on a JSON error the items parsed so far are returned
                object = list;
                // Every element is added, including null results and items without hp. For items
                // with hp, o2 is negated and rounded to at most two decimals, e.g. 2.25 becomes
                // -2.25; a NumberFormatException leaves o2 unchanged.
                for (int i = 0; i < retArray.length(); i++) {
                    HandicapOddsBean item = JsonUtils.fromJson(retArray.getJSONObject(i).toString(), HandicapOddsBean.class);
                    if (null != item && null != item.getHp()) {
                        HandicapOddsBean.Hp hp = item.getHp();
                        try {
                            String ohandicap_goal = String.valueOf(hp.getO2());
                            if (!TextUtils.isEmpty(ohandicap_goal) && !TextUtils.equals(ohandicap_goal, "0")) {
                                try {
                                    //客队让球（取反）
                                    float handicap_num = Float.parseFloat(ohandicap_goal) * (-1);
                                    // "#.##" drops trailing zeros and keeps at most two fraction
                                    // digits, so -3.50 formats as "-3.5" before it is parsed back
                                    // into o2.
                                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                                    ohandicap_goal = decimalFormat.format(handicap_num);
                                } catch (Throwable throwable) {
                                }
                            }
                            hp.setO2(Float.parseFloat(ohandicap_goal));
                        } catch (NumberFormatException e) {
                        }
                    }
                    list.add(item);
                }
                return list;
            } else if ("bsk.flush.oddspage".equals(type)) {
                JSONArray retArray = msgObject.getJSONArray("ret");
                List<FootballOddsBean> list = new ArrayList<>();
                object = list;
                for (int i = 0; i < retArray.length(); i++) {
                    FootballOddsBean item = JsonUtils.fromJson(retArray.getJSONObject(i).toString(), FootballOddsBean.class);
                    if (null != item && item.getHp() != null) {
                        for (int j = 0; j < item.getHp().size(); j++) {
                            FootballOddsBean.HandicapItem item1 = item.getHp().get(j);
                        }
                    }
                    list.add(item);
                }
                return list;
            } else if ("bsk.flush.odds".equals(type)) {
                JSONArray retArray = msgObject.getJSONArray("ret");
                List<OddsBean> list = new ArrayList<>();
                object = list;
                for (int i = 0; i < retArray.length(); i++) {
                    OddsBean item = JsonUtils.fromJson(retArray.getJSONObject(i).toString(), OddsBean.class);
                    list.add(item);
                }
                return list;
            } else if ("flush.matchevents".equals(type)) {
                JSONArray retArray = msgObject.getJSONArray("ret");
                List<BasketEventBean> list = new ArrayList<>();
                object = list;
                for (int i = 0; i < retArray.length(); i++) {
                    BasketEventBean item = JsonUtils.fromJson(retArray.getJSONObject(i).toString(), BasketEventBean.class);
                    list.add(item);
                }
                return list;
            } else if ("bsk.flush.score".equals(type)) {
                JSONArray retArray = msgObject.getJSONArray("ret");
                List<BasketLiveScoreBean> list = new ArrayList<>();
                object = list;
                for (int i = 0; i < retArray.length(); i++) {
                    BasketLiveScoreBean item = JsonUtils.fromJson(retArray.getJSONObject(i).toString(), BasketLiveScoreBean.class);
                    list.add(item);
                }
                return list;
            } else if ("bsk.flush.matchstate".equals(type)) {
                JSONArray retArray = msgObject.getJSONArray("ret");
                List<BasketMatchDetail> list = new ArrayList<>();
                object = list;
                for (int i = 0; i < retArray.length(); i++) {
                    BasketMatchDetail item = JsonUtils.fromJson(retArray.getJSONObject(i).toString(), BasketMatchDetail.class);
                    list.add(item);
                }
                return list;
            } else if ("bsk.flush.textlive".equals(type)) {
                JSONArray retArray = msgObject.getJSONArray("ret");
                List<LiveMatchScoreItemBean> list = new ArrayList<>();
                object = list;
                for (int i = 0; i < retArray.length(); i++) {
                    LiveMatchScoreItemBean item = JsonUtils.fromJson(retArray.getJSONObject(i).toString(), LiveMatchScoreItemBean.class);
                    list.add(item);
                }
                return list;
            } else if ("bsk.flush.explain".equals(type)) {
                JSONArray retArray = msgObject.getJSONArray("ret");
                List<ExplainBean> list = new ArrayList<>();
                object = list;
                for (int i = 0; i < retArray.length(); i++) {
                    ExplainBean item = JsonUtils.fromJson(retArray.getJSONObject(i).toString(), ExplainBean.class);
                    list.add(item);
                }
                return list;
            } else if ("bsk.flush.playerstats".equals(type)) {
                JSONArray retArray = msgObject.getJSONArray("ret");
                List<LiveBasketDataCountPlayerItemBean> list = new ArrayList<>();
                object = list;
                for (int i = 0; i < retArray.length(); i++) {
                    LiveBasketDataCountPlayerItemBean element = JsonUtils.fromJson(retArray.getJSONObject(i).toString(), LiveBasketDataCountPlayerItemBean.class);
                    list.add(element);
                }
                return list;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 竞彩足球赛事状态变更等推送
     */
    private Object parseJczqBfEvent(String string) {
        // Football parser, tried first for every "svr.push". A null result, from an unknown type
        // or a failed single-bean conversion, sends the same text on to the basketball parser, so
        // goal and red pushes reach parseJclqBfEvent only when the LiveScoreBean conversion here
        // yields null.
        Object object = null;
        try {
            JSONObject msgObject = new JSONObject(string);
            JSONObject jsonObject = msgObject.getJSONObject("cmd");
            String type = jsonObject.getString("type");
            // Goals and red cards become a LiveScoreBean, which the handler applies to the
            // matching cell.
            if ("event.goal".equals(type) || "event.red".equals(type)) {
                JSONObject retJson = msgObject.getJSONObject("ret");
                object = JsonUtils.fromJson(retJson.toString(), LiveScoreBean.class);
            } else if ("flush.matchstate".equals(type)) {
                JSONObject retJson = msgObject.getJSONObject("ret");
                object = JsonUtils.fromJson(retJson.toString(), MatchStateBean.class);
            } else if ("flush.oddshome".equals(type)) {//让球
                JSONArray retArray = msgObject.getJSONArray("ret");
                List<HandicapOddsBean> list = new ArrayList<>();
                // on a JSON error the items parsed so far are returned
                object = list;
                for (int i = 0; i < retArray.length(); i++) {
                    HandicapOddsBean item = JsonUtils.fromJson(retArray.getJSONObject(i).toString(), HandicapOddsBean.class);
                    list.add(item);
                }
                return list;
            } else if ("flush.oddspage".equals(type)) {
                JSONArray retArray = msgObject.getJSONArray("ret");
                List<FootballOddsBean> list = new ArrayList<>();
                object = list;
                for (int i = 0; i < retArray.length(); i++) {
                    FootballOddsBean item = JsonUtils.fromJson(retArray.getJSONObject(i).toString(), FootballOddsBean.class);
                    list.add(item);
                }
                return list;
            } else if ("flush.odds".equals(type)) {
                JSONArray retArray = msgObject.getJSONArray("ret");
                List<OddsBean> list = new ArrayList<>();
                object = list;
                for (int i = 0; i < retArray.length(); i++) {
                    OddsBean item = JsonUtils.fromJson(retArray.getJSONObject(i).toString(), OddsBean.class);
                    list.add(item);
                }
                return list;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 解析数据
     */
    private void parseMatchEvent(String msgData) throws JSONException {
        // base[0] selects the message kind; unknown kinds and the NO sentinel match no case, so
        // those messages are dropped without side effects.
        String msgType = checkMsgType(msgData, "base");
        switch (msgType) {
            case "svr.push":
                parseJczqBfEvent(checkMsgType(msgData, "ret"));
                // The "ret" payload comes back as JSON text and is parsed as a football push.
                String retString = checkMsgType(msgData, "ret");
                Object bfEventObject = parseJczqBfEvent(retString);
                // Non-null football results go to the football queue; empty lists are dropped here
                // so that the handler's get(0) checks never meet an empty list.
                if (bfEventObject != null) {
                    if (mEventTaskQueue != null) {
                        if (bfEventObject instanceof List<?>) {
                            if (((List) bfEventObject).size() > 0) {
                                mEventTaskQueue.add(bfEventObject);
                            }
                        } else {
                            mEventTaskQueue.add(bfEventObject);
                        }
                    }
                } else {
                    // Only when the football parser returns null is the same payload tried as a
                    // basketball push; a null from this parser too drops the message.
                    bfEventObject = parseJclqBfEvent(retString);
                    if (mBasketEventTaskQueue != null) {
                        if (bfEventObject instanceof List<?>) {
                            if (((List) bfEventObject).size() > 0) {
                                mBasketEventTaskQueue.add(bfEventObject);
                            }
                        } else if (bfEventObject != null) {
                            mBasketEventTaskQueue.add(bfEventObject);
                        }
                    }
                }
                break;
            case "log.begin":
                // base[2] carries the status code that picks the login reply branch below.
                int code = Integer.parseInt(checkMsgType(msgData, "base", 2));
                // Code 206 builds a CheckUpdateBean from "ret" and takes its title from base[3].
                if (code == 206) {//版本更新
                    String dataString = checkMsgType(msgData, "ret");
                    CheckUpdateBean checkUpdate = JsonUtils.fromJson(dataString, CheckUpdateBean.class);
                    String title = checkMsgType(msgData, "base", 3);
                    checkUpdate.setTitle(title);
                    if (mEventTaskQueue != null) {
                        mEventTaskQueue.add(checkUpdate);
                    }
                } else if (code == 200) {
                    String dataString = checkMsgType(msgData, "ret");
                    JSONObject dataJson = new JSONObject(dataString);
                    if (dataJson.has("cliparam") && dataJson.get("cliparam") instanceof String) {
                        dataJson.remove("cliparam");
                    }
                    SignedConfigBean config = JsonUtils.fromJson(dataJson.toString(), SignedConfigBean.class);
                    if (mEventTaskQueue != null && config != null) {
                        mEventTaskQueue.add(config);
                    }
                } else if (code == 202) {
                    String dataString = checkMsgType(msgData, "ret");
                    JSONObject dataJson = new JSONObject(dataString);
                    String sign = dataJson.getString("sign");
                    if (!TextUtils.isEmpty(sign)) {
                        CacheManager.INSTANCE.setLastSign(sign);
                    }
                }
                break;
        }
    }

    /**
     * 保存全局配置
     */
    private void saveUserConfig(SignedConfigBean config) {
        // A config without a SysConfig writes nothing. Otherwise the eleven values are stored
        // under fixed preference keys that readers elsewhere must use with the same spelling.
        SignedConfigBean.SysConfig sysConfig = config.getConfig();
        if (sysConfig == null) {
            return;
        }
        CacheManager.INSTANCE.setPreferenceConfig("sys_sound", sysConfig.getSys_sound());
        CacheManager.INSTANCE.setPreferenceConfig("sys_goal_sound_home", sysConfig.getSys_goal_sound_home());
        CacheManager.INSTANCE.setPreferenceConfig("sys_goal_sound_away", sysConfig.getSys_goal_sound_away());
        CacheManager.INSTANCE.setPreferenceConfig("sys_lang", sysConfig.getSys_lang());
        CacheManager.INSTANCE.setPreferenceConfig("sys_show_timeline", sysConfig.getSys_show_timeline());
        CacheManager.INSTANCE.setPreferenceConfig("sys_shake", sysConfig.getSys_shake());
        CacheManager.INSTANCE.setPreferenceConfig("sys_red_shake", sysConfig.getSys_red_shake());
        CacheManager.INSTANCE.setPreferenceConfig("sys_red_sound", sysConfig.getSys_red_sound());
        CacheManager.INSTANCE.setPreferenceConfig("sys_show_cards", sysConfig.getSys_show_cards());
        CacheManager.INSTANCE.setPreferenceConfig("sys_show_rank", sysConfig.getSys_show_rank());
        CacheManager.INSTANCE.setPreferenceConfig("user_push", sysConfig.getUser_push());
    }

    public void closeHandler() {
        // Removing pending messages and nulling the field ends the drain loop; because the field
        // is static, this stops processing for every instance.
        if (mPoolThreadHandler != null) {
            mPoolThreadHandler.removeCallbacksAndMessages(null);
            mPoolThreadHandler = null;
        }
        // Queued but unparsed frames and unapplied events are discarded, not processed; the next
        // frame rebuilds the queues through addMsgTaskQueue.
        if (mMsgTaskQueue != null) {
            mMsgTaskQueue.clear();
            mMsgTaskQueue = null;
        }
        if (mEventTaskQueue != null) {
            mEventTaskQueue.clear();
            mEventTaskQueue = null;
        }
        if (mBasketEventTaskQueue != null) {
            mBasketEventTaskQueue.clear();
            mBasketEventTaskQueue = null;
        }
    }

    /**
     * 检查消息类型
     */
    public String checkMsgType(String data, String key) {
        // For "base", returns element 0 of the array as a string, with numbers coerced to text.
        // For "ret", returns the value as a string, which is JSON text when it is an object or
        // array. Any other key, a missing key or invalid JSON gives NO; e.g. base ["svr.push",
        // ...] returns "svr.push".
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has(key)) {
                if ("base".equals(key)) {
                    return jsonObject.getJSONArray(key).getString(0);
                } else if ("ret".equals(key)) {
                    return jsonObject.getString(key);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return NO;
    }

    /**
     * Same as the overload above, but reads base[index]; an index past the end throws
     * JSONException inside the try and yields NO. For "ret" the index is ignored.
     */
    public String checkMsgType(String data, String key, int index) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has(key)) {
                if ("base".equals(key)) {
                    return jsonObject.getJSONArray(key).getString(index);
                } else if ("ret".equals(key)) {
                    return jsonObject.getString(key);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return NO;
    }
}
