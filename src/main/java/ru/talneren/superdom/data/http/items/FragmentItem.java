/*
 * Bundles a BaseMainFragment with its tag, id, position, title, warning value and analytics event.
 * The constructor also injects what the fragment needs: title, context, main view, user, places
 * list and screen size.
 */
package ru.talneren.superdom.data.http.items;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.talneren.superdom.core.base.BaseMainFragment;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerPlaceData;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;

public class FragmentItem {

    public BaseMainFragment fragment;
    public int id;
    public String title;
    public String tag;
    public int warning;
    public int position;
    public AnalyticsEvent eventString;

    public FragmentItem(Fragment fragment, String tag, int id,
                        int position, String title, int warning,
                        Context context, View mainView, User user,
                        List<CurrentCustomerPlaceData> usersPlaces,
                        int screenWidth, int screenHeight, AnalyticsEvent eventString) {
        // The cast throws ClassCastException unless the given fragment is a BaseMainFragment, and
        // every setter call below depends on it.
        this.fragment = (BaseMainFragment) fragment;
        this.tag = tag;
        this.id = id;
        this.position = position;
        this.title = title;
        this.warning = warning;
        this.fragment.setFragmentTitle(title);
        this.fragment.setContext(context);
        this.fragment.setMainView(mainView);
        this.fragment.setUser(user);
        this.fragment.setUsersPlaces(usersPlaces);
        this.fragment.setScreenWidth(screenWidth);
        this.fragment.setScreenHeight(screenHeight);
        this.eventString = eventString;
    }


    /**
     * The hand-opened flag is kept on the fragment itself, so it goes wherever the fragment goes
     * rather than staying with this item.
     */
    public void setWasHandOpened(boolean wasHandOpened){
        this.fragment.setWasHandOpened(wasHandOpened);
    }

    public boolean isWasHandOpened(){
        return this.fragment.isWasHandOpened();
    }
}
