/*
 * Supplies Moxy with the presenter of CallbackBookingActivity. getPresenterFields hands Moxy a
 * one-element list holding a PresenterBinder. Moxy asks that field for a presenter through
 * providePresenter, which defers to the activity's own providePresenter method, then passes the
 * instance to bind, which stores it through setPresenter.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.CallbackBookingPresenter;

/**
 * Moxy binder for CallbackBookingActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class CallbackBookingActivity$$PresentersBinder extends moxy.PresenterBinder<CallbackBookingActivity> {

    public class PresenterBinder extends PresenterField<CallbackBookingActivity> {
        public PresenterBinder() {
            // The first argument is the tag Moxy keys this field by, and the last is the presenter
            // class the field is declared to hold.
            super("presenter", null, CallbackBookingPresenter.class);
        }

        @Override
        public void bind(CallbackBookingActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below returns whatever the activity's
            // providePresenter builds, which is declared as CallbackBookingPresenter.
            target.setPresenter((CallbackBookingPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(CallbackBookingActivity delegated) {
            // Creation is left to the activity so the presenter can be built from the offerId
            // extra of the launching intent.
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super CallbackBookingActivity>> getPresenterFields() {
        List<PresenterField<? super CallbackBookingActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
