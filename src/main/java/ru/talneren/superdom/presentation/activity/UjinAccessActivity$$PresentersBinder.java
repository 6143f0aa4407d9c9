/*
 * Tells Moxy how to fill the single "presenter" field of UjinAccessActivity. getPresenterFields
 * returns one field object. It creates a UjinAccessPresenter with no arguments, and bind casts
 * that presenter and passes it to the activity's setter.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.UjinAccessPresenter;

/**
 * Moxy binder for UjinAccessActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class UjinAccessActivity$$PresentersBinder extends moxy.PresenterBinder<UjinAccessActivity> {

    public class PresenterBinder extends PresenterField<UjinAccessActivity> {
        public PresenterBinder() {
            super("presenter", null, UjinAccessPresenter.class);
        }

        @Override
        public void bind(UjinAccessActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter only returns a UjinAccessPresenter.
            target.setPresenter((UjinAccessPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(UjinAccessActivity delegated) {
            return new UjinAccessPresenter();
        }
    }

    @Override
    public List<PresenterField<? super UjinAccessActivity>> getPresenterFields() {
        List<PresenterField<? super UjinAccessActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
