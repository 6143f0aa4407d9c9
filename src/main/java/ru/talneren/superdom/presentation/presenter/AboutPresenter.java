/*
 * Loads the developer's company page on each loadData call and pushes it to the view piece by
 * piece through Moxy's view state. loadData shows progress, then either fills the screen and shows
 * content or sets the internet error text and shows the error state. fillScreen turns the "data"
 * object into texts, images, a social links adapter, inflated section rows and the phone button.
 * The Context serves the error strings and the inflation of section rows.
 */
package ru.talneren.superdom.presentation.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import moxy.MvpPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.http.SimpleRequest;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.presentation.activity.boundary.AboutView;
import ru.talneren.superdom.presentation.adapter.SocialAdapter;
import ru.talneren.superdom.presentation.model.ContactsViewModel;

/**
 * "About the company" of the developer: texts, logo, pictures, social links, figures and phones,
 * from GET showcase/company.
 */
public class AboutPresenter extends MvpPresenter<AboutView> {

    private final Context context;

    /**
     * Position of the picture the full-screen slider was closed on.
     */
    private int imageBlockPosition = 0;

    public AboutPresenter(Context context) {
        this.context = context;
    }

    public void loadData() {
        // Progress comes first; every outcome below replaces it with either content or the error
        // state.
        getViewState().showProgress();
        SimpleRequest request = new SimpleRequest();
        request.load(API.getBaseUrl() + "showcase/company");
        request.execute();
        request.setOnPostExecute(response -> {
            if (response == null || response.getHeaders().code() < 200 || response.getHeaders().code() >= 300) {
                getViewState().setErrorMessage(context.getString(R.string.internet_error));
                getViewState().showError();
                return;
            }
            try {
                // showContent runs only when fillScreen finished; a JSONException midway keeps the
                // commands already sent and then switches to the error state.
                fillScreen(new JSONObject(response.getResult()).getJSONObject("data"));
                getViewState().showContent();
            } catch (JSONException e) {
                e.printStackTrace();
                getViewState().setErrorMessage(context.getString(R.string.internet_error));
                getViewState().showError();
            }
        });
    }

    private void fillScreen(JSONObject data) throws JSONException {
        // optString returns an empty string for an absent key, so absent texts or images reach the
        // view as "".
        getViewState().setTitleText(data.optString("title"));
        getViewState().setDescriptionText(data.optString("description"));
        getViewState().initLogo(data.optString("logo"));
        getViewState().initImage(data.optString("image"));

        ArrayList<ContactsViewModel.SocialItem> socialItems = new ArrayList<>();
        JSONArray socialJson = data.optJSONArray("social");
        // An absent "social" array gives an empty adapter, since the null check sits in the loop
        // condition; a click on an item opens its link through the view.
        for (int i = 0; socialJson != null && i < socialJson.length(); i++) {
            JSONObject item = socialJson.getJSONObject(i);
            socialItems.add(new ContactsViewModel.SocialItem(item.optString("icon"), item.optString("link")));
        }
        SocialAdapter socialAdapter = new SocialAdapter(socialItems);
        socialAdapter.setOnRecyclerViewClickListener(link -> getViewState().openUrl(link));
        getViewState().initSocialRecycler(socialAdapter);

        JSONArray sections = data.optJSONArray("sections");
        for (int i = 0; sections != null && i < sections.length(); i++) {
            JSONObject section = sections.getJSONObject(i);
            // One row per section is inflated without a parent and filled with the section's title
            // and value.
            View view = LayoutInflater.from(context).inflate(R.layout.company_dialog_info_item, null);
            ((TextView) view.findViewById(R.id.title)).setText(section.optString("title"));
            ((TextView) view.findViewById(R.id.value)).setText(section.optString("value"));
            getViewState().addViewToSectionsContainer(view);
        }

        JSONArray phones = data.optJSONArray("phones");
        // Two or more phones open a choice dialog; a phones array with a single entry is not used,
        // and the "phone" field decides, e.g. phones ["1"] with phone "" hides the button.
        if (phones != null && phones.length() > 1) {
            String[] phoneArray = new String[phones.length()];
            for (int i = 0; i < phones.length(); i++) {
                phoneArray[i] = phones.getString(i);
            }
            getViewState().initPhoneButtonDialog(phoneArray);
            getViewState().setPhoneButtonVisibility(View.VISIBLE);
        } else if (!data.optString("phone").isEmpty()) {
            getViewState().initPhoneButtonCall(data.optString("phone"));
            getViewState().setPhoneButtonVisibility(View.VISIBLE);
        } else {
            getViewState().setPhoneButtonVisibility(View.GONE);
        }
    }

    public void setImageBlockPosition(int position) {
        imageBlockPosition = position;
    }
}
