/*
 * Lets Moxy create and inject the presenter of the phone screen. getPresenterFields returns one
 * PresenterField that builds the presenter and stores it through the activity's setPresenter. Moxy
 * asks for a new presenter only when none is stored under this field.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.NewRegistrationPresenter;

/**
 * Moxy binder for NewRegistrationActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class NewRegistrationActivity$$PresentersBinder extends moxy.PresenterBinder<NewRegistrationActivity> {

    public class PresenterBinder extends PresenterField<NewRegistrationActivity> {
        public PresenterBinder() {
            super("presenter", null, NewRegistrationPresenter.class);
        }

        @Override
        public void bind(NewRegistrationActivity target, MvpPresenter presenter) {
            target.setPresenter((NewRegistrationPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(NewRegistrationActivity delegated) {
            // The presenter needs nothing from the activity, which has no @ProvidePresenter
            // method, so it is built with its no-argument constructor.
            return new NewRegistrationPresenter();
        }
    }

    @Override
    public List<PresenterField<? super NewRegistrationActivity>> getPresenterFields() {
        List<PresenterField<? super NewRegistrationActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
