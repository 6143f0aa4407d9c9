package ru.talneren.superdom.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.presentation.activity.NewCodeRegistrationActivity;
import ru.talneren.superdom.presentation.activity.RecaptchaRegistrationActivity;

/**
 * J4 a sign-in the server answers with a reCAPTCHA step: the check page is loaded in the web view; a token the
 * page did not give is refused, the page's own token (what its button hands to the app) gets the SMS code sent
 * and leads to the code screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RecaptchaTest {
    /**
     * The normalized form of the "900 000-00-07" typed below.
     */
    private static final String PHONE = "+79000000007";
    private AppHost host;

    @After
    public void stopBackend() {
        host.stop();
    }

    @Test
    public void captchaPhoneGetsCodeWithThePageToken() throws Exception {
        host = AppHost.start();
        Intent toCaptcha = SignInTest.phoneEntered(host, "900 000-00-07");
        assertEquals(RecaptchaRegistrationActivity.class.getName(), toCaptcha.getComponent().getClassName());
        // No SMS code may be sent before the check is passed.
        assertNull(host.server.lastSmsCode(PHONE));
        Activity captcha = Robolectric.buildActivity(RecaptchaRegistrationActivity.class, toCaptcha).setup().get();
        WebView web = captcha.findViewById(R.id.webView);
        // The check page is loaded from the API's base URL.
        assertEquals(API.getBaseUrl() + "recaptcha", shadowOf(web).getLastLoadedUrl());

        // The page reaches the app through the "Android" JavaScript interface; its onToken is
        // called by reflection, with access forced open.
        Object page = shadowOf(web).getJavascriptInterface("Android");
        Method onToken = page.getClass().getDeclaredMethod("onToken", String.class);
        onToken.setAccessible(true);
        // A token the page never gave must bring up an error dialog and send no code.
        onToken.invoke(page, "forged-token");
        assertTrue(host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertNull(host.server.lastSmsCode(PHONE));
        // Dismissed so the next step starts without a showing dialog.
        ShadowDialog.getLatestDialog().dismiss();

        // The page's own token must pass and get the SMS code sent.
        onToken.invoke(page, tokenOfPage(shadowOf(web).getLastLoadedUrl()));
        Intent next = SignInTest.waitNext(host, captcha);
        assertEquals(NewCodeRegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(host.server.lastSmsCode(PHONE));
        // The check screen closes once it hands over to the code screen.
        assertTrue(captcha.isFinishing());
    }

    /** The token the check page at this address hands to the app when its button is pressed. */
    private static String tokenOfPage(String url) throws Exception {
        // Fetches the page itself and takes the argument of the first Android.onToken('...') call
        // in it.
        try (InputStream in = new URL(url).openStream()) {
            Matcher token = Pattern.compile("Android\\.onToken\\('([^']+)'\\)").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(token.find());
            return token.group(1);
        }
    }
}
