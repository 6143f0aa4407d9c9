/*
 * Drives the readings screen of one meter. loadData fetches the meter, and fillScreen fills the
 * view, the input list and a year-by-month history. fillGraph then draws the chosen year, and the
 * next and previous buttons move between years. sendData checks and posts the entered readings and
 * reloads on success, updateName renames a meter, and the torch state is toggled by the user and
 * forced off on pause and stop. targetId must be set before loadData or sendData, because it goes
 * into their URLs.
 */
package ru.talneren.superdom.presentation.presenter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.TreeMap;

import moxy.MvpPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.http.SimpleRequest;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.data.http.items.GraphSingleItem;
import ru.talneren.superdom.data.http.items.MeteringGroupItem;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.presentation.activity.boundary.CreateMetricsView;
import ru.talneren.superdom.presentation.adapter.GraphAdapter;
import ru.talneren.superdom.presentation.adapter.MeteringGroupAdapter;
import ru.talneren.superdom.presentation.adapter.MeteringTagsAdapter;

/**
 * Readings of one meter (GET meters/{id}): the graph of the readings by month of one year, the
 * input field and sending (POST meters/{id}/readings); the meter can be renamed (PUT meters/{id}).
 * A reading much above the average consumption is confirmed before it is sent.
 */
public class CreateMetricsPresenter extends MvpPresenter<CreateMetricsView> {

    /**
     * Column labels of the graph, indexed by Calendar.MONTH, so index 0 is the first month of the
     * year and 11 the last.
     */
    private static final String[] MONTHS = {"Янв", "Фев", "Мар", "Апр", "Май", "Июн", "Июл", "Авг",
            "Сен", "Окт", "Ноя", "Дек"};

    private final Context context;

    private String targetId;
    /**
     * Null until the first successful load; until then sendData treats the input as empty, and
     * clearEditText and updateName skip the adapter.
     */
    private MeteringGroupAdapter inputAdapter;
    private ArrayList<MeteringGroupItem> groupItems = new ArrayList<>();

    /**
     * Readings by year, each year by month (0..11).
     */
    private final TreeMap<Integer, TreeMap<Integer, Double>> history = new TreeMap<>();
    /**
     * Year shown by the graph; it is a key of history unless history is empty, in which case it is
     * the current calendar year.
     */
    private int currentYear;
    /**
     * Both values come from the last load; sendData compares a new reading with lastValue and with
     * three times averageValue.
     */
    private double lastValue;
    private double averageValue;
    /**
     * Set once the high-reading alert has been shown, so the next sendData skips the check; a
     * reload and clearEditText reset it.
     */
    private boolean averageConfirmed;
    /**
     * The torch state is kept here because the view only receives on and off commands.
     */
    private boolean lightOn;

