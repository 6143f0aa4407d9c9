/*
 * Drives a service search screen. Each change of the query text starts a load through
 * ServiceSearchModel, and the JSON reply becomes one flat list of ServiceItem shown in a
 * SearchAdapter. The view moves to progress and then to content, an empty state or an error.
 * Pinned items come first, followed by every item of each category in response order. Clicking a
 * row opens the detail screen for that item's id.
 */
package ru.talneren.superdom.presentation.presenter;

import android.view.View;

import java.util.ArrayList;

import moxy.MvpPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.data.http.items.ServiceItem;
import ru.talneren.superdom.presentation.activity.boundary.ServiceSearchView;
import ru.talneren.superdom.presentation.adapter.SearchAdapter;
import ru.talneren.superdom.presentation.model.ServiceSearchModel;

public class ServiceSearchPresenter extends MvpPresenter<ServiceSearchView> {

    /**
     * Created once in the constructor and reused for every search.
     */
    private ServiceSearchModel model;

    public ServiceSearchPresenter(){
        model = new ServiceSearchModel();
    }

    public void editSearchTextChanged(String searchQuery) {
        // Spaces become plus signs before the query reaches the model, so "hot water" is sent as
        // "hot+water". The raw text still decides whether the clear button is shown.
        String q = searchQuery.replace(" ", "+");
        loadData(q);

        if (searchQuery.length() > 0) {
            getViewState().setClearButtonVisibility(View.VISIBLE);
        } else getViewState().setClearButtonVisibility(View.GONE);

    }

    /**
     * Shows progress, starts the request, and registers a listener that routes the reply to
     * parseData or to the error state. A JSONException from a missing or mistyped key ends in
     * showError instead of a partial list.
     */
    public void loadData(String searchQuery){
        getViewState().showProgress();

        model.loadData(searchQuery);
        model.setOnCompleteListener(new ServiceSearchModel.OnCompleteListener() {
            @Override
            public void onComplete(JSONObject response) {
                try {
                    parseData(response, searchQuery);
                } catch (JSONException e) {
                    e.printStackTrace();
                    getViewState().showError();
                }
            }

            @Override
            public void onError() {
                getViewState().showError();
            }
        });
    }

    private void parseData(JSONObject response, String searchQuery) throws JSONException {
        final ArrayList<ServiceItem> items = new ArrayList<>();
        JSONArray allItemsJsonArray = response.getJSONObject("items").getJSONArray("all");
        JSONArray pinnedJsonArray = response.getJSONObject("items").getJSONArray("pinned");

        // This applies only when both arrays are empty. An empty query means there is nothing to
        // list (showNoItems), while a non-empty query means the search matched nothing
        // (showNoResults).
        if(allItemsJsonArray.length() <= 0 && pinnedJsonArray.length() <= 0){
            if(searchQuery.isEmpty()){
                getViewState().showNoItems();
            } else getViewState().showNoResults();

            return;
        }

        JSONObject jsonObject;

        // Pinned entries are added first, and each gets the fixed category label below rather than
        // one taken from the response.
        for (int i = 0; i < pinnedJsonArray.length(); i++) {
            jsonObject = pinnedJsonArray.getJSONObject(i);

            ServiceItem item;
            item = new ServiceItem(
                    jsonObject.getInt("id"),
                    jsonObject.getString("title"),
                    jsonObject.getString("image"),
                    jsonObject.getString("icon"),
                    jsonObject.getString("priceLabel"),
                    "Базовые услуги");
            items.add(item);
        }

        JSONArray jsonArray;

        // Each element of "all" is a category whose nested "items" array holds the services, and
        // each service takes its category's serviceCategoryTitle. For example, categories with one
        // and two items add three rows after the pinned ones.
        for (int i = 0; i < allItemsJsonArray.length(); i++) {
            jsonObject = allItemsJsonArray.getJSONObject(i);
            jsonArray = jsonObject.getJSONArray("items");

            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jo = jsonArray.getJSONObject(j);
                items.add(new ServiceItem(
                        jo.getInt("id"),
                        jo.getString("title"),
                        jo.getString("image"),
                        jo.getString("icon"),
                        jo.getString("priceLabel"),
                        jsonObject.getString("serviceCategoryTitle")));
            }
        }

        SearchAdapter adapter = new SearchAdapter(items);
        // The click position indexes the same list the adapter shows, so the order built above
        // decides which id is opened.
        adapter.setOnRecyclerViewClickListener(position ->
                getViewState().goDetailService(items.get(position).id));

        // The adapter is set before showContent so that the content view is populated when it
        // appears.
        getViewState().initRecycler(adapter);

        getViewState().showContent();
    }

}
