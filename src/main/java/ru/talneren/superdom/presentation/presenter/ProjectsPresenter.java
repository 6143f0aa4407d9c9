/*
 * Drives a project list screen with a map: it pages through projects for the chosen region, turns
 * each into a list row and a map marker, and tracks the selected region. Loading is a callback
 * chain on ProjectsModel: coordinates are sent first, the reply fills the call, phone and mortgage
 * controls, on a first load the region list follows, and only then comes the first page of
 * projects. Paging state lives in fromRow and adapter; resetting them to 0 and null makes the next
 * parsed page replace the list and map instead of appending. Each listener is registered on the
 * model right after its request is issued.
 */
package ru.talneren.superdom.presentation.presenter;

import android.content.Context;
import android.location.Location;
import android.view.View;

import java.util.ArrayList;

import moxy.MvpPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.data.http.items.BadgeItem;
import ru.talneren.superdom.data.http.items.MapMarkerItem;
import ru.talneren.superdom.data.http.items.ProjectItem;
import ru.talneren.superdom.data.http.items.RegionItem;
import ru.talneren.superdom.presentation.activity.boundary.ProjectsView;
import ru.talneren.superdom.presentation.adapter.ProjectsAdapter;
import ru.talneren.superdom.presentation.model.ProjectsModel;

public class ProjectsPresenter extends MvpPresenter<ProjectsView> {

    /**
     * Regions in server order; openSelectRegion builds its dialog in the same order, so a picked
     * index maps straight back here.
     */
    private ArrayList<RegionItem> regionItems = new ArrayList<>();
    private ArrayList<ProjectItem> projectItems = new ArrayList<>();
    private ProjectsAdapter adapter;

    /**
     * Region used for project requests; set from the info reply, the first loaded region, or the
     * user's pick.
     */
    private RegionItem currentRegion;

    /**
     * Row offset for the next project request; 0 means the next page replaces everything, and
     * after each page it takes the server's nextRow.
     */
    private int fromRow = 0;
    /**
     * Set when a project request starts, cleared when a page is parsed or the request reports an
     * error.
     */
    private boolean isLoading = false;
    /**
     * Decides what the back action does.
     */
    private boolean mapShowed = false;

    /**
     * While null, every request sends 0 for both coordinates.
     */
    private Location location;

    private Context context;
    private ProjectsModel model;

    public ProjectsPresenter(Context context) {
        this.context = context;
        model = new ProjectsModel();
        setListener();
    }

    private void setListener() {
        // Each entry whose id matches is selected in turn; an id with no match leaves the region
        // unchanged.
        model.setUpdateRegionListener(id -> {
            for (int i = 0; i < regionItems.size(); i++) {
                if (id.equals(regionItems.get(i).getId())) {
                    selectRegion(i);
                }
            }
        });
    }

