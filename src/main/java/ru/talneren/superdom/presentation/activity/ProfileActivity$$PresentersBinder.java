/*
 * Tells the Moxy library how to fill the presenter field of ProfileActivity. It lists one field
 * entry, whose presenter is built by the activity's own providePresenter method, and bind then
 * writes the resulting instance into target.presenter.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.ProfilePresenter;

public class ProfileActivity$$PresentersBinder extends moxy.PresenterBinder<ProfileActivity> {


    public class PresenterBinder extends moxy.presenter.PresenterField<ProfileActivity> {
        public PresenterBinder() {
            super("presenter", null, ProfilePresenter.class);
        }


        @Override
        public void bind(ProfileActivity target, MvpPresenter presenter) {
            // The cast is needed because Moxy hands over an untyped presenter, while the field
            // holds a ProfilePresenter.
            target.presenter = (ProfilePresenter) presenter;

        }

        @Override
        public MvpPresenter<?> providePresenter(ProfileActivity delegated) {
            return delegated.providePresenter();
        }
    }


    @Override
    public List<PresenterField<? super ProfileActivity>> getPresenterFields() {
        List<PresenterField<? super ProfileActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());

        return presenterFields;
    }

}
