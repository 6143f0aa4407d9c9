/*
 * Supplies Moxy with the presenter of CreateMetricsActivity. getPresenterFields returns a single
 * PresenterBinder. Its providePresenter asks the activity's provide method for the instance, and
 * bind writes that instance directly into the activity's presenter field.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.CreateMetricsPresenter;

/**
 * Moxy binder for CreateMetricsActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class CreateMetricsActivity$$PresentersBinder extends moxy.PresenterBinder<CreateMetricsActivity> {

    public class PresenterBinder extends PresenterField<CreateMetricsActivity> {
        public PresenterBinder() {
            // The tag "presenter" keys the field, and CreateMetricsPresenter is the class Moxy
            // expects it to hold.
            super("presenter", null, CreateMetricsPresenter.class);
        }

        @Override
        public void bind(CreateMetricsActivity target, MvpPresenter presenter) {
            // This is a direct field write, so CreateMetricsActivity's presenter field has to be
            // visible to this package.
            target.presenter = (CreateMetricsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CreateMetricsActivity delegated) {
            // Creation is left to the activity's provide method.
            return delegated.provide();
        }
    }

    @Override
    public List<PresenterField<? super CreateMetricsActivity>> getPresenterFields() {
        List<PresenterField<? super CreateMetricsActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
