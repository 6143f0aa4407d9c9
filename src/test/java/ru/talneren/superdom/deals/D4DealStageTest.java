package ru.talneren.superdom.deals;

import ru.talneren.superdom.mortgage.MortgageSupport;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;

/** D4: a deal's stage opens with its title and step info; its form is filled and sent. */
@RunWith(RobolectricTestRunner.class)
public class D4DealStageTest {
    private AppHost host;

    @After
    public void tearDown() {
        MortgageSupport.close();
        host.stop();
    }

    @Test
    public void stageOpensAndFormIsSent() throws Exception {
        host = AppHost.start();
        Activity pz = MortgageSupport.openPublicZone(host);
        MortgageSupport.openMyPlaces(host, pz);
        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "Сделка в работе"));
        assertTrue(MortgageSupport.shows(host, pz, "Документы покупателя"));

        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "Документы покупателя"));
        assertTrue(MortgageSupport.shows(host, pz, "Загрузите паспорт и СНИЛС"));
        assertTrue(MortgageSupport.shows(host, pz, "Этап 2 из 3"));
        assertTrue(MortgageSupport.requested(host, "showcase/deal-stages/2"));

        EditText snils = firstEditText(pz.getWindow().getDecorView());
        snils.setText("123-456-789 00");
        MortgageSupport.click(MortgageSupport.find(pz.getWindow().getDecorView(), "Отправить"));
        assertTrue(host.idleUntil(() -> host.server.store().find("dealStages", "2").get("isCompleted").getAsBoolean()));
        assertTrue(MortgageSupport.requested(host, "showcase/deal-stage-form?dealStageId=2"));
    }

    private static EditText firstEditText(View v) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText f = firstEditText(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
