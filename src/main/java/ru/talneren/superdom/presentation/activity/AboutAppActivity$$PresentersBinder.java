/*
 * Connects AboutAppActivity to Moxy by listing one presenter field. Its binder creates an
 * AboutAppPresenter and writes it straight into the activity's presenter field, which is why that
 * field cannot be private.
 */
package ru.talneren.superdom.presentation.activity;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.AboutAppPresenter;

public class AboutAppActivity$$PresentersBinder extends moxy.PresenterBinder<AboutAppActivity> {
    @NonNull
    @Override
    public List<PresenterField<? super AboutAppActivity>> getPresenterFields() {
        List<PresenterField<? super AboutAppActivity>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<AboutAppActivity> {
        public PresenterBinder() {
            // Tag "presenter", no presenter id, and the presenter class that Moxy uses to store
            // and find the instance.
            super("presenter", null, AboutAppPresenter.class);
        }

        @Override
        public void bind(AboutAppActivity target, MvpPresenter presenter) {
            target.presenter = (AboutAppPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull AboutAppActivity delegated) {
            // Ignores the activity passed in and builds the presenter with its no-argument
            // constructor.
            return new AboutAppPresenter();
        }
    }
}
