/*
 * Tells Moxy how to fill WelcomeActivity's presenter field. getPresenterFields returns a single
 * descriptor: its providePresenter builds a WelcomePresenter, and its bind stores that presenter
 * into target.presenter.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.WelcomePresenter;

/**
 * Moxy binder for WelcomeActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class WelcomeActivity$$PresentersBinder extends moxy.PresenterBinder<WelcomeActivity> {

    public class PresenterBinder extends PresenterField<WelcomeActivity> {
        public PresenterBinder() {
            super("presenter", null, WelcomePresenter.class);
        }

        @Override
        public void bind(WelcomeActivity target, MvpPresenter presenter) {
            target.presenter = (WelcomePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WelcomeActivity delegated) {
            // The activity passed in is not used; each call returns a new presenter built with no
            // arguments.
            return new WelcomePresenter();
        }
    }

    @Override
    public List<PresenterField<? super WelcomeActivity>> getPresenterFields() {
        // The list is sized for the one field this activity declares.
        List<PresenterField<? super WelcomeActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
