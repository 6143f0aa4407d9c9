/*
 * Lets Moxy create and assign PublicZoneActivity's presenter. getPresenterFields returns one
 * PresenterField. Its providePresenter asks the activity's provide method for an instance, and its
 * bind writes that instance straight into the presenter field, which must stay non-private.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.PublicZonePresenter;

/**
 * Moxy binder for PublicZoneActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class PublicZoneActivity$$PresentersBinder extends moxy.PresenterBinder<PublicZoneActivity> {

    public class PresenterBinder extends PresenterField<PublicZoneActivity> {
        public PresenterBinder() {
            super("presenter", null, PublicZonePresenter.class);
        }

        @Override
        public void bind(PublicZoneActivity target, MvpPresenter presenter) {
            // The cast relies on Moxy passing back the PublicZonePresenter that providePresenter
            // returned.
            target.presenter = (PublicZonePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PublicZoneActivity delegated) {
            return delegated.provide();
        }
    }

    @Override
    public List<PresenterField<? super PublicZoneActivity>> getPresenterFields() {
        List<PresenterField<? super PublicZoneActivity>> presenterFields = new ArrayList<>(1);
        // One field, for the activity's single presenter property.
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