    public void updateRegion() {
        model.updateRegion();
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void onBackPressed() {
        // An open map is closed first, so back leaves the screen only once the map is hidden.
        if (mapShowed) {
            closeMap();
        } else {
            getViewState().superBackPress();
        }
    }

    public void openMap() {
        mapShowed = true;
        getViewState().showMapLayout();
    }

    public void closeMap() {
        mapShowed = false;
        getViewState().hideMapLayout();
    }

    /**
     * Full reload: clearing fromRow and adapter lets the first parsed page rebuild list and map,
     * and true makes the region and project requests follow the info reply.
     */
    public void loadDataAsFirst() {
        fromRow = 0;
        adapter = null;
        getViewState().showProgress();
        double lat = 0;
        double lng = 0;

        if (location != null) {
            lat = location.getLatitude();
            lng = location.getLongitude();
        }

        loadInfo(true, lat, lng);
    }

    /**
     * Refreshes only the info controls; paging and regions are untouched, and the spinner is
     * optional.
     */
    public void loadData(boolean isShowProgress) {
        if (isShowProgress)
            getViewState().showProgress();

        double lat = 0;
        double lng = 0;
        if (location != null) {
            lat = location.getLatitude();
            lng = location.getLongitude();
        }

        loadInfo(false, lat, lng);
    }

    /**
     * Restarts paging and fetches the first page for the current region filtered by query,
     * skipping the info and region requests.
     */
    public void applyFilters(String query) {
        fromRow = 0;
        adapter = null;

        double lat = 0;
        double lng = 0;
        if (location != null) {
            lat = location.getLatitude();
            lng = location.getLongitude();
        }

        loadProjects(query);
    }

    /**
     * With isFirstInit false the chain stops after parseInfo, since projects are only requested
     * from the region step.
     */
    private void loadInfo(boolean isFirstInit, double lat, double lng) {
        model.sendCoordinates(lat, lng);
        model.setOnCoordinatesSendCompleteListener(new ProjectsModel.OnCoordinatesSendCompleteListener() {
            @Override
            public void onComplete(JSONObject response) {
                try {
                    // A missing data key or required field lands in the catch and shows the
                    // generic error.
                    parseInfo(response.getJSONObject("data"));

                    if (isFirstInit) {
                        loadRegions();
                    }
                } catch (JSONException e) {
                    getViewState().showError();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                getViewState().showError();
            }
        });
    }

    private void parseInfo(JSONObject json) throws JSONException {
        getViewState().setMortgageText(json.getString("mortgageText"));

        // A missing flag counts as false; callbackText is read only when the button is shown.
        if (!json.optBoolean("hasCallbackButton", false)) {
            getViewState().setCallButtonVisibility(View.GONE);
        } else {
            getViewState().setCallButtonVisibility(View.VISIBLE);
            getViewState().initCallButtonClick(json.getString("callbackText"));
        }

        String mortgageText = json.getString("mortgageText");
        // Every occurrence of the text null is stripped, so a value of "null" becomes empty and
        // hides the card, just as an empty string does.
        mortgageText = mortgageText.replace("null", "");
        if (mortgageText.isEmpty()) {
            getViewState().setIpotekaCardVisibility(View.GONE);
        } else {
            getViewState().setIpotekaCardVisibility(View.VISIBLE);
        }

        if (!json.isNull("phoneNumber")) {
            getViewState().setPhoneCardVisibility(View.VISIBLE);
            getViewState().initPhoneCardClick(json.getString("phoneNumber"));
        } else {
            getViewState().setPhoneCardVisibility(View.GONE);
        }

        // The server's region applies only while none is chosen, so a later reply never overrides
        // the user's pick.
        if (!json.isNull("region") && currentRegion == null) {
            JSONObject regionData = json.getJSONObject("region");
            currentRegion = new RegionItem(
                    regionData.getString("id"),
                    regionData.getString("title"));
            initRegionUI();
        }
    }

    private void loadRegions() {
        model.loadRegions();
        model.setOnLoadRegionsCompleteListener(new ProjectsModel.OnLoadRegionsCompleteListener() {
            @Override
            public void onComplete(JSONObject response) {
                try {
                    parseRegions(response);
                } catch (JSONException e) {
                    getViewState().showError();
                    e.printStackTrace();
                }

                // Projects are requested even when region parsing failed, using whatever region
                // was set before.
                loadProjects("");
            }

            @Override
            public void onError(String error) {
                getViewState().showError(error);
            }
        });
    }

    private void parseRegions(JSONObject response) throws JSONException {
        regionItems.clear();
        JSONArray jsonArray = response.getJSONArray("data");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject regionData = jsonArray.getJSONObject(i);
            regionItems.add(new RegionItem(
                    regionData.getString("id"),
                    regionData.getString("title")));
        }

        // Without a region from the info reply the first listed region becomes current; an empty
        // list leaves it null and projects load with an empty region id.
        if (currentRegion == null && regionItems.size() > 0) {
            currentRegion = new RegionItem(regionItems.get(0).getId(), regionItems.get(0).getTitle());
        }

        if (currentRegion != null && currentRegion.getId() != null) {
            model.saveRegion(currentRegion.getId());
        }
    }

    private void initRegionUI() {
        getViewState().setRegionTitle(currentRegion.getTitle());
    }

    public void openSelectRegion() {
        // Nothing opens until regions have loaded.
        if (regionItems.size() == 0) return;

        String[] regionsTitle = new String[regionItems.size()];
        for (int i = 0; i < regionItems.size(); i++) {
            regionsTitle[i] = regionItems.get(i).getTitle();
        }

        getViewState().openSelectDialog(regionsTitle);
    }

    /**
     * value must be a valid index into regionItems, as the dialog from openSelectRegion gives;
     * anything else throws from ArrayList.get. The pick is saved, shown, and the list restarts
     * from row 0.
     */
    public void selectRegion(int value) {
        currentRegion = regionItems.get(value);
        model.saveRegion(currentRegion.getId());
        initRegionUI();
        fromRow = 0;
        adapter = null;
        loadProjects("");
    }

    private void loadProjects(String query) {
        isLoading = true;
        getViewState().showProgress();
        if (currentRegion == null) {
            model.loadProjects("", fromRow, query);
        } else {
            model.loadProjects(currentRegion.getId(), fromRow, query);
        }

        model.setOnLoadProjectsCompleteListener(new ProjectsModel.OnLoadProjectsCompleteListener() {
            @Override
            public void onComplete(JSONObject response) {
                try {
                    parseProjects(response.getJSONObject("data"));
                } catch (JSONException e) {
                    getViewState().showError();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                isLoading = false;
                getViewState().showError(error);
            }
        });
    }

    private void parseProjects(JSONObject data) throws JSONException {
        // Offset 0 marks a first page, which replaces the list and all map markers.
        if (fromRow == 0) {
            projectItems.clear();
            getViewState().clearMap();
        }

        JSONArray items = data.getJSONArray("items");
        // Range reported to the adapter below: with 20 rows shown and 10 received, rows 20 to 29
        // are inserted.
        int insertStartPosition = projectItems.size();
        int insertCount = items.length();

        for (int i = 0; i < items.length(); i++) {
            JSONObject projectData = items.getJSONObject(i);

            // Badges
            ArrayList<BadgeItem> badges = new ArrayList<>();
            // Badges are optional, but each badge present needs all four fields.
            if (projectData.has("badges")) {
                for (int j = 0; j < projectData.getJSONArray("badges").length(); j++) {
                    JSONObject badgeData = projectData.getJSONArray("badges").getJSONObject(j);
                    badges.add(new BadgeItem(
                            badgeData.getString("position"),
                            badgeData.getString("style"),
                            badgeData.getString("value"),
                            badgeData.getString("icon")));
                }
            }

            // A metro value of "null" becomes empty; the last argument is passed as an empty
            // string.
            ProjectItem projectItem = new ProjectItem(
                    projectData.getString("id"),
                    projectData.getString("title"),
                    projectData.getString("image"),
                    projectData.getString("minimalPrice"),
                    projectData.getBoolean("isDiscounted"),
                    projectData.getString("releasedAt"),
                    projectData.getString("metro").replace("null", ""),
                    badges,
                    "");

            projectItems.add(projectItem);

            // Marker and list row share one ProjectItem object.
            MapMarkerItem item = new MapMarkerItem(
                    projectData.getDouble("latitude"),
                    projectData.getDouble("longitude"));
            item.setProjectTitle(projectData.getString("title"));
            item.setId(projectData.getString("id"));
            item.setProjectData(projectItem);

            getViewState().addMapMarker(item);

            // The map centres on the first project of every page, later pages included.
            if (i == 0) {
                getViewState().zoomMap(projectData.getDouble("latitude"),
                        projectData.getDouble("longitude"));
            }
        }

        // The adapter wraps projectItems itself, so appended items only need the range
        // notification.
        if (adapter == null) {
            adapter = new ProjectsAdapter(projectItems);
            adapter.setOnRecyclerViewClickListener(projectItem -> getViewState().openDetails(projectItem.getId()));

            getViewState().initRecycler(adapter);
        } else {
            adapter.notifyItemRangeInserted(insertStartPosition, insertCount);
        }

        // The server's nextRow becomes the offset of the next request.
        fromRow = data.getInt("nextRow");
        isLoading = false;
        getViewState().showContent();
    }

    /**
     * A blocking dialog stays up until one of three outcomes hides it and shows the result: the
     * message on success, or a title with a message or a list of reasons on failure.
     */
    public void askForCall(String phone) {
        getViewState().showProgressDialog("Отправка...");
        model.sendMortage(phone);
        model.setOnMortageSendCompleteListener(new ProjectsModel.OnMortageSendCompleteListener() {
            @Override
            public void onComplete(String message) {
                getViewState().hideProgressDialog();
                getViewState().showErrorDialog("Готово", message);
            }

            @Override
            public void onError(String title, String message) {
                getViewState().hideProgressDialog();
                getViewState().showErrorDialog(title, message);
            }

            @Override
            public void onError(String title, JSONArray reasons) {
                getViewState().hideProgressDialog();
                getViewState().showErrorDialog(title, reasons);
            }
        });
    }

    public void loadCallBackForm() {
        model.loadCallbackForm();
    }
}
