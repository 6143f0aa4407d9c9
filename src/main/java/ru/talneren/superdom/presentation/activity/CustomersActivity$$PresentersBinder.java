/*
 * Tells Moxy how to create CustomersActivity's presenter and inject it. getPresenterFields returns
 * a single field that builds the presenter via the activity and assigns it via setPresenter.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.CustomersPresenter;

/**
 * Moxy binder for CustomersActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class CustomersActivity$$PresentersBinder extends moxy.PresenterBinder<CustomersActivity> {

    public class PresenterBinder extends PresenterField<CustomersActivity> {
        public PresenterBinder() {
            // "presenter" is the tag Moxy keys this presenter by within the activity. The class
            // matches bind's cast.
            super("presenter", null, CustomersPresenter.class);
        }

        @Override
        public void bind(CustomersActivity target, MvpPresenter presenter) {
            // Receives the created or retained instance, so a recreated activity gets the same
            // presenter back.
            target.setPresenter((CustomersPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomersActivity delegated) {
            // The activity passes itself to the CustomersPresenter constructor.
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super CustomersActivity>> getPresenterFields() {
        // Sized for the one presenter field.
        List<PresenterField<? super CustomersActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
