/*
 * Tests of the info tab and the screens its cards open, run against the seeded server. Most tests
 * sign in through ServicesSupport.signIn and open main on the info tab. They click a card by its
 * visible text, then either start the activity main launched (startNext) or inspect the started
 * intent's component, action and data without starting it. Checks against the server's request log
 * show which contacts prefix (currentbuilding or currentcompany) a screen asked for. The
 * second-building test goes through PersonalAreaTabs instead, switching the place before the tab
 * is opened.
 */
package ru.talneren.superdom.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.JsonArray;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.activity.AboutAppActivity;
import ru.talneren.superdom.presentation.activity.FAQActivity;
import ru.talneren.superdom.presentation.activity.MainActivity;
import ru.talneren.superdom.presentation.activity.PolicyActivity;
import ru.talneren.superdom.presentation.activity.UsefullContactsActivity;
import ru.talneren.superdom.presentation.activity.WebViewActivity;

/** I0-I9: the info tab's company header and cards, and the screens they open (FAQ, contacts, about, house, cameras (live and archive), company, offices, web page). */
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
        // The tab's header shows the management company name.
        assertTrue(ServicesSupport.texts(main).contains("УК «Талнерен-Сервис»"));

        assertTrue(ServicesSupport.clickText(main, "Вопросы и ответы"));
        Activity faq = ServicesSupport.startNext(main);
        // Checking the class proves that the card, and not some other view, started the FAQ
        // screen.
        assertTrue(faq instanceof FAQActivity);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(faq).contains("Куда звонить при аварии?")));
    }

    @Test
    public void usefulContactsCardOpensContactsDialsAndRoutes() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        MainActivity main = ServicesSupport.openInfoTab(host);

        assertTrue(ServicesSupport.clickText(main, "Полезные контакты"));
        Activity contacts = ServicesSupport.startNext(main);
        assertTrue(contacts instanceof UsefullContactsActivity);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(contacts).contains("Поликлиника №12")));
        // The number is listed as text; clicking the entry must produce an ACTION_DIAL intent with
        // the tel: form of that number.
        assertTrue(ServicesSupport.texts(contacts).contains("+74950000012"));

        assertTrue(ServicesSupport.clickText(contacts, "Поликлиника №12"));
        Intent dial = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+74950000012", dial.getDataString());

        assertTrue(ServicesSupport.texts(contacts).contains("ул. Садовая, 5"));
        assertTrue(ServicesSupport.clickText(contacts, "Маршрут"));
        Intent route = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // The route intent's data is URL-encoded, so it is decoded as UTF-8 before it is compared
        // with the geo query holding the address.
        assertEquals("geo:0,0?q=ул. Садовая, 5", URLDecoder.decode(route.getDataString(), StandardCharsets.UTF_8));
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
        // The agreement link is checked only by the started intent's component name;
        // PolicyActivity itself is not created.
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
    }

    @Test
    public void houseCardOpensDescriptionStaffParametersAndContacts() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        MainActivity main = ServicesSupport.openInfoTab(host);

        assertTrue(ServicesSupport.clickText(main, "О доме"));
        Activity house = ServicesSupport.startNext(main);
        // The house screen shows both the staff member's name and the building parameters.
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(house).contains("Ольга Иванова")));
        assertTrue(ServicesSupport.texts(house).contains("Год постройки"));

        assertTrue(ServicesSupport.clickText(house, "Контакты"));
        Activity contacts = ServicesSupport.startNext(house);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(contacts).contains("uk@example.org")));
        // House contacts are requested with the currentbuilding prefix, unlike the company
        // contacts in the next test.
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("GET company-contacts?prefix=currentbuilding")));
    }

    @Test
    public void secondBuildingsHouseContactsAndCompanyContactsAreTheirOwn() throws Exception {
        host = AppHost.start();
        MainActivity main = PersonalAreaTabs.open(host);
        // Switching to the second place before opening the tab makes the house screen load the
        // other building's data.
        PersonalAreaTabs.selectPlace(host, main, "ул. Садовая, 7, кв. 40");
        PersonalAreaTabs.selectTab(host, main, "Информация");

        Activity house = PersonalAreaTabs.tap(host, main, "О доме");
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(house).contains("Игорь Лебедев")));
        Activity houseContacts = PersonalAreaTabs.tap(host, house, "Контакты");
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(houseContacts).contains("korpus2@example.org")));
        // The first building's e-mail must not appear among the second building's contacts.
        assertFalse(ServicesSupport.texts(houseContacts).contains("uk@example.org"));

        Activity company = PersonalAreaTabs.tap(host, main, "УК «Талнерен-Сервис»");
        Activity companyContacts = PersonalAreaTabs.tap(host, company, "Контакты");
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(companyContacts).contains("office@talneren-service.example")));
        // The company page's contacts come from the currentcompany prefix.
        assertTrue(host.server.requestLog().contains("GET company-contacts?prefix=currentcompany"));
    }

    @Test
    public void cameraPlayerHandsLiveAndArchiveStreamsToPlayer() throws Exception {
        host = AppHost.start();
        ServicesSupport.signIn(host);
        MainActivity main = ServicesSupport.openInfoTab(host);

        assertTrue(ServicesSupport.clickText(main, "Камеры"));
        Activity cameras = ServicesSupport.startNext(main);
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(cameras).contains("Детская площадка")));
        // The camera list is filtered by building, so a camera of corpus 2 must be missing.
        assertFalse("another building's camera", ServicesSupport.texts(cameras).contains("Подъезд корпуса 2"));

        assertTrue(ServicesSupport.clickText(cameras, "Въезд во двор"));
        Activity camera = ServicesSupport.startNext(cameras);
        // clickText is retried inside idleUntil, because it returns false until the button is
        // shown.
        assertTrue(host.idleUntil(() -> ServicesSupport.clickText(camera, "Смотреть онлайн")));
        Intent live = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, live.getAction());
        assertEquals("rtsp://camera.example/1", live.getDataString());

        ViewGroup days = camera.findViewById(R.id.daysGroup);
        assertTrue(host.idleUntil(() -> days.getChildCount() > 0));
        // Picking the first archive day makes the screen request that camera's periods with a
        // timestamp query.
        days.getChildAt(0).performClick();
        ViewGroup periods = camera.findViewById(R.id.periodsContainer);
        assertTrue(host.idleUntil(() -> periods.getChildCount() > 0));
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.startsWith("GET cameras/1/periods?timestamp=")));
        periods.getChildAt(0).performClick();
        Intent archive = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, archive.getAction());
        // The archive stream must also be rtsp, yet differ from the live URL.
        assertTrue(archive.getDataString().startsWith("rtsp://") && !archive.getDataString().equals(live.getDataString()));

        // The second camera, picked in the strip, has its own archive days and periods.
        assertTrue(ServicesSupport.clickText(camera, "Детская площадка"));
        ViewGroup secondDays = camera.findViewById(R.id.daysGroup);
        // The second camera has exactly two archive days.
        assertTrue(host.idleUntil(() -> secondDays.getChildCount() == 2));
        secondDays.getChildAt(0).performClick();
        ViewGroup secondPeriods = camera.findViewById(R.id.periodsContainer);
        assertTrue(host.idleUntil(() -> secondPeriods.getChildCount() > 0));
        secondPeriods.getChildAt(0).performClick();
        // Its first period must start this exact archive URL.
        assertEquals("rtsp://camera.example/2/archive/1733090000", shadowOf(camera).getNextStartedActivity().getDataString());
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
        // The two cards are appended to the seeded info document before the tab opens, so the tab
        // loads them: a "screen" card with screenId 5 and a "webview" card with a URL.
        JsonArray cards = host.server.store().doc("info").getAsJsonArray("cards");
        cards.add(ServicesSupport.json("{\"title\":\"Офисы продаж\",\"image\":\"\",\"type\":\"screen\",\"icon\":\"\",\"screenId\":5}"));
        cards.add(ServicesSupport.json("{\"title\":\"Правила дома\",\"image\":\"\",\"type\":\"webview\",\"icon\":\"\","
                + "\"screenId\":0,\"webviewURL\":\"https://example.org/rules\"}"));
        MainActivity main = ServicesSupport.openInfoTab(host);

        assertTrue(ServicesSupport.clickText(main, "Правила дома"));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // A webview card starts WebViewActivity and passes its webviewURL as the "url" extra.
        assertEquals("https://example.org/rules", web.getStringExtra("url"));

        assertTrue(ServicesSupport.clickText(main, "Офисы продаж"));
        Activity offices = ServicesSupport.startNext(main);
        // The card with screenId 5 opens a screen that lists the seeded sales office.
        assertTrue(host.idleUntil(() -> ServicesSupport.texts(offices).contains("Офис продаж «Северный»")));
    }
}