    public CreateMetricsPresenter(Context context) {
        this.context = context;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * The torch button is shown only where the camera has a flash.
     */
    public void initLightButton() {
        boolean hasFlash = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        getViewState().setLightButtonVisibility(hasFlash ? View.VISIBLE : View.GONE);
        if (hasFlash) {
            getViewState().initLightButtonClick();
        }
    }

    public void lightClick() {
        // The analytics event is sent only when the torch is turned on.
        lightOn = !lightOn;
        if (lightOn) {
            getViewState().sendEvent(AnalyticsEvent.COUNTERS_ENABLE_FLASHLIGHT);
            getViewState().flashLightOn();
        } else {
            getViewState().flashLightOff();
        }
    }

    public void onPause() {
        turnLightOff();
    }

    public void onStop() {
        turnLightOff();
    }

    /**
     * Sends flashLightOff only while the torch is on, so a pause followed by a stop issues one off
     * command, not two.
     */
    private void turnLightOff() {
        if (lightOn) {
            lightOn = false;
            getViewState().flashLightOff();
        }
    }

    /**
     * withProgress chooses a full-screen progress or one over the graph only; sendData reloads
     * with false, so the screen stays in place while the graph refreshes.
     */
    public void loadData(boolean withProgress) {
        if (withProgress) {
            getViewState().showProgress();
        } else {
            getViewState().showGraphProgress();
        }
        SimpleRequest request = new SimpleRequest();
        request.load(API.getBaseUrl() + "meters/" + targetId);
        request.execute();
        request.setOnPostExecute(response -> {
            // A missing response or a status outside 200..299 shows the error state without
            // parsing the body.
            if (response == null || response.getHeaders().code() < 200 || response.getHeaders().code() >= 300) {
                getViewState().showError();
                return;
            }
            try {
                // The fields sit under data; a body that is not JSON or has no data object lands
                // in the catch and shows the error state.
                fillScreen(new JSONObject(response.getResult()).getJSONObject("data"));
                getViewState().showGraphContent();
                getViewState().showContent();
            } catch (JSONException e) {
                e.printStackTrace();
                getViewState().showError();
            }
        });
    }

    /**
     * Missing numbers default to 0, and with averageValue 0 the high-reading check in sendData
     * never fires. averageConfirmed is reset so that each load asks again.
     */
    private void fillScreen(JSONObject data) throws JSONException {
        String unit = data.optString("unit");
        lastValue = data.optDouble("lastValue", 0);
        averageValue = data.optDouble("averageValue", 0);
        averageConfirmed = false;

        getViewState().setSubText(context.getString(R.string.metrics_last_value, formatValue(lastValue), unit));
        getViewState().setSubTextVisibility(View.VISIBLE);
        getViewState().setPeriodTextVisibility(View.GONE);
        getViewState().setGoButtonVisibility(View.GONE);
        getViewState().setSendButtonVisibility(data.optBoolean("isSent") ? View.GONE : View.VISIBLE);

        groupItems = new ArrayList<>();
        // The list holds one item for this meter; its label falls back to title when
        // meteringDeviceLabel is absent.
        groupItems.add(new MeteringGroupItem(data.optString("id"), data.optString("meteringDeviceLabel", data.optString("title"))));
        inputAdapter = new MeteringGroupAdapter(context, groupItems);
        inputAdapter.setOnEditNameClickListener((item, position) -> {
            getViewState().sendEvent(AnalyticsEvent.COUNTERS_EDIT_NAME_COUNTER);
            getViewState().onOpenEditNameClicked(item, position);
        });
        getViewState().setInputLayoutManager(new LinearLayoutManager(context));
        getViewState().initInputRecycler(inputAdapter);

        // Rebuilt on each load so years from an earlier response do not remain.
        history.clear();
        JSONArray historyJson = data.optJSONArray("history");
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; historyJson != null && i < historyJson.length(); i++) {
            JSONObject reading = historyJson.getJSONObject(i);
            // Dates arrive in seconds and are turned into milliseconds; year and month follow the
            // default time zone. When two readings fall in the same month, the later one in the
            // array wins.
            calendar.setTimeInMillis(reading.optLong("date") * 1000);
            int year = calendar.get(Calendar.YEAR);
            TreeMap<Integer, Double> months = history.get(year);
            if (months == null) {
                months = new TreeMap<>();
                history.put(year, months);
            }
            months.put(calendar.get(Calendar.MONTH), reading.optDouble("value", 0));
        }
        // Opens on the newest year with readings, e.g. keys 2022 and 2024 give 2024.
        currentYear = history.isEmpty() ? Calendar.getInstance().get(Calendar.YEAR) : history.lastKey();
        fillGraph();
    }

