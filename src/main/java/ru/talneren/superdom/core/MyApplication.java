/*
 * Boots the app's shared services when the process starts, then acts as a process-wide holder of
 * settings and helpers. onCreate sets up SIP, emoji, Firebase, Koin, a Volley queue, Fresco, the
 * Dagger component and Yandex Metrica, then fetches server endpoints in the background. Most
 * settings live in the "LocalPrefs" SharedPreferences file and are written with apply(). Setters
 * for the socket URL, uploads URL and API rebuild the static Dagger component so it picks up the
 * new values. The class also fronts the SIP manager and starts and stops the hands-free service.
 */
package ru.talneren.superdom.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.sip.SipManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.ios.IosEmojiProvider;
import com.yandex.metrica.ReporterConfig;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.android.java.KoinAndroidApplication;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;
import org.mobileid.factory.Modules;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.bluetooth.ble.HandsFreeService;
import ru.talneren.superdom.core.http.CustomHurlStack;
import ru.talneren.superdom.core.http.SimpleRequest;
import ru.talneren.superdom.core.sip.CustomSipManager;
import ru.talneren.superdom.core.sip.common.MySipManager;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.data.http.model.response.item.ActivationKeyItem;
import ru.talneren.superdom.data.http.model.response.item.ActivationReaderItem;
import ru.talneren.superdom.di.component.AppComponent;
import ru.talneren.superdom.di.component.DaggerAppComponent;
import ru.talneren.superdom.di.module.AclibConfigurationModuleKt;
import ru.talneren.superdom.di.module.AppModule;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.domain.events.BusEventType;

/**
 * Registers itself as its own activity lifecycle listener; only resume and pause do any work,
 * driving the secondary Metrica reporter session.
 */
