/*
 * The test walks from the scenarios tab into one scenario, then into one of its devices and back,
 * waiting for each page through SmarthomeSupport.page. The device's values are checked in the
 * store as the JSON the scenario keeps for that device. The icon and the title are changed on the
 * scenario page and saved. Reopening the scenario by its new title, and then the same device,
 * shows whether the pages read back what was saved.
 */
package ru.talneren.superdom.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;
import ru.talneren.superdom.PersonalAreaTabs;
import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.activity.SmarthomeActivity;
import ru.talneren.superdom.presentation.fragment.smarthome.ScenarioConfigurationFragment;
import ru.talneren.superdom.presentation.fragment.smarthome.ScenarioDeviceConfigurationFragment;
import ru.talneren.superdom.presentation.fragment.smarthome.ScenariosFragment;

/** S6 a scenario's device controls: the values entered in a device's forms are sent as its controls, the scenario's new title and icon (picked in the icon dialog) are saved, and opening it again shows them. */
@RunWith(RobolectricTestRunner.class)
public class ScenarioControlsTest {
    private AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void savedControlsTitleAndIconShowOnOpeningAgain() throws Exception {
        host = AppHost.start();
        SmarthomeActivity home = SmarthomeSupport.open(host);
        PersonalAreaTabs.click(host, home.getWindow().getDecorView(), "Сценарии");
        View scenarios = SmarthomeSupport.page(host, home, ScenariosFragment.class);
        PersonalAreaTabs.click(host, scenarios, "Ухожу");
        View scenario = SmarthomeSupport.page(host, home, ScenarioConfigurationFragment.class);
        PersonalAreaTabs.shown(host, scenario, "Значок: Ухожу");
        PersonalAreaTabs.click(host, scenario, "Жалюзи в спальне");
        View device = SmarthomeSupport.page(host, home, ScenarioDeviceConfigurationFragment.class);
        PersonalAreaTabs.shown(host, device, "Открыть на, %");
        ((EditText) PersonalAreaTabs.find(device, "0")).setText("35");
        PersonalAreaTabs.find(device, "Быстро").performClick();
        PersonalAreaTabs.click(host, device, "Сохранить");
        SmarthomeSupport.page(host, home, ScenarioConfigurationFragment.class);
        // Scenario 2 of place 101 is the edited scenario; its first device entry carries the sent
        // controls.
        JsonObject saved = host.server.store().find("smarthome/101/scenarios", 2).getAsJsonArray("devices").get(0).getAsJsonObject();
        // The comparison is on exact text, so key order and the number form matter: 35 for the
        // percent and 2 for the fast speed.
        assertEquals("[{\"form\":[{\"id\":\"open\",\"value\":35}],\"name\":\"position\"},"
                + "{\"form\":[{\"id\":\"speed\",\"value\":2}],\"name\":\"position\"}]", saved.get("sent").toString());

        PersonalAreaTabs.click(host, scenario, "Изменить значок");
        // The icon dialog lives in the child manager of the fragment that owns the scenario view,
        // under the tag SCENARIO_PICK_ICON.
        FragmentManager pages = FragmentManager.findFragment(scenario).getChildFragmentManager();
        assertTrue(host.idleUntil(() -> pages.findFragmentByTag("SCENARIO_PICK_ICON") != null));
        // requireDialog throws if the dialog fragment has no dialog yet, which is why the wait
        // above comes first.
        View dialog = ((DialogFragment) pages.findFragmentByTag("SCENARIO_PICK_ICON")).requireDialog().getWindow().getDecorView();
        PersonalAreaTabs.click(host, dialog, "Ночь");
        PersonalAreaTabs.click(host, dialog, "Выбрать");
        PersonalAreaTabs.shown(host, scenario, "Значок: Ночь");
        ((EditText) scenario.findViewById(R.id.editTitle)).setText("Ухожу надолго");
        PersonalAreaTabs.click(host, scenario, "Сохранить");

        // Finding the scenario by its new title on the list shows that the rename was saved.
        PersonalAreaTabs.click(host, scenarios, "Ухожу надолго");
        View again = SmarthomeSupport.page(host, home, ScenarioConfigurationFragment.class);
        PersonalAreaTabs.shown(host, again, "Значок: Ночь");
        PersonalAreaTabs.click(host, again, "Жалюзи в спальне");
        View controls = SmarthomeSupport.page(host, home, ScenarioDeviceConfigurationFragment.class);
        // The 35 and the checked fast option come back from the saved controls.
        PersonalAreaTabs.shown(host, controls, "35");
        assertTrue(((RadioButton) PersonalAreaTabs.find(controls, "Быстро")).isChecked());
    }
}
