package ru.talneren.superdom.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.presentation.activity.AboutAppActivity;
import ru.talneren.superdom.presentation.activity.FAQActivity;
import ru.talneren.superdom.presentation.activity.MainActivity;
import ru.talneren.superdom.presentation.activity.PolicyActivity;
import ru.talneren.superdom.presentation.activity.UsefullContactsActivity;
import ru.talneren.superdom.presentation.activity.WebViewActivity;

/** I0-I9: the info tab's company header and cards, and the screens they open (FAQ, contacts, about, house, cameras, company, offices, web page). */
@RunWith(RobolectricTestRunner.class)
public class InfoTest {
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void faqCardOpensQuestions() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        MainActivity main = ServicesSupport.openInfoTab(host);
        assertTrue(ServicesSupport.texts(main).contains("УК «Талнерен-Сервис»"));

        assertTrue(ServicesSupport.clickText(main, "Вопросы и ответы"));
        Activity faq = ServicesSupport.startNext(main);
        assertTrue(faq instanceof FAQActivity);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(faq).contains("Куда звонить при аварии?")));
    }

    @Test
    public void usefulContactsCardOpensContactsAndDials() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        MainActivity main = ServicesSupport.openInfoTab(host);

        assertTrue(ServicesSupport.clickText(main, "Полезные контакты"));
        Activity contacts = ServicesSupport.startNext(main);
        assertTrue(contacts instanceof UsefullContactsActivity);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(contacts).contains("Поликлиника №12")));
        assertTrue(ServicesSupport.texts(contacts).contains("+74950000012"));

        assertTrue(ServicesSupport.clickText(contacts, "Поликлиника №12"));
        Intent dial = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+74950000012", dial.getDataString());
    }

    @Test
    public void aboutCardOpensRequisitesAndLinks() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        MainActivity main = ServicesSupport.openInfoTab(host);

        assertTrue(ServicesSupport.clickText(main, "О приложении"));
        Activity about = ServicesSupport.startNext(main);
        assertTrue(about instanceof AboutAppActivity);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(about).contains("ИНН 7700000000")));
        assertTrue(ServicesSupport.clickText(about, "Пользовательское соглашение"));
        Intent policy = shadowOf(about).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
    }

    @Test
    public void houseCardOpensDescriptionStaffParametersAndContacts() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        MainActivity main = ServicesSupport.openInfoTab(host);

        assertTrue(ServicesSupport.clickText(main, "О доме"));
        Activity house = ServicesSupport.startNext(main);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(house).contains("Ольга Иванова")));
        assertTrue(ServicesSupport.texts(house).contains("Год постройки"));

        assertTrue(ServicesSupport.clickText(house, "Контакты"));
        Activity contacts = ServicesSupport.startNext(house);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(contacts).contains("uk@example.org")));
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("GET company-contacts?prefix=currentbuilding")));
    }

    @Test
    public void camerasCardOpensCameraListAndHandsStreamToPlayer() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        MainActivity main = ServicesSupport.openInfoTab(host);

        assertTrue(ServicesSupport.clickText(main, "Камеры"));
        Activity cameras = ServicesSupport.startNext(main);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(cameras).contains("Детская площадка")));

        assertTrue(ServicesSupport.clickText(cameras, "Въезд во двор"));
        Intent player = shadowOf(cameras).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, player.getAction());
        assertEquals("rtsp://camera.example/1", player.getDataString());
    }

    @Test
    public void companyHeaderOpensCompanyPage() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        MainActivity main = ServicesSupport.openInfoTab(host);

        assertTrue(ServicesSupport.clickText(main, "УК «Талнерен-Сервис»"));
        Activity company = ServicesSupport.startNext(main);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(company).contains("Директор")));
    }

    @Test
    public void officesAndWebPageCardsOpenTheirScreens() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        JsonArray cards = host.server.store().doc("info").getAsJsonArray("cards");
        cards.add(ServicesSupport.json("{\"title\":\"Офисы продаж\",\"image\":\"\",\"type\":\"screen\",\"icon\":\"\",\"screenId\":5}"));
        cards.add(ServicesSupport.json("{\"title\":\"Правила дома\",\"image\":\"\",\"type\":\"webview\",\"icon\":\"\","
                + "\"screenId\":0,\"webviewURL\":\"https://example.org/rules\"}"));
        MainActivity main = ServicesSupport.openInfoTab(host);

        assertTrue(ServicesSupport.clickText(main, "Правила дома"));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/rules", web.getStringExtra("url"));

        assertTrue(ServicesSupport.clickText(main, "Офисы продаж"));
        Activity offices = ServicesSupport.startNext(main);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(offices).contains("Офис продаж «Северный»")));
    }
}
