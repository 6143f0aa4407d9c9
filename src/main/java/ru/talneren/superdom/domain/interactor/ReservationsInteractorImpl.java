/*
 * Builds query options from the chosen tag and switch filters, asks PublicZoneRepository for the
 * bookings list, and passes the result to a ReservationsPresenterProtocol on the main thread.
 * Unlike the Kotlin interactors, it reports to a presenter given through setPresenter rather than
 * to a typed listener. setPresenter must run before any response arrives, because complete and
 * error use the field without a null check.
 */
package ru.talneren.superdom.domain.interactor;

import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.items.SwitchFilterItem;
import ru.talneren.superdom.data.http.items.TagsFilterItem;
import ru.talneren.superdom.data.http.model.response.data.ReservationData;
import ru.talneren.superdom.data.http.repository.boundary.PublicZoneRepository;
import ru.talneren.superdom.domain.interactor.base.BaseInteractor;
import ru.talneren.superdom.domain.interactor.boundary.ReservationsInteractor;
import ru.talneren.superdom.presentation.presenter.boundary.ReservationsPresenterProtocol;

/**
 * Loads the bookings list with the chosen filters and hands it to the presenter.
 */
public class ReservationsInteractorImpl extends BaseInteractor
        implements ReservationsInteractor {

    private ReservationsPresenterProtocol presenter;
    private final PublicZoneRepository repository;

    public ReservationsInteractorImpl(PublicZoneRepository repository) {
        this.repository = repository;
    }

    @Override
    public void setPresenter(ReservationsPresenterProtocol presenter) {
        this.presenter = presenter;
    }

    /**
     * Tag filters are sent as name=value1,value2 when something is chosen; switches as name=true
     * when checked. Filters with nothing chosen are left out.
     */
    @Override
    public void getReservations(boolean isAuthorized, ArrayList<TagsFilterItem> tagsFilterItems,
                                ArrayList<SwitchFilterItem> switchFilterItems) {
        // A HashMap keyed by filter name. If two filters share a name, the later one wins, and
        // switches, which are put after tags, override a tag of the same name.
        Map<String, String> options = new HashMap<>();
        for (TagsFilterItem item : tagsFilterItems) {
            if (!item.selectedValues.isEmpty()) {
                // TextUtils.join turns ["2", "5"] into "2,5"; a single value is sent alone with no
                // comma.
                options.put(item.name, TextUtils.join(",", item.selectedValues));
            }
        }
        for (SwitchFilterItem item : switchFilterItems) {
            if (item.isChecked) {
                // Unchecked switches are not sent as false; they are simply absent from the
                // options.
                options.put(item.name, "true");
            }
        }

        // isAuthorized is passed on unchanged. The options map is empty when no filter is set.
        disposable.add(repository.getReservations(isAuthorized, options)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::complete,
                        this::error
                ));
    }

    private void complete(BaseResponse<ReservationData> response) {
        presenter.setReservationsData(response.getData());
    }

    private void error(Throwable throwable) {
        // The throwable is dropped: the presenter gets no title or message, only the signal to
        // show its error.
        presenter.showError();
    }
}
