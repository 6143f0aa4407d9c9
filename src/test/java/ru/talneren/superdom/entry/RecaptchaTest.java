package ru.talneren.superdom.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.presentation.activity.NewCodeRegistrationActivity;
import ru.talneren.superdom.presentation.activity.NewRegistrationActivity;
import ru.talneren.superdom.presentation.activity.RecaptchaRegistrationActivity;

/**
 * J4 the reCAPTCHA step up to the external check: the page is loaded in the web view; its token callback
 * (what the captcha page calls) asks for the code again and leads to the code screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RecaptchaTest {
    private AppHost host;

    @After
    public void stopBackend() {
        host.stop();
    }

    @Test
    public void captchaTokenRequestsCodeAndOpensCodeScreen() throws Exception {
        host = AppHost.start();
        Intent intent = RecaptchaRegistrationActivity.Companion.newInstance(MyApplication.getInstance(), "+79000000001", false,
                NewRegistrationActivity.newInstance(MyApplication.getInstance()));
        Activity captcha = Robolectric.buildActivity(RecaptchaRegistrationActivity.class, intent).setup().get();
        WebView web = captcha.findViewById(R.id.webView);
        assertEquals(API.getBaseUrl() + "recaptcha", shadowOf(web).getLastLoadedUrl());

        Object page = shadowOf(web).getJavascriptInterface("Android");
        assertNotNull(page);
        Method onToken = page.getClass().getDeclaredMethod("onToken", String.class);
        onToken.setAccessible(true);
        onToken.invoke(page, "captcha-token");

        Intent next = SignInTest.waitNext(host, captcha);
        assertEquals(NewCodeRegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(host.server.lastSmsCode("+79000000001"));
        assertTrue(captcha.isFinishing());
    }
}