    private void fillGraph() {
        ArrayList<GraphSingleItem> items = new ArrayList<>();
        TreeMap<Integer, Double> months = history.get(currentYear);
        // Keeps only the RGB bits of the color, e.g. 0xFF3366CC gives #3366CC.
        String color = String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, R.color.colorPrimary));
        for (int month = 0; month < 12; month++) {
            ArrayList<GraphSingleItem.ColumnItem> columns = new ArrayList<>();
            // A month without a reading, or a year without any, draws a 0.0 column.
            Double value = months != null ? months.get(month) : null;
            columns.add(new GraphSingleItem.ColumnItem(value != null ? String.valueOf(value) : "0.0", color));
            items.add(new GraphSingleItem(MONTHS[month], columns));
        }
        GraphAdapter graphAdapter = new GraphAdapter(items, context, true);
        getViewState().initGraphRecycler(graphAdapter);
        getViewState().setGraphRecyclerEnabled(!history.isEmpty());
        getViewState().initTagsRecycler(new MeteringTagsAdapter(graphAdapter.getTagsSummary()));
        getViewState().setCurrentYearText(String.valueOf(currentYear));

        // The arrows show only when more than one year exists; at the first or last year the
        // matching arrow stays visible but dims to 0.3.
        boolean hasPrevious = !history.isEmpty() && currentYear > history.firstKey();
        boolean hasNext = !history.isEmpty() && currentYear < history.lastKey();
        getViewState().setPreviousButtonVisibility(history.size() > 1 ? View.VISIBLE : View.GONE);
        getViewState().setNextButtonVisibility(history.size() > 1 ? View.VISIBLE : View.GONE);
        getViewState().setPreviousButtonAlpha(hasPrevious ? 1f : 0.3f);
        getViewState().setNextButtonAlpha(hasNext ? 1f : 0.3f);
    }

    public void nextButtonClicked() {
        if (!history.isEmpty() && currentYear < history.lastKey()) {
            // higherKey jumps over years without readings, e.g. from 2021 straight to 2023 when
            // 2022 has none.
            currentYear = history.higherKey(currentYear);
            fillGraph();
        }
    }

    public void previousButtonClick() {
        if (!history.isEmpty() && currentYear > history.firstKey()) {
            currentYear = history.lowerKey(currentYear);
            fillGraph();
        }
    }

    /**
     * Sends the entered reading. A reading that is more than three average consumptions above the
     * last one is confirmed by the user first.
     */
    public void sendData() {
        Map<String, String> values = inputAdapter != null ? inputAdapter.getEnteredValues() : null;
        if (values == null || values.isEmpty()) {
            getViewState().dismissButtonProgress();
            getViewState().showErrorDialog(context.getString(R.string.metrics_attention), context.getString(R.string.metrics_enter_value));
            return;
        }
        JSONArray readings = new JSONArray();
        int position = 0;
        for (Map.Entry<String, String> entry : values.entrySet()) {
            double value;
            try {
                // A comma is accepted as the decimal mark, e.g. 12,5 becomes 12.5; any entry that
                // fails to parse stops the whole send.
                value = Double.parseDouble(entry.getValue().replace(',', '.'));
            } catch (NumberFormatException e) {
                getViewState().dismissButtonProgress();
                getViewState().showErrorDialog(context.getString(R.string.metrics_attention), context.getString(R.string.metrics_enter_value));
                return;
            }
            // With lastValue 100 and averageValue 10, a reading of 131 (a rise of 31, above 30)
            // triggers the alert, while 130 does not. Only the first high entry is reported, with
            // its index in iteration order.
            if (!averageConfirmed && averageValue > 0 && value - lastValue > averageValue * 3) {
                getViewState().dismissButtonProgress();
                getViewState().hideKeyboard();
                getViewState().showAverageAlert(entry.getKey(), position);
                averageConfirmed = true;
                return;
            }
            try {
                readings.put(new JSONObject().put("meterId", entry.getKey()).put("value", value));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            position++;
        }
        getViewState().hideKeyboard();
        SimpleRequest request = new SimpleRequest();
        // The body is an object whose values array holds one meterId and value pair per entry.
        request.load("POST", API.getBaseUrl() + "meters/" + targetId + "/readings");
        try {
            request.setStringBody(new JSONObject().put("values", readings).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.execute();
        request.setOnPostExecute(response -> {
            // The button progress ends on every outcome, before the result is shown.
            getViewState().dismissButtonProgress();
            if (response == null) {
                getViewState().showErrorDialog(context.getString(R.string.error_title), context.getString(R.string.internet_error));
            } else if (response.getHeaders().code() >= 200 && response.getHeaders().code() < 300) {
                getViewState().sendEvent(AnalyticsEvent.COUNTERS_SEND_DATA);
                getViewState().showSuccessMessage();
                loadData(false);
            } else {
                showResponseError(response.getResult());
            }
        });
    }

    /**
     * The user said the high reading is wrong: the field is emptied and asked again.
     */
    public void clearEditText(String tag, int position) {
        // Makes the next send check the new value against the average again.
        averageConfirmed = false;
        if (inputAdapter != null) {
            inputAdapter.clearValue(position);
        }
    }

    /**
     * A new name from the rename dialog; an empty one is confirmed before it clears the name.
     */
    public void updateMeteringName(MeteringGroupItem item, String newName, int position) {
        if (newName == null || newName.trim().isEmpty()) {
            getViewState().askForClearLabel("", item, position);
        } else {
            updateName(newName.trim(), item, position);
        }
    }

    public void updateName(String newName, MeteringGroupItem item, int position) {
        getViewState().showProgressDialog(context.getString(R.string.metrics_saving));
        SimpleRequest request = new SimpleRequest();
        // Uses the item's own id, not targetId.
        request.load("PUT", API.getBaseUrl() + "meters/" + item.id);
        try {
            request.setStringBody(new JSONObject().put("title", newName).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.execute();
        request.setOnPostExecute(response -> {
            getViewState().hideProgressDialog();
            if (response != null && response.getHeaders().code() >= 200 && response.getHeaders().code() < 300) {
                // The label changes locally only after a 2xx reply, and the row at position is
                // redrawn.
                item.meteringDeviceLabel = newName;
                if (inputAdapter != null) {
                    inputAdapter.notifyItemChanged(position);
                }
            } else if (response == null) {
                getViewState().showErrorDialog(context.getString(R.string.error_title), context.getString(R.string.internet_error));
            } else {
                showResponseError(response.getResult());
            }
        });
    }

    /**
     * Expects a JSON body with userTitle and a userMessages array; a body without that array, or
     * one that is not JSON, gets the generic connection error.
     */
    private void showResponseError(String body) {
        try {
            JSONObject json = new JSONObject(body);
            getViewState().showErrorDialog(json.optString("userTitle"), json.getJSONArray("userMessages"));
        } catch (JSONException e) {
            getViewState().showErrorDialog(context.getString(R.string.error_title), context.getString(R.string.internet_error));
        }
    }

    private static String formatValue(double value) {
        // Whole numbers print without a fraction, e.g. 12.0 as 12, while 12.5 stays 12.5.
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
