package ru.talneren.superdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.presentation.activity.WelcomeActivity;

/** The start from a fresh install: the manifest's application and launcher, routed by the stand-in's bootstrap. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppHost host;

    @After
    public void stopBackend() {
        // Clears Koin and FileProvider's cached roots as well, so the next test starts from fresh
        // global state.
        host.stop();
    }

    @Test
    public void freshInstallShowsOnboardingWithStartButton() throws Exception {
        host = AppHost.start();
        assertEquals(host.server.baseUrl() + "uploads/", MyApplication.getInstance().getUploadsUrl());

        Activity activity = host.launch();
        assertTrue(activity instanceof WelcomeActivity);
        View startButton = activity.findViewById(R.id.startButton);
        // idleUntil runs the main looper between checks, which gives queued work up to 10 s to
        // show the button.
        assertTrue(host.idleUntil(startButton::isShown));
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.contains("showcase/bootstrap")));
        assertTrue(AppHost.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.start_button)));
    }
}
