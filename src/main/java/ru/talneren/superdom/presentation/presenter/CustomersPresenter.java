/*
 * Loads the customer list through CustomersModel and builds the grouped recycler from its JSON.
 * The response's data object decides whether the create button shows. Its items array gives one
 * group per element, each holding a list of customers. Every successful parse rebuilds the group
 * list and gives the view a new adapter.
 */
package ru.talneren.superdom.presentation.presenter;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import moxy.MvpPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.data.http.items.CustomerItem;
import ru.talneren.superdom.data.http.items.CustomersGroupItem;
import ru.talneren.superdom.presentation.activity.boundary.CustomersView;
import ru.talneren.superdom.presentation.adapter.PlacementCustomersAdapter;
import ru.talneren.superdom.presentation.model.CustomersModel;

public class CustomersPresenter extends MvpPresenter<CustomersView> {
    private CustomersModel model;
    private Context context;
    /**
     * Reused across loads and cleared at the start of each parse. The same list instance is passed
     * to every adapter built here.
     */
    private ArrayList<CustomersGroupItem> customersGroupItems = new ArrayList<>();

    public CustomersPresenter(Context context){
        this.context = context;
        model = new CustomersModel();
    }

    /**
     * isProgressShow lets a caller reload without the full-screen spinner, for example on refresh,
     * while errors still show the error state.
     */
    public void loadData(boolean isProgressShow){
        if(isProgressShow)
            getViewState().showProgress();

        model.loadData();
        model.setOnLoadDataCompleteListener(new CustomersModel.OnLoadDataCompleteListener() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    parseData(response.getJSONObject("data"));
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

    /**
     * Throws on any missing key or type mismatch, which the caller turns into showError. By that
     * point the button visibility and the cleared list may already have changed.
     */
    private void parseData(JSONObject data) throws JSONException {
        if(data.getBoolean("isAllowedCreate")){
            getViewState().setCreateButtonVisibility(View.VISIBLE);
        } else {
            getViewState().setCreateButtonVisibility(View.GONE);
        }

        JSONArray jsonArray = data.getJSONArray("items");

        // The list is cleared here, after the button has been set, so a reload does not duplicate
        // groups.
        customersGroupItems.clear();

        for(int i = 0; i < jsonArray.length(); i++){
            JSONObject itemJson = jsonArray.getJSONObject(i);

            ArrayList<CustomerItem> customerItems = new ArrayList<>();

            // For example, items holding groups of 3 and 1 customers yields two CustomersGroupItem
            // entries, of sizes 3 and 1, in array order.
            for(int j = 0; j < itemJson.getJSONArray("customers").length(); j++){
                JSONObject customerJson = itemJson.getJSONArray("customers").getJSONObject(j);
                customerItems.add(new CustomerItem(
                        customerJson.getString("id"),
                        customerJson.getString("firstName"),
                        customerJson.getString("lastName"),
                        customerJson.getString("middleName"),
                        customerJson.getString("placeToCustomerStatusTitle"),
                        customerJson.getString("image"),
                        customerJson.getBoolean("isActive"),
                        customerJson.getBoolean("isDeleteAllowed")
                        ));
            }

            // The group title is read from the group object itself, apart from each customer's own
            // status title.
            customersGroupItems.add(new CustomersGroupItem(itemJson.getString("placeToCustomerStatusTitle"), customerItems));
        }

        PlacementCustomersAdapter adapter = new PlacementCustomersAdapter(customersGroupItems, context);
        // A tap on a row forwards the customer id to the view, which opens that customer.
        adapter.setOnRecyclerViewClickListener(id -> getViewState().openCustomer(id));
        getViewState().initRecycler(adapter);
        getViewState().showContent();
    }
}
