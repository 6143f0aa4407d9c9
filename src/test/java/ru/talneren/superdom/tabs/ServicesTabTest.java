/*
 * Drives the services tab under Robolectric against the test host. Each test starts its own
 * AppHost, which the @After method stops. Screens are reached by tapping visible texts, then
 * polled with idleUntil until the texts loaded from the host appear. The first test goes from the
 * catalogue to a service's description and the sheet holding its full text. The second lists
 * passes and orders a permanent pass through the create dialog. The third opens the privilege
 * club, a partner's offers and a tag-filtered category, and checks the request log for the calls
 * made.
 */
package ru.talneren.superdom.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.stream.Collectors;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.activity.LoyaltyCategoryActivity;
import ru.talneren.superdom.presentation.activity.LoyaltyPartnerActivity;
import ru.talneren.superdom.presentation.activity.LoyaltyProgramActivity;
import ru.talneren.superdom.presentation.activity.MainActivity;
import ru.talneren.superdom.presentation.activity.PassActivity;
import ru.talneren.superdom.presentation.activity.ServiceDetailsActivity;

/** The services tab: the catalogue and a service's page with its full description (S2, S3), the passes, the privilege club and a partner's offers (X5). */
@RunWith(RobolectricTestRunner.class)
public class ServicesTabTest {
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void catalogueOpensServiceWhoseFullDescriptionOpensInSheet() throws Exception {
        host = AppHost.start();
        MainActivity main = PersonalAreaTabs.open(host);
        PersonalAreaTabs.selectTab(host, main, "Услуги");
        View page = main.getCurrentFragment().getView();
        // Waiting for one catalogue title shows the list has loaded, so the remaining titles can
        // be checked at once without another wait.
        assertTrue(host.idleUntil(() -> AppHost.texts(page).contains("Генеральная уборка")));
        assertTrue(AppHost.texts(page).containsAll(List.of("Базовые услуги", "Вызов сантехника", "Уборка")));

        Activity details = PersonalAreaTabs.tap(host, main, "Вызов сантехника");
        assertTrue(details instanceof ServiceDetailsActivity);
        // 0 is the fallback when the extra is absent, so a missing targetId fails here just as a
        // wrong one does.
        assertEquals(1, details.getIntent().getIntExtra("targetId", 0));
        View root = details.getWindow().getDecorView();
        assertTrue(host.idleUntil(() -> PersonalAreaTabs.find(root, "Описание") != null));
        ((TabLayout) details.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        assertTrue(host.idleUntil(() -> PersonalAreaTabs.find(root, "Подробнее") != null));
        // The full description must not be shown inline on the tab; it appears only in the sheet
        // opened below.
        assertFalse(AppHost.texts(root).contains("Мастер приедет в течение дня, устранит протечку и проверит все соединения."));

        PersonalAreaTabs.click(host, root, "Подробнее");
        FragmentActivity activity = (FragmentActivity) details;
        // The sheet is found by its fragment tag and polled for, because the dialog fragment need
        // not be attached as soon as the click returns.
        assertTrue(host.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ServiceDescriptionDialog") != null));
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ServiceDescriptionDialog");
        // Texts are trimmed so padding whitespace in the sheet's views does not matter; the next
        // assertion requires exactly the title, then the description, and nothing else.
        List<String> shown = AppHost.texts(sheet.getDialog().getWindow().getDecorView()).stream().map(String::trim).collect(Collectors.toList());
        assertEquals(List.of("Вызов сантехника", "Мастер приедет в течение дня, устранит протечку и проверит все соединения."), shown);
    }

    @Test
    public void passesPageListsPassesAndOrdersPermanentPass() throws Exception {
        host = AppHost.start();
        Activity passes = PersonalAreaTabs.openFromTab(host, "Услуги", "Мои пропуска");
        assertTrue(passes instanceof PassActivity);
        View root = passes.getWindow().getDecorView();
        assertTrue(host.idleUntil(() -> AppHost.texts(root).contains("Сидоров Пётр, А001АА77 · Выполнена")));
        assertTrue(AppHost.texts(root).contains("Гостевой пропуск"));

        passes.findViewById(R.id.createButton).performClick();
        // Item 1 is the dialog's second choice; here it must lead to the permanent-pass form, with
        // targetId 1002.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent form = PersonalAreaTabs.next(host, passes);
        assertEquals(ServiceDetailsActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(1002, form.getIntExtra("targetId", 0));
        // The fallback is true, so this passes only if the intent explicitly carries fromService
        // as false.
        assertFalse(form.getBooleanExtra("fromService", true));
        Activity details = PersonalAreaTabs.start(form);
        assertTrue(host.idleUntil(() -> AppHost.texts(details.getWindow().getDecorView()).contains("Постоянный пропуск")));
        // The request log shows the form was actually fetched from the permanent-pass form path,
        // not merely named on screen.
        assertTrue(host.server.requestLog().contains("GET permanentpass/form"));
    }

    @Test
    public void privilegeClubShowsCardPartnersAndCategory() throws Exception {
        host = AppHost.start();
        Activity club = PersonalAreaTabs.openFromTab(host, "Услуги", "Клуб привилегий");
        assertTrue(club instanceof LoyaltyProgramActivity);
        View root = club.getWindow().getDecorView();
        assertTrue(host.idleUntil(() -> AppHost.texts(root).contains("Кофейня «Зерно»")));
        // Once the partner's name has appeared, the card, holder, card number, category and
        // discount must all be on the same screen.
        assertTrue(AppHost.texts(root).containsAll(List.of("Клуб жителей", "Иван Петров", "2000123456789", "Кафе и рестораны", "−10% на всё")));

        Activity partner = PersonalAreaTabs.tap(host, club, "Кофейня «Зерно»");
        assertTrue(partner instanceof LoyaltyPartnerActivity);
        View partnerRoot = partner.getWindow().getDecorView();
        assertTrue(host.idleUntil(() -> AppHost.texts(partnerRoot).containsAll(List.of("Кофе и выпечка", "−10% на всё",
                "Акции партнёра", "Торт к новоселью", "−15% на торты", "До 31 декабря", "Кофе с собой", "6-й кофе бесплатно"))));
        PersonalAreaTabs.click(host, partnerRoot, "Подробнее");
        // The partner's "Подробнее" must produce an intent whose data is the promotion's web link,
        // taken from the partner, not the club screen.
        assertEquals("https://example.org/loyalty/zerno-cake", PersonalAreaTabs.next(host, partner).getDataString());

        Activity category = PersonalAreaTabs.tap(host, club, "Все 1");
        assertTrue(category instanceof LoyaltyCategoryActivity);
        View categoryRoot = category.getWindow().getDecorView();
        assertTrue(host.idleUntil(() -> AppHost.texts(categoryRoot).containsAll(List.of("Кафе и рестораны", "Кофейня «Зерно»", "Кофе"))));
        PersonalAreaTabs.click(host, categoryRoot, "Кофе");
        // Tapping the "Кофе" tag must make the category screen request the partner's category with
        // tagId=1 as its filter.
        assertTrue(host.idleUntil(() -> host.server.requestLog().contains("GET loyalty-program/partners/1/categories/1?tagId=1")));
    }
}
