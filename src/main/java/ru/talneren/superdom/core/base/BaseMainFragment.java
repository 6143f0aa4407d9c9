package ru.talneren.superdom.core.base;

import android.content.Context;
import android.view.View;

import java.util.List;

import moxy.MvpAppCompatFragment;

import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerPlaceData;

/**
 * A tab of the personal area. The main activity hands each tab its context, its inflated view,
 * the user and places and the screen size before the tab is shown, and tells it when it is
 * opened, when its data or header should be refreshed and when to scroll to the top.
 */
public abstract class BaseMainFragment extends MvpAppCompatFragment {

    /**
     * These fields are filled only by the setters below. Objects stay null and sizes stay 0 until
     * the main activity sets them.
     */
    protected Context mContext;
    protected View mainView;
    protected User user;
    protected List<CurrentCustomerPlaceData> usersPlaces;
    protected String fragmentTitle;
    protected int screenWidth;
    protected int screenHeight;
    /**
     * Both flags start false. wasHandOpened can change only through setWasHandOpened.
     */
    protected boolean isClassicOpen = false;
    private boolean wasHandOpened = false;

    /**
     * The hooks below run after the setters, so implementations can rely on mContext, mainView,
     * user, usersPlaces and the screen size being present.
     */
    public abstract void firstOpen();

    public abstract void loadData(String target);

    public abstract void scrollUp();

    public abstract void updateInsideData();

    public abstract void updateTopViews();

    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setMainView(View mainView) {
        this.mainView = mainView;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUsersPlaces(List<CurrentCustomerPlaceData> usersPlaces) {
        this.usersPlaces = usersPlaces;
    }

    public void setFragmentTitle(String fragmentTitle) {
        this.fragmentTitle = fragmentTitle;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public boolean isWasHandOpened() {
        return wasHandOpened;
    }

    public void setWasHandOpened(boolean wasHandOpened) {
        this.wasHandOpened = wasHandOpened;
    }
}
