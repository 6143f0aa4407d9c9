/*
 * Receives push messages and forwards new push tokens to the backend. onMessageReceived first
 * posts a badge-refresh event on the default EventBus, then hands the data map to
 * showNotificationWithData. That method filters by targetType and by the "open_chat" and
 * "chat_active" keys of the "chat_shared_preferences" file, then updates badges and builds a
 * notification that opens PushHelperActivity. For SIP calls it stores the payload in the
 * application instead of notifying.
 */
package ru.talneren.superdom.data.http.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.page.PushHelperActivity;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.domain.events.BusEventType;

public class FirebaseService extends FirebaseMessagingService {

    /**
     * Read from the application singleton when the service object is created; onNewToken works
     * with its own local User instead.
     */
    User user = MyApplication.getInstance().getUser_2();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Posted for every message before any filtering, so badges refresh even when no
        // notification is shown.
        EventBus.getDefault().post(new BusEvent(BusEventType.UPDATE_BADGES_PUBLICZONE_CHAT));
        showNotificationWithData(remoteMessage.getData());
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // A new User is given the token; if its id is non-empty the token goes through
        // sendFCMToken, otherwise through sendShowCaseFCMToken.
        User user = new User();
        user.setFCMToken(token);
        if (!user.getId().isEmpty()) {
            user.sendFCMToken();
        } else {
            user.sendShowCaseFCMToken();
        }
    }

    private void showNotificationWithData(Map<String, String> data) {
        Log.i("PUSH-NOTIFICATION", data.toString());

        // Every later step calls methods on targetType, so a missing value ends processing here.
        if (data.get("targetType") == null) {
            Log.wtf("PUSH-NOTIFICATION", "'type' field is null, aborted");
            return;
        }

        SharedPreferences sharedPreferences = getSharedPreferences("chat_shared_preferences", MODE_PRIVATE);
        // Drops pushes for a chat that is already open: with the general or public-zone chat open,
        // "chat-construction" pushes are dropped, and with the order chat open, "chat" pushes are
        // dropped. Example: open_chat = "order_chat" with targetType = "chat" returns before the
        // badge event and the notification.
        switch (sharedPreferences.getString("open_chat", ""))
        {
            case "general_chat":
            case "public_zone_chat": {
                if (data.get("targetType").equals("chat-construction"))
                {
                    return;
                }
            } break;
            case "order_chat": {
                if (data.get("targetType").equals("chat"))
                {
                    return;
                }
            } break;
        }

        // A "chat" push is also dropped while chat_active is true, and a "crash" push throws a
        // RuntimeException out of the service.
        switch (data.get("targetType")) {
            case "chat":
                if (sharedPreferences.getBoolean("chat_active", false))
                {
                    return;
                }
                break;
            case "crash":
                throw new RuntimeException("This is a crash");
        }

        // Only "chat" pushes that passed the filters raise the chat badge event.
        if (data.get("targetType").equals("chat")) {
            EventBus.getDefault().post(new BusEvent(BusEventType.UPDATE_CHAT_BADGE));
        }

        // FLAG_IMMUTABLE is needed on Android 12 and later; request code 0 with
        // FLAG_UPDATE_CURRENT means each new push replaces the pending intent's extras, and
        // FLAG_ONE_SHOT lets it be sent once.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, getIntent(data),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Channel id "0" has to match the channel created below on Android 8 and later.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "0")
                        .setSmallIcon(R.drawable.ic_push)
                        .setContentTitle(data.get("title"))
                        .setContentText(data.get("body"))
                        .setAutoCancel(true)
                        .setContentIntent(contentIntent);// Set the intent that will fire when the user taps the notification.

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Creating a channel that already exists has no effect, so this can run on each message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("0", "Уведомления о звонках", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // SIP call pushes never post a notification; the JSON payload is enriched with the title,
        // body, target, place and building ids and stored via setSipPayload. If the payload is not
        // valid JSON, the raw string is stored instead, and without a payload nothing is stored.
        if (data.get("targetType").equals("sipcall")) {
            try {
                if (data.containsKey("payload")) {
                    JSONObject jsonObject = new JSONObject(data.get("payload"));
                    jsonObject.put("title", data.get("title"));
                    jsonObject.put("body", data.get("body"));
                    jsonObject.put("targetId", data.get("targetId"));
                    jsonObject.put("placeId", data.get("placeId"));
                    jsonObject.put("buildingId", data.get("buildingId"));
                    MyApplication.getInstance().setSipPayload(jsonObject.toString(), true);
                }
            } catch (JSONException e) {
                MyApplication.getInstance().setSipPayload(data.get("payload"), true);
                e.printStackTrace();
            }

        } else if (!data.get("targetType").equals("sipcall-end")) {
            // Every other type except "sipcall-end" is shown with notification id 1, so a newer
            // push replaces the previous one still on screen.
            notificationManager.notify(1, notificationBuilder.build());
        }
    }

    /**
     * Copies routing fields into extras for PushHelperActivity under its own key names, e.g.
     * targetType as "direction" and targetId as "push_eventId"; absent fields become null extras.
     */
    private Intent getIntent(Map<String, String> data) {
        Intent intent = new Intent(this, PushHelperActivity.class);
        intent.putExtra("push_placeId", data.get("placeId"));
        intent.putExtra("push_buildingId", data.get("buildingId"));
        intent.putExtra("direction", data.get("targetType"));
        intent.putExtra("push_eventId", data.get("targetId"));
        intent.putExtra("push_subTargetId", data.get("subTargetId"));
        intent.putExtra("push_scopeTypeId", data.get("targetScopeTypeId"));
        return intent;
    }
}
