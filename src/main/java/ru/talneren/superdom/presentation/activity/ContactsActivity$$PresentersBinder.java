/*
 * Supplies Moxy with the presenter of ContactsActivity. getPresenterFields returns a single
 * PresenterBinder. Moxy calls its providePresenter, which delegates to the activity's provide
 * method, and then passes the result to bind, which writes it straight into the activity's
 * presenter field.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.ContactsPresenter;

/**
 * Moxy binder for ContactsActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class ContactsActivity$$PresentersBinder extends moxy.PresenterBinder<ContactsActivity> {

    public class PresenterBinder extends PresenterField<ContactsActivity> {
        public PresenterBinder() {
            // The tag "presenter" keys the field, and ContactsPresenter is the class Moxy expects
            // it to hold.
            super("presenter", null, ContactsPresenter.class);
        }

        @Override
        public void bind(ContactsActivity target, MvpPresenter presenter) {
            // This is a direct field write, so ContactsActivity's presenter field has to be
            // visible to this package.
            target.presenter = (ContactsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ContactsActivity delegated) {
            // Creation is left to the activity's provide method.
            return delegated.provide();
        }
    }

    @Override
    public List<PresenterField<? super ContactsActivity>> getPresenterFields() {
        List<PresenterField<? super ContactsActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
