package ru.talneren.superdom;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start, run by name (not part of the test run): the backend stand-in with the shipped seed, the app
 * pointed at it, the launcher activity started in Robolectric. Prints what the screen shows and saves a
 * screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost host = AppHost.start();
        Activity activity = host.launch();
        View root = activity.getWindow().getDecorView();
        // The bootstrap request decides which screen the launcher routes to, so output before it
        // would show the wrong screen.
        host.idleUntil(() -> host.server.requestLog().stream().anyMatch(r -> r.contains("showcase/bootstrap")));
        // Two more seconds of idling after the request let its answer be drawn before the texts
        // and the screenshot are taken.
        long settled = SystemClock.uptimeMillis() + 2000;
        host.idleUntil(() -> SystemClock.uptimeMillis() >= settled);
        System.out.println("Backend stand-in: " + host.server.baseUrl());
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (String text : AppHost.texts(root)) {
            System.out.println("  " + text);
        }
        // The decor view must already be laid out: a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
        host.stop();
    }
}
