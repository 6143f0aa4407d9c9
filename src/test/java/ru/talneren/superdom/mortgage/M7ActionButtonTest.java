package ru.talneren.superdom.mortgage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.R;

/** M7: the action button sends the calculator's mortgage request and shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class M7ActionButtonTest {
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void actionButtonSendsMortgageRequest() throws Exception {
        host = AppHost.start();
        host.server.store().doc("mortgage").addProperty("providerAuthorized", true);
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openCalculator(host, pz);

        assertTrue(MortgageSupport.shows(host, pz, "Заявка уйдёт в выбранные банки"));
        assertTrue(MortgageSupport.shows(host, pz, "Отправить заявку"));
        MortgageSupport.tapButton(pz.findViewById(R.id.actionButton));

        assertTrue(MortgageSupport.shows(host, pz, "Заявка на ипотеку отправлена"));
        assertTrue(MortgageSupport.requested(host, "mortgage/provider/auth"));
        assertEquals(2, host.server.store().list("mortgage/applications").size());
        assertEquals(20, host.server.store().list("mortgage/applications").get(1).getAsJsonObject()
                .getAsJsonObject("request").get("period").getAsInt());
    }
}
