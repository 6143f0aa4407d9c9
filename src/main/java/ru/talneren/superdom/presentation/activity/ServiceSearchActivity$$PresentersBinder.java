/*
 * Tells Moxy how to fill the single "presenter" field of ServiceSearchActivity. getPresenterFields
 * returns one field object. It creates a ServiceSearchPresenter with no arguments, and bind casts
 * that presenter and stores it through the activity's setter.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.ServiceSearchPresenter;

/**
 * Moxy binder for ServiceSearchActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class ServiceSearchActivity$$PresentersBinder extends moxy.PresenterBinder<ServiceSearchActivity> {

    public class PresenterBinder extends PresenterField<ServiceSearchActivity> {
        public PresenterBinder() {
            super("presenter", null, ServiceSearchPresenter.class);
        }

        @Override
        public void bind(ServiceSearchActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter only returns a ServiceSearchPresenter.
            target.setPresenter((ServiceSearchPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ServiceSearchActivity delegated) {
            return new ServiceSearchPresenter();
        }
    }

    @Override
    public List<PresenterField<? super ServiceSearchActivity>> getPresenterFields() {
        List<PresenterField<? super ServiceSearchActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
