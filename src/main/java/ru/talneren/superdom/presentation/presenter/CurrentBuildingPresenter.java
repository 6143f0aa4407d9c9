/*
 * Loads the current building through CurrentBuildingModel and turns its JSON into screen content.
 * loadData empties the view lists and shows progress, then starts the load. When the load
 * completes, the listener fills the description block and three inflated view lists: cards, staff
 * and parameters. Each list is built by its own init method, which inflates one row per array
 * element and hands it to the view state. Any missing top-level key switches the screen to the
 * error state, while one bad array element only skips that row.
 */
package ru.talneren.superdom.presentation.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import moxy.MvpPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.presentation.activity.boundary.CurrentBuildingView;
import ru.talneren.superdom.presentation.model.CurrentBuildingModel;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public class CurrentBuildingPresenter extends MvpPresenter<CurrentBuildingView> {
    /**
     * Created in the constructor and reused for every loadData call, which registers a new
     * completion listener on it each time.
     */
    private CurrentBuildingModel model;

    /**
     * Used to inflate each row layout and as the Glide context for loading images.
     */
    private Context context;

    public CurrentBuildingPresenter(Context context){
        this.context = context;
        model = new CurrentBuildingModel();
    }

    public void loadData(){
        // Lists are cleared first so that a reload replaces the rows instead of appending to them.
        getViewState().clearLists();
        getViewState().showProgress();
        model.loadCurrentBuilding();
        model.setOnCompleteListener(new CurrentBuildingModel.OnCompleteListener() {
            @Override
            public void onComplete(JSONObject jsonObject) {

                try {
                    // If description is null, the block is hidden and no click handlers are bound.
                    // Otherwise an empty descriptionPreview also hides the block, but the full
                    // description is still bound to the clicks. For example, preview "" with
                    // description "abc" hides the block and binds "abc".
                    if(jsonObject.isNull("description")){
                        getViewState().setDescLayVisibility(View.GONE);
                    } else {
                        if(jsonObject.getString("descriptionPreview").length() == 0){
                            getViewState().setDescLayVisibility(View.GONE);
                        } else {
                            getViewState().setDescriptionText(jsonObject.getString("descriptionPreview"));
                        }

                        String descText = jsonObject.getString("description");

                        getViewState().initMoreTextClick(descText);
                        getViewState().initDescriptionClick(descText);
                    }

                    // Runs in the order cards, users, parameters. A missing key throws before
                    // showContent, so rows already added for earlier arrays stay in place while
                    // the error is shown.
                    initCardsData(jsonObject.getJSONArray("cards"));
                    initStaffList(jsonObject.getJSONArray("users"));
                    initSmallData(jsonObject.getJSONArray("parameters"));
                    getViewState().showContent();
                } catch (JSONException e) {
                    getViewState().showError();
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(JSONArray userMessages) {
                getViewState().showError();
            }
        });
    }

    /**
     * Each element is parsed in its own try, so an element without image, fullName or
     * positionTitle is skipped and the rest are still added.
     */
    private void initStaffList(JSONArray jsonArray){
        for(int i = 0; i < jsonArray.length(); i++){
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // With a null root, the item layout's own root layout_* attributes are not
                // applied. The container the row is added to decides its size.
                View viewItem = LayoutInflater.from(context).inflate(R.layout.current_company_staff_item, null);

                CircleImageView avatarImage = viewItem.findViewById(R.id.avatarImage);
                TextView name = viewItem.findViewById(R.id.name);
                TextView role = viewItem.findViewById(R.id.role);

                Glide.with(context).load(jsonObject.getString("image")).into(avatarImage);
                name.setText(jsonObject.getString("fullName"));
                role.setText(jsonObject.getString("positionTitle"));
                getViewState().addViewToStaffList(viewItem);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds one title/value row per element of parameters. An element missing either key is
     * skipped.
     */
    private void initSmallData(JSONArray jsonArray){
        for(int i = 0; i < jsonArray.length(); i++){
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                View viewItem = LayoutInflater.from(context).inflate(R.layout.company_dialog_info_item, null);

                TextView title = viewItem.findViewById(R.id.title);
                TextView value = viewItem.findViewById(R.id.value);

                title.setText(jsonObject.getString("title"));
                value.setText(jsonObject.getString("value"));
                getViewState().addViewToInfoList(viewItem);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one card per element, binds its click to a screen by type, and sets its margins. Bad
     * elements are skipped, just as in the other list builders.
     */
    private void initCardsData(JSONArray jsonArray){
        for(int i = 0; i < jsonArray.length(); i++){
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                View viewItem = LayoutInflater.from(context).inflate(R.layout.company_dialog_card_item, null);

                CustomCardView card = viewItem.findViewById(R.id.card);
                TextView title = viewItem.findViewById(R.id.title);
                TextView description = viewItem.findViewById(R.id.description);
                ImageView image = viewItem.findViewById(R.id.image);

                Glide.with(context).load(jsonObject.getString("image")).into(image);
                title.setText(jsonObject.getString("title"));
                description.setText(jsonObject.getString("description"));

                // Captured by the click lambda below. Any type other than "contacts" or
                // "documents" gives a card that does nothing when tapped.
                String type = jsonObject.getString("type");

                card.setOnClickListener(view -> {
                    if(type.equals("contacts")){
                        getViewState().goContacts();
                    } else if (type.equals("documents")){
                        getViewState().goDocuments();
                    }
                });

                getViewState().addViewToCardsList(viewItem);

                // The card's parent in company_dialog_card_item must be a LinearLayout, or this
                // cast throws ClassCastException, which the JSONException catch does not handle.
                LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) card.getLayoutParams();
                // Only the first card gets the top margin. Spacing between cards comes from each
                // card's bottom margin, so three cards get 20 above the first and 20 below each,
                // all through ScreenUtil.toDP.
                if(i == 0){
                    linearLayout.topMargin = ScreenUtil.toDP(20);
                }
                linearLayout.rightMargin = ScreenUtil.toDP(20);
                linearLayout.leftMargin = ScreenUtil.toDP(20);
                linearLayout.bottomMargin = ScreenUtil.toDP(20);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
