/*
 * Keeps one socket.io connection and forwards server pushes to the app as EventBus events. The
 * constructor builds the socket from the API URL and registers initSocket to run again whenever
 * the socket URL changes. connect() then attaches the listeners and opens the connection. On
 * connect, the client sends an authorization_req carrying the user's token, and the server's
 * authorization_res is only logged.
 */
package ru.talneren.superdom.core.page;

import android.util.Log;

import androidx.lifecycle.LifecycleObserver;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.domain.events.BusEventType;

public class SocketUtil implements LifecycleObserver {

    private final User user;
    private Socket mSocket;

    private final Emitter.Listener connectSocket = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject data = new JSONObject();
            try {
                // An empty user token means no signed-in session, so the unauthorized token is
                // sent instead.
                if (user.getToken().isEmpty()) {
                    data.put("Token", user.getUnAuthorizedToken());
                } else {
                    data.put("Token", user.getToken());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sent on each connect event, so a reconnect authorizes again.
            mSocket.emit("authorization_req", data);
        }
    };

    private final Emitter.Listener updateChat = args -> {
        // Chat messages refresh both the chat and the badge counters.
        EventBus.getDefault().post(new BusEvent(BusEventType.UPDATE_CHAT));
        EventBus.getDefault().post(new BusEvent(BusEventType.UPDATE_BADGES));
    };
    private final Emitter.Listener commonChatMsg = args -> {
        Log.d("testSocket", "chat - construction");
        EventBus.getDefault().post(new BusEvent(BusEventType.CHAT_COMMON));
    };

    private final Emitter.Listener updateBadges = args -> EventBus.getDefault().post(new BusEvent(BusEventType.UPDATE_BADGES));

    private final Emitter.Listener authorizationResult = args -> {
        for (Object arg : args) {
            Log.i("SOCKET-AUTH", arg.toString());
        }
    };

    public SocketUtil() {
        this.user = MyApplication.getInstance().getUser_2();

        initSocket();
        MyApplication.getInstance().setOnSocketUrlChanged(this::initSocket);
    }

    public void initSocket() {
        try {
            // Replaces mSocket with a socket built from the current URL, but listeners are
            // attached only in connect(), so connect() must run before this socket receives
            // events; on a malformed URL the exception is ignored and mSocket keeps its previous
            // value.
            mSocket = IO.socket(API.getSocketUrl());
        } catch (URISyntaxException ignored) {
        }
    }

    private void initEmitters() {
        mSocket.on(Socket.EVENT_CONNECT, this.connectSocket);
        mSocket.on("chat", updateChat);
        // News, poll, bill, event and metric pushes all share one listener that only refreshes
        // badges.
        mSocket.on("news", updateBadges);
        mSocket.on("poll", updateBadges);
        mSocket.on("bill", updateBadges);
        mSocket.on("event", updateBadges);
        mSocket.on("metric", updateBadges);
        mSocket.on("chat-construction", commonChatMsg);
        mSocket.on("chat-exploitation", commonChatMsg);
        mSocket.on("authorization_res", authorizationResult);

        mSocket.connect();
    }

    public void connect() {
        initEmitters();
    }

    public void disconnect() {
        mSocket.disconnect();
    }
}
