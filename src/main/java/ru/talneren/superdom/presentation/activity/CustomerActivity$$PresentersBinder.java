/*
 * Tells Moxy how to create CustomerActivity's presenter and inject it. getPresenterFields returns
 * one field that builds the presenter through the activity and assigns it through setPresenter.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.CustomerPresenter;

/**
 * Moxy binder for CustomerActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class CustomerActivity$$PresentersBinder extends moxy.PresenterBinder<CustomerActivity> {

    public class PresenterBinder extends PresenterField<CustomerActivity> {
        public PresenterBinder() {
            // "presenter" is the tag Moxy keys this presenter by within the activity. The class
            // matches the cast in bind.
            super("presenter", null, CustomerPresenter.class);
        }

        @Override
        public void bind(CustomerActivity target, MvpPresenter presenter) {
            // Called with the instance Moxy created or retained, including after the activity is
            // recreated.
            target.setPresenter((CustomerPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomerActivity delegated) {
            // The activity builds the presenter from its customerId extra. A missing extra becomes
            // an empty string.
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super CustomerActivity>> getPresenterFields() {
        // One entry, for the activity's single presenter field.
        List<PresenterField<? super CustomerActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
