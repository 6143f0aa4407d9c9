/*
 * Supplies Moxy with the presenter of CreateCarActivity. getPresenterFields returns one
 * PresenterBinder. Its providePresenter defers to the activity's providePresenter, which reads the
 * optional car id, and bind stores the resulting instance through setPresenter.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.CreateCarPresenter;

/**
 * Moxy binder for CreateCarActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class CreateCarActivity$$PresentersBinder extends moxy.PresenterBinder<CreateCarActivity> {

    public class PresenterBinder extends PresenterField<CreateCarActivity> {
        public PresenterBinder() {
            // The tag "presenter" keys the field, and CreateCarPresenter is the class Moxy expects
            // it to hold.
            super("presenter", null, CreateCarPresenter.class);
        }

        @Override
        public void bind(CreateCarActivity target, MvpPresenter presenter) {
            // The cast holds because the activity's providePresenter is declared to return
            // CreateCarPresenter.
            target.setPresenter((CreateCarPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(CreateCarActivity delegated) {
            // Delegating lets the presenter be built from the carId extra of the launching intent.
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super CreateCarActivity>> getPresenterFields() {
        List<PresenterField<? super CreateCarActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
