/*
 * Presenter for the reservations list. loadData asks the injected interactor for reservations,
 * passing whether the stored user token is non-empty along with the saved tag and switch filters.
 * The interactor answers through setReservationsData or showError. With a token, the result is
 * either the server's placeholder for an empty list or the item list; without one, a fixed lock
 * placeholder invites the user to sign in. setSelectedItem records a row position that
 * itemCanceled later removes, and logOut runs a logout through ProfileModel and reloads on
 * success.
 */
package ru.talneren.superdom.presentation.presenter;

import java.util.ArrayList;

import javax.inject.Inject;

import moxy.MvpPresenter;

import org.json.JSONArray;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.data.http.items.SwitchFilterItem;
import ru.talneren.superdom.data.http.items.TagsFilterItem;
import ru.talneren.superdom.data.http.model.response.data.ReservationData;
import ru.talneren.superdom.domain.interactor.boundary.ReservationsInteractor;
import ru.talneren.superdom.presentation.activity.boundary.ReservationView;
import ru.talneren.superdom.presentation.model.ProfileModel;
import ru.talneren.superdom.presentation.presenter.boundary.ReservationsPresenterProtocol;

public class ReservationsPresenter extends MvpPresenter<ReservationView> implements ReservationsPresenterProtocol {
    @Inject
    ReservationsInteractor interactor;

    @Inject
    User user;

    //позиция для удаления елемента
    private int SELECTED_ITEM = 0;

    //сохраненные фильтры
    private ArrayList<TagsFilterItem> tagTagsFilterItems = new ArrayList<>();
    /**
     * Both filter lists start empty and are not changed anywhere in this class, so every request
     * sends them exactly as they are.
     */
    private ArrayList<SwitchFilterItem> switchFilterItems = new ArrayList<>();

    ProfileModel profileModel;


    public ReservationsPresenter() {
        // Injection must run first, because interactor and user are null until the app component
        // fills them.
        MyApplication.getAppComponent().inject(this);
        interactor.setPresenter(this);
        profileModel = new ProfileModel();
    }

    public void loadData(boolean showLoading) {
        // Passing false lets a refresh reload the list without showing the progress state.
        if (showLoading) {
            getViewState().showProgress();
        }
        //если токен пуст, значит пользователь не авторизован
        interactor.getReservations(!user.getToken().isEmpty(), tagTagsFilterItems, switchFilterItems);
    }

    /**
     * The position is kept until itemCanceled uses it and defaults to 0.
     */
    public void setSelectedItem(int position) {
        SELECTED_ITEM = position;
    }

    @Override
    public void showError() {
        getViewState().showError();
    }

    public void logOut() {
        getViewState().showProgress();
        profileModel.sendLogOut();
        profileModel.setOnLogoutCompleteListener(new ProfileModel.OnLogoutCompleteListener() {
            @Override
            public void onSuccess() {
                loadData(true);
            }

            @Override
            public void onError(String message) {
                getViewState().showErrorDialog(message);
            }

            @Override
            public void onError(String title, JSONArray message) {
                getViewState().showErrorDialog(title, message);
            }
        });
    }


    //call from interactor
    @Override
    public void setReservationsData(ReservationData data) {
        getViewState().showContent();
        // The token is checked again when the response arrives, so the branch follows the login
        // state at that moment rather than at request time.
        if (!user.getToken().isEmpty()) {
            if (data.getItems().isEmpty()) {

                getViewState().showPlaceholder(data.getPlaceholder().getEmoji(),
                        data.getPlaceholder().getTitle(),
                        data.getPlaceholder().getDescription());

            } else {
                getViewState().initRecycler(data.getItems());
            }
        } else {
            getViewState().showPlaceholder("🔒",
                    "В разделе Брони пока ничего нет",
                    "Уже бронировали? Авторизуйтесь, чтобы увидеть список броней");
        }


    }

    /**
     * Removes the row at the last position given to setSelectedItem, which is 0 if none was set.
     */
    public void itemCanceled() {
        getViewState().removeItem(SELECTED_ITEM);
    }
}