public class MyApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Key used to activate the main Metrica configuration in onCreate.
     */
    public static final String APP_METRICA_API_KEY = "00000000-0000-4000-8000-000000000001";
    /**
     * Assigned in onCreate, so getInstance and getContext return null before the application
     * object has been created.
     */
    private static MyApplication instance;
    /**
     * Custom key names under which updateCrashlyticsUser stores the user's details.
     */
    private static final String CRASHLYTICS_KEY_USER_NAME = "User name";
    private static final String CRASHLYTICS_KEY_PHONE = "Phone";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // MultiDex.install has to run here, before any class from a secondary dex is loaded; on
        // platforms with native multidex it does nothing.
        MultiDex.install(newBase);
    }

    /**
     * Runs once when the class is loaded, before onCreate, so vector drawables from resources work
     * in AppCompat views from the first screen.
     */
    static
    {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Session user created in onCreate and handed to AppModule; logOut clears this same object
     * rather than replacing it.
     */
    private User user;
    private SharedPreferences mPrefs;
    private RequestQueue queue;
    /**
     * Replaced by initAppComponent whenever the socket URL, uploads URL or API changes; code
     * holding an earlier reference keeps using the old graph.
     */
    public static AppComponent appComponent;

    /**
     * In-memory copy of the NIGHT_MODE preference; isNightModeEnabled uses it only when the system
     * configuration gives no answer.
     */
    private boolean isNightModeEnabled = false;
    /**
     * Single listener, notified by setSocketUrl; setting a new one replaces the previous one.
     */
    private OnSocketUrlChanged onSocketUrlChanged;
    private MySipManager sipManager;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // Assigned before the rest of initialization, so anything calling getInstance during the
        // later steps gets this object instead of null.
        instance = this;
        sipManager = new CustomSipManager(this);
        EmojiManager.install(new IosEmojiProvider());
        // Forces dark mode for the whole app, whatever the NIGHT_MODE preference read further down
        // holds.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        // Firebase is initialized before the User is created and before sendFCMToken runs further
        // down.
        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        user = new User();
        // Every preference accessor reads this file, so it must be opened before any of them,
        // including getStageSocketUrl later in this method.
        mPrefs = getSharedPreferences("LocalPrefs", Context.MODE_PRIVATE);

        //Container for all modules to load
        java.util.List<Module> modules = new ArrayList<>();

        // Add library configuration module first
        modules.add(AclibConfigurationModuleKt.getAclibConfigurationModule());

        // Add library modules
        modules.addAll(Modules.Companion.getMobileIdAppModules());

        // Start Koin app
        DefaultContextExtKt.startKoin(KoinAndroidApplication.create(this)
                .printLogger(Level.ERROR)
                .modules(modules));

        //Initialize Volley requester queue
        queue = Volley.newRequestQueue(this, new CustomHurlStack());

        Fresco.initialize(this);
        isNightModeEnabled = mPrefs.getBoolean("NIGHT_MODE", false);

        // startDate is an instance field starting at 0, so on a fresh process this sets it to the
        // current time in whole seconds. For example, 1,700,000,000,123 ms becomes 1,700,000,000.
        // It is not persisted here; setStartDate writes a separate preference.
        if (startDate == 0) {
            startDate = (int) (System.currentTimeMillis()/1000);
        }

        // Built only after user and mPrefs exist, because AppModule receives the user.
        initAppComponent();

        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(APP_METRICA_API_KEY).build();
        YandexMetrica.activate(this, config);
        YandexMetrica.enableActivityAutoTracking(this);
        // Secondary reporter with logs enabled; its session is resumed and paused per activity in
        // the lifecycle callbacks below.
        ReporterConfig reporterConfig = ReporterConfig.newConfigBuilder("00000000-0000-4000-8000-000000000002").withLogs().withStatisticsSending(true).build();
        YandexMetrica.activateReporter(getApplicationContext(), reporterConfig);
        // Asynchronous: stored URLs change only when the response arrives, so code reading
        // getSocketUrl right after startup sees the previously stored value or the empty default.
        getEndpoints();

        // Stage endpoints are requested only when no stage socket URL is stored yet.
        if (TextUtils.isEmpty(getStageSocketUrl())) {
            getEndpointsForStage();
        }

        // For a logged-in user (non-empty token) whose subscription is empty or an empty JSON
        // object, marks it "{}" and sends the FCM token.
        if (!user.getToken().isEmpty() && (TextUtils.isEmpty(user.getSubscribe()) || user.getSubscribe().equals("{}"))) {
            user.setSubscribe("{}");
            user.sendFCMToken();
        }

        if (mPrefs.getBoolean("FIRST_RUN", true)) {
            // commit() writes synchronously, so the flag is on disk before the first-launch event
            // is reported.
            mPrefs.edit().putBoolean("FIRST_RUN", false).commit();
            ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.APP_LAUNCH_FIRST_TIME);
        }

        // Reported on every process start, so a first launch yields both this event and the
        // first-time event.
        ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.APP_LAUNCH);

    }

    public SharedPreferences getmPrefs (){
        return mPrefs;
    }

    /**
     * Delegates to sipManager, which exists only after onCreate has run.
     */
    public boolean hasIncomingSipCall() {
        return sipManager.hasIncomingCall();
    }

    public boolean hasOngoingSipCall() {
        return sipManager.hasOngoingCall();
    }

    /**
     * Returns a persistent 32-character id drawn from a-z, A-Z and 0-9. It is generated on the
     * first call when the stored value is empty and saved under "customerExtId"; later calls
     * return the stored value.
     */
    public String getCustomerExtId() {
        String customerExtId = mPrefs.getString("customerExtId", "");
        if (customerExtId == null || customerExtId.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            String AlphaNumericString = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ" + "0123456789";
            int n = 32;
            while (n-- > 0) {
                // Math.random() lies in [0, 1), so index ranges over 0..61; for example 0.5 * 62 =
                // 31 selects 'F'.
                int index = (int)(Math.random() * AlphaNumericString.length());
                sb.append(AlphaNumericString.charAt(index));
            }
            customerExtId = sb.toString();
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putString("customerExtId", customerExtId);
            editor.apply();
        }
        return customerExtId;
    }

    /**
     * Replaces the static component with a new graph built from this application and the current
     * user.
     */
    private void initAppComponent() {
        appComponent =  DaggerAppComponent.builder()
                .appModule(new AppModule(this, user))
                .build();
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Fetches base URL + "endpoints" and stores the websocket and uploads URLs. Each setter
     * rebuilds the component, so one response rebuilds it twice. A null result leaves the stored
     * values unchanged, and so does malformed JSON. If "uploads" is missing, the socket URL has
     * already been saved before the JSONException is caught.
     */
    public void getEndpoints() {
        SimpleRequest simpleRequest = new SimpleRequest();
        simpleRequest.load(API.getBaseUrl() + "endpoints");
        simpleRequest.execute();
        simpleRequest.setOnPostExecute(result -> {
            try {
                if (result != null) {
                    JSONObject jsonObject = new JSONObject(result.getResult());
                    JSONObject data = jsonObject.getJSONObject("data");
                    this.setSocketUrl(data.getString("websocket"));
                    this.setUploadsUrl(data.getString("uploads"));

                    // Stage keys are filled here only when the active base URL equals the stage
                    // address.
                    if (API.getBaseUrl().equals("https://api-stage.example/")) {
                        this.setStageSocketUrl(data.getString("websocket"));
                        this.setStageUploadsUrl(data.getString("uploads"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Parses the same response shape as getEndpoints but writes only the stage keys, without
     * notifying the listener or rebuilding the component.
     */
    public void getEndpointsForStage() {
        SimpleRequest simpleRequest = new SimpleRequest();
        simpleRequest.execute();
        simpleRequest.setOnPostExecute(result -> {
            try {
                if (result != null) {
                    JSONObject jsonObject = new JSONObject(result.getResult());
                    JSONObject data = jsonObject.getJSONObject("data");
                    this.setStageSocketUrl(data.getString("websocket"));
                    this.setStageUploadsUrl(data.getString("uploads"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) { }

    @Override
    public void onActivityStarted(@NonNull Activity activity) { }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Resumes the secondary reporter's session each time any activity comes to the foreground.
        YandexMetrica.getReporter(this, "00000000-0000-4000-8000-000000000002").resumeSession();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Pauses that session whenever any activity leaves the foreground, pairing with the resume
        // above.
        YandexMetrica.getReporter(this, "00000000-0000-4000-8000-000000000002").pauseSession();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) { }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) { }

    public void setOnSocketUrlChanged(OnSocketUrlChanged onSocketUrlChanged) {
        this.onSocketUrlChanged = onSocketUrlChanged;
    }

    /**
     * Stores the new value, then rebuilds the component immediately; getEndpoints rebuilds it
     * again once its response arrives.
     */
    public void setAPI(String api) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("api", api);
        editor.apply();
        getEndpoints();
        initAppComponent();
    }

    public String getAPI() {
        // Returned when nothing has been stored yet.
        return mPrefs.getString("api", "api.example");
    }

    /**
     * The listener runs before the component is rebuilt, so a listener reading getAppComponent
     * inside onChanged still gets the previous graph.
     */
    public void setSocketUrl(String url) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("socketUrl", url);
        editor.apply();
        if (onSocketUrlChanged != null) {
            onSocketUrlChanged.onChanged();
        }
        initAppComponent();
    }

    /**
     * Unlike setSocketUrl, the stage setters neither notify the listener nor rebuild the
     * component.
     */
    public void setStageSocketUrl(String url) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("stageSocketUrl", url);
        editor.apply();
    }

    public void setStageUploadsUrl(String url) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("stageUploadsUrl", url);
        editor.apply();
    }

    public String getStageSocketUrl() {
        return mPrefs.getString("stageSocketUrl", "");
    }

    public String getStageUploadsUrl() {
        return mPrefs.getString("stageUploadsUrl", "");
    }

    public String getSocketUrl() {
        return mPrefs.getString("socketUrl", "");
    }

    public void setUploadsUrl(String url) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("uploadsUrl", url);
        editor.apply();
        initAppComponent();
    }

    public String getUploadsUrl() {
        // Default used until an endpoints response stores a value.
        return mPrefs.getString("uploadsUrl", "https://uploads.example");
    }

    public void setDarkThemeDialogShowed(boolean value) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("dark_theme_dialog_showed", value);
        editor.apply();
    }

    /**
     * Before Android P this always reports true, so the dark-theme dialog counts as already shown
     * there.
     */
    public boolean isDarkThemeDialogShowed() {
        return mPrefs.getBoolean("dark_theme_dialog_showed", false)
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    }

    /**
     * Returns the same User object that was given to AppModule.
     */
    public User getUser_2() {
        return user;
    }

    public RequestQueue getQueue() {
        return queue;
    }

    public String getAppKey(){
        return getString(R.string.app_key);
    }

    public void logOut() {
        // The event is posted before the user is cleared, so EventBus subscribers delivered on the
        // posting thread still see the old user data.
        EventBus.getDefault().post(new BusEvent(BusEventType.MAIN_LOGIN));
        user.setNeedStartPubliczone(true);
        user.clearUser();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Same object as getInstance, typed as Context.
     */
    public static Context getContext(){
        return instance;
    }

    /**
     * On P and later the current configuration wins. For example, uiMode 0x21 masked with 0x30
     * gives 0x20, UI_MODE_NIGHT_YES, so it returns true. An undefined night value, or an older
     * platform, falls back to the stored flag.
     */
    public boolean isNightModeEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    return true;
                case Configuration.UI_MODE_NIGHT_NO:
                    return false;
            }
        }
        return isNightModeEnabled;
    }

    public void updateCrashlyticsUser() {
        // Only a logged-in user is reported; the user name key joins first and last name with a
        // space.
        if (!user.getToken().isEmpty()) {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.setUserId(user.getId());
            firebaseCrashlytics.setCustomKey(CRASHLYTICS_KEY_PHONE, user.getPhone());
            firebaseCrashlytics.setCustomKey(CRASHLYTICS_KEY_USER_NAME, user.getFirstName() + " " + user.getLastName());
        }
    }

    public boolean wasSelectPlaceAlertShowed() {
        return mPrefs.getBoolean("wasSelectPlaceAlertShowed", false);
    }

    public boolean wasProfileOnboardingShowed() {
        return mPrefs.getBoolean("wasProfileOnboardingShowed", false);
    }

    public boolean wasRebrendingViewShowed() {
        return mPrefs.getBoolean("wasRebrendingViewShowed", false);

    }

    public boolean isSipServiceEnabled() {
        // Defaults to true when the preference has never been written.
        return mPrefs.getBoolean("isSipServiceEnabled", true);
    }

    public void setRebrendingViewShowed(Boolean isShowed) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("wasRebrendingViewShowed", isShowed);
        editor.apply();
    }

    public void setSelectPlaceAlertShowed(Boolean isShowed) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("wasSelectPlaceAlertShowed", isShowed);
        editor.apply();
    }

    public void setProfileOnboardingShowed(Boolean isShowed) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("wasProfileOnboardingShowed", isShowed);
        editor.apply();
    }

    /**
     * Updates both the stored preference and the in-memory flag, so isNightModeEnabled's fallback
     * matches at once.
     */
    public void setIsNightModeEnabled(Boolean isEnabled) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("NIGHT_MODE", isEnabled);
        editor.apply();
        isNightModeEnabled = isEnabled;
    }

    //Rate dialog stuff
    private int startDate = 0;

    public void setIsRateDialogAllowed(boolean isRateDialogAllowed) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("rate_dialog_allowed", isRateDialogAllowed);
        editor.apply();
    }

    /**
     * Writes only the preference; the startDate field set in onCreate is unchanged.
     */
    public void setStartDate(int startDate) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt("start_date", startDate);
        editor.apply();
    }

    /**
     * The payload is always stored; SIP is initialized only when it is non-empty and isForceLaunch
     * is true.
     */
    public void setSipPayload(String sipPayload, boolean isForceLaunch) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("sip_payload", sipPayload);
        editor.apply();
        if (!TextUtils.isEmpty(sipPayload) && isForceLaunch) {
            initSipManager();
        }
    }

    /**
     * If the platform SIP API is unsupported, nothing happens. If SIP works but VoIP does not, it
     * logs an error and shows a long toast instead of initializing.
     */
    public void initSipManager() {
        if (SipManager.isApiSupported(this)) {
            if (SipManager.isVoipSupported(this)) {
                sipManager.init();
            } else {
                sipManager.sendErrorLog();
                Toast.makeText(this, "На устройстве не поддерживаются VOIP-звонки", Toast.LENGTH_LONG).show();
            }
        }
    }

    public String getSipPayload() {
        return mPrefs.getString("sip_payload", "");
    }

    public void answerSipCall() {
        sipManager.answer();
    }

    public void dismissSipCall() {
        if (sipManager != null) {
            sipManager.dismiss();
        }
    }

    //Handsfree
    Intent handsFreeIntent;
    /**
     * Starts the service only once; while the intent is held, later calls are ignored along with
     * their new key and reader items.
     */
    public void startHandsFreeService(ActivationKeyItem activationKeyItem, ArrayList<ActivationReaderItem> activationReaderItems) {
        if (handsFreeIntent == null) {
            handsFreeIntent = new Intent(this, HandsFreeService.class);
            handsFreeIntent.putExtra("keyItem", activationKeyItem);
            handsFreeIntent.putExtra("readerItems", activationReaderItems);
            startService(handsFreeIntent);
        }
    }

    public void stopHandsFreeService() {
        if (handsFreeIntent != null) {
            // A fresh intent naming the service class is enough, since stopService matches by
            // component.
            Intent stopIntent = new Intent(this, HandsFreeService.class);
            stopService(stopIntent);
            // Clearing the intent lets the next startHandsFreeService call launch the service
            // again.
            handsFreeIntent = null;
        }
    }

    /**
     * True between a startHandsFreeService call and the next stopHandsFreeService call.
     */
    public boolean isHandsFreeEnabled() {
        return (handsFreeIntent != null);
    }

    public void setSipVideoView(TextureView textureView) {
        if (sipManager != null) {
            sipManager.setVideoView(textureView);
        }
    }

    public void sendSipDtmf(String digit) {
        if (sipManager != null) {
            sipManager.sendDtmf(digit);
        }
    }

    /**
     * Builds a one-line, pipe-separated summary of device model, platform, app version, screen
     * size and the user's phone.
     */
    public String getDebugInfo() {
        WindowManager windowManager = (WindowManager) getSystemService(MyApplication.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        return "Device Model: " + Build.MODEL
                + " | API Level: " + Build.VERSION.SDK_INT
                + " | Android Version: " + Build.VERSION.RELEASE
                + " | App Version: " + getAppVersion()
                + " | Screen Size: " + width + " x " + height
                + " | User Phone: " + user.getPhone();
    }

    public String getAppVersion() {
        // The version is a fixed string, not read from package info.
        return "2.98.6";
    }

    /**
     * Callback fired by setSocketUrl after the new socket URL is stored.
     */
    public interface OnSocketUrlChanged {
        void onChanged();
    }
}
