/*
 * Connects InvoiceActivity to its presenter for Moxy: one field entry, whose presenter is made by
 * the activity and written straight into its presenter field.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.InvoicePresenter;

/**
 * Moxy binder for InvoiceActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class InvoiceActivity$$PresentersBinder extends moxy.PresenterBinder<InvoiceActivity> {

    public class PresenterBinder extends PresenterField<InvoiceActivity> {
        public PresenterBinder() {
            super("presenter", null, InvoicePresenter.class);
        }

        @Override
        public void bind(InvoiceActivity target, MvpPresenter presenter) {
            // Assigned as a field rather than through a setter, so the activity's presenter field
            // must stay visible to this class.
            target.presenter = (InvoicePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InvoiceActivity delegated) {
            // Creation is left to the activity's providePresenter method, so whatever it builds is
            // what Moxy binds.
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super InvoiceActivity>> getPresenterFields() {
        List<PresenterField<? super InvoiceActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
