package ru.talneren.superdom;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import ru.talneren.superdom.core.MyApplication;

/** Test host: the backend stand-in, the app pointed at it, the launcher started as Android starts it. */
public final class AppHost {
    public final BackendServer server;

    private AppHost(BackendServer server) {
        this.server = server;
    }

    /** Starts the stand-in with the shipped seed, points the app's "api" setting at it and grants the location permission. */
    public static AppHost start() throws Exception {
        BackendServer server = BackendServer.start(AppHost.class.getResourceAsStream("/backend/seed.json"));
        MyApplication.getInstance().setAPI(server.baseUrl());
        // The user has let the app read the location, so the projects list doesn't stop to ask.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppHost host = new AppHost(server);
        host.idleUntil(() -> !MyApplication.getInstance().getSocketUrl().isEmpty());
        return host;
    }

    /**
     * Stops the stand-in, the app's Koin container and FileProvider's cached roots (global state that outlives one
     * test's application: the next test's files lie under another temporary folder).
     */
    public void stop() {
        server.stop();
        GlobalContext.INSTANCE.stopKoin();
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The launcher activity named by the manifest, created, started and resumed. */
    public Activity launch() throws Exception {
        MyApplication app = MyApplication.getInstance();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        return controller.get();
    }

    /** Runs the main looper (its clock too), letting background requests deliver, until the condition holds (or 10 s). */
    public boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The texts of the shown TextViews (buttons included), in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Writes a picture (64 × 64, one colour) as a JPEG file, as a camera or the gallery leaves one. */
    public static void writePicture(File file, int color) throws IOException {
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** What the payment page's form does in the web view: posts to the page and follows it to the page that ends the payment. */
    public static String payOnPage(String url) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(url).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().close();
        if (post.getResponseCode() != 200) throw new AssertionError("the payment page answered " + post.getResponseCode());
        try (InputStream in = post.getInputStream()) {
            Matcher next = Pattern.compile("url=([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!next.find()) throw new AssertionError("the payment page did not end");
            return new URL(new URL(url), next.group(1)).toString();
        }
    }
}
