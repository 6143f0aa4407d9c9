/*
 * Turns a tapped push notification into navigation inside the app. onCreate reads the direction,
 * target and scope extras and may store the notification's place and building on the shared User.
 * It then chooses between the public zone and the personal area. The public zone is entered by
 * starting PublicZoneActivity. The personal area either has MainActivity started with the push
 * data when it has not started yet, or receives a BusEvent posted to the default EventBus. The
 * chosen zone is written to the User before any routing happens.
 */
package ru.talneren.superdom.core.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import ru.talneren.superdom.core.ExtensionsKt;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.domain.events.BusEventType;
import ru.talneren.superdom.domain.model.OpenDealPZ;
import ru.talneren.superdom.domain.model.OpenNewsFeedPZ;
import ru.talneren.superdom.presentation.activity.MainActivity;
import ru.talneren.superdom.presentation.activity.PublicZoneActivity;
import ru.talneren.superdom.presentation.activity.WelcomeActivity;

/**
 * Trampoline activity for notification taps: reads push extras, picks the public zone or the
 * personal area, and routes there by starting an activity or posting a bus event. It always
 * finishes, including on the no-token path.
 */
public class PushHelperActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no token (null or empty) there is nothing to route, so this activity just
        // closes.
        User user = MyApplication.getInstance().getUser_2();
        if (user.getToken() == null || user.getToken().isEmpty()) {
            finish();
            return;
        }
        // All six extras are read as strings; only direction and targetId are required below, and
        // the others may be null and are passed on as they are.
        String direction = getIntent().getStringExtra("direction");
        String targetId = getIntent().getStringExtra("push_eventId");
        String subTargetId = getIntent().getStringExtra("push_subTargetId");
        String scopeTypeId = getIntent().getStringExtra("push_scopeTypeId");
        String placeId = getIntent().getStringExtra("push_placeId");
        String buildingId = getIntent().getStringExtra("push_buildingId");

        if (direction == null || targetId == null) {
            finish();
            return;
        }

        // subTargetId may be missing from a "registration" push. For sub-target "3", place and
        // building are forced to "0" before the checks below.
        if (direction.equals("registration") && "3".equals(subTargetId)) {
            // Worked case: direction "registration", subTargetId "3", placeId "12" — placeId
            // becomes "0", so the place check below runs on "0" rather than "12".
            placeId = "0";
            buildingId = "0";
        }

        // Defaults to the public zone; only the place check below or a "chat-exploitation"
        // direction can turn this to false.
        boolean needPubliczone = true;
        if (!TextUtils.isEmpty(placeId) && !PushHelperKt.checkNotificationPlaceId(placeId)) {
            user.setCurrentPlace(placeId);
            // The flag comes from a second call of the same check, made after the place is stored
            // on the user, so it is recomputed only when the id is non-empty and failed the first
            // check.
            needPubliczone = PushHelperKt.checkNotificationPlaceId(placeId);
        }

        if (!TextUtils.isEmpty(buildingId) && !PushHelperKt.checkNotificationBuildingId(buildingId)) {
            // The building is stored the same way, but it has no effect on the zone choice.
            user.setCurrentBuilding(buildingId);
        }

        //принудительно чат КЭ -> в ЛК
        if (direction.equals("chat-exploitation")){
            needPubliczone = false;
        }

        // A push that needs the public zone is dropped when the user has no access to it.
        if (needPubliczone && !user.isAvailablePubliczone()) {
            finish();
            return;
        }

        // Recorded on the shared User before routing, whichever branch follows.
        user.setNeedStartPubliczone(needPubliczone);

        // "chat-construction" is kept out of this branch even when the public zone is needed, so
        // it falls through to the personal-area handling further down.
        if (needPubliczone && !direction.equals("chat-construction")) {
            openPubliczone(targetId,subTargetId, makeUrl(direction), direction);
            finish();
            return;
        }
        // Bus events are posted only once the personal area is running; otherwise MainActivity is
        // started with the direction, target and scope, and the switch is skipped.
        if (user.isLKZoneNotStarted()) {
            openLKZone(direction, targetId, scopeTypeId);
            finish();
            return;
        }

        // A direction with no matching case posts nothing, and the activity simply finishes.
        switch (direction) {
            case "chat-construction":
                EventBus.getDefault().post(new BusEvent(BusEventType.OPEN_COMMON_CHAT));
                // Besides the bus event, this case also starts WelcomeActivity with a
                // chat-construction target.
                publicZoneChat();
                break;
            case "chat-exploitation": {
                BusEvent event = new BusEvent(BusEventType.OPEN_EXPLOITATION_CHAT);
                EventBus.getDefault().post(event);
                break;
            }
            case "promotion":
                showPromotion(direction, targetId);
                break;
            case "news":
            case "poll":
            case "customerNotification":
            case "communication":
                // These four share one news-style screen, and parseData derives the title and
                // path; for example, "poll" gives the title "Опрос" and the url "polls".
                parseData(direction, targetId, placeId);
                break;

            case "chat": {
                // Only this case reports an analytics event before posting.
                ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.SERVICE_MESSAGE_IN_CHAT_RECEIVED);

                BusEvent event = new BusEvent(BusEventType.OPEN_CHAT);
                event.addValue("orderId", targetId);
                event.addValue("scopeTypeId", scopeTypeId);
                EventBus.getDefault().post(event);
                break;
            }

            case "advert": {
                BusEvent event = new BusEvent(BusEventType.OPEN_ADVERTS);
                event.addValue("targetId", targetId);
                event.addValue("scopeTypeId", scopeTypeId);
                EventBus.getDefault().post(event);
                break;
            }

            case "event":
            // Events and orders open the same dialog, and bills and invoices likewise share
            // OPEN_INVOICES.
            case "order": {
                BusEvent event = new BusEvent(BusEventType.OPEN_EVENT_DIALOG);
                event.addValue("targetId", targetId);
                event.addValue("scopeTypeId", scopeTypeId);
                EventBus.getDefault().post(event);
                break;
            }

            case "bill":
            case "invoice": {
                BusEvent event = new BusEvent(BusEventType.OPEN_INVOICES);
                event.addValue("targetId", targetId);
                event.addValue("scopeTypeId", scopeTypeId);
                EventBus.getDefault().post(event);
                break;
            }
            case "autopayment":
                EventBus.getDefault().post(new BusEvent(BusEventType.OPEN_AUTOPAYMENT));
                break;
            case "smartHomeAlert":
                EventBus.getDefault().post(new BusEvent(BusEventType.OPEN_SMARTHOME));
                break;
            case "permanentpass":
            case "pass":
                EventBus.getDefault().post(new BusEvent(BusEventType.OPEN_PASS_PAGE));
                break;
            case "metric": {
                BusEvent event = new BusEvent(BusEventType.OPEN_METRICS);
                event.addValue("targetId", targetId);
                EventBus.getDefault().post(event);
                break;
            }
            case "registration": {
                BusEvent event = new BusEvent(BusEventType.REGISTRATION);
                event.addValue("targetId", targetId);
                // subTargetId may be null here; it is forwarded unchanged.
                event.addValue("subTargetId", subTargetId);
                EventBus.getDefault().post(event);
                break;
            }
        }
        finish();
    }

    private void openPubliczone(String targetId,String subTargetId, String notificationUrl, String type) {
        // Both an OpenNewsFeedPZ and an OpenDealPZ built from the same targetId are attached,
        // along with the direction under public_zone_type_notification; the promotion flag in the
        // news payload is true only when type is "promotion".
        Intent intent = new Intent(this, PublicZoneActivity.class)
                .putExtra("data", "")
                .putExtra("allowGoBack", false)
                .putExtra("open_publiczone_data",
                          new OpenNewsFeedPZ(targetId, notificationUrl, type.equals("promotion"), false))
                .putExtra("open_deal_pz_from_notification",
                          new OpenDealPZ(targetId,subTargetId))
                .putExtra("public_zone_type_notification", type);
        // The no-animation flag plus overridePendingTransition(0, 0) keep the hop through this
        // trampoline from showing a transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    private void openLKZone(String type, String targetId, String scopeTypeId) {
        Intent intent = MainActivity.Companion.getActivityIntent(this, type, targetId, scopeTypeId, false);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    private void showPromotion(String direction, String targetId) {
        BusEvent event = new BusEvent(BusEventType.OPEN_PROMOTION);
        event.addValue("url", direction);
        event.addValue("targetId", targetId);
        // The title is fixed to "Акция" for every promotion.
        event.addValue("title", "Акция");
        EventBus.getDefault().post(event);
    }

    private void parseData(String data, String targetId, String placeId) {
        // Example: "customerNotification" yields "Уведомление" with url "customerNotifications",
        // while "news" and "communication" both fall through to "Новость".
        String title = data.equals("poll") ? "Опрос" :
                       data.equals("customerNotification") ? "Уведомление" :
                       "Новость";
        title = data.equals("promotion") ? "Акция" : title;

        BusEvent event = new BusEvent(BusEventType.OPEN_NEWS);
        event.addValue("url", makeUrl(data));
        event.addValue("targetId", targetId);
        event.addValue("placeId", placeId);
        event.addValue("title", title);
        EventBus.getDefault().post(event);
    }

    // Some directions are served under a plural path
    private String makeUrl(String direction) {
        // Example: "communication" becomes "communications"; "news" and "promotion" are returned
        // unchanged.
        return direction.equals("poll") || direction.equals("customerNotification") || direction.equals("communication")
               ? direction + "s" :
               direction;
    }

    private void publicZoneChat() {
        // Started alongside the OPEN_COMMON_CHAT bus event for "chat-construction" pushes.
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.putExtra("targetType", "chat-construction");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        overridePendingTransition(0, 0);
        startActivity(intent);
    }
}
