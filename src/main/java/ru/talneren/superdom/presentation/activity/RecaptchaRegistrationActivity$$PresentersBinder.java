/*
 * Lets Moxy create and assign RecaptchaRegistrationActivity's presenter. getPresenterFields
 * returns one PresenterField. Its providePresenter builds a RecaptchaRegistrationPresenter with no
 * arguments, and its bind passes that instance to the activity through setPresenter.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.RecaptchaRegistrationPresenter;

/**
 * Moxy binder for RecaptchaRegistrationActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class RecaptchaRegistrationActivity$$PresentersBinder extends moxy.PresenterBinder<RecaptchaRegistrationActivity> {

    public class PresenterBinder extends PresenterField<RecaptchaRegistrationActivity> {
        public PresenterBinder() {
            super("presenter", null, RecaptchaRegistrationPresenter.class);
        }

        @Override
        public void bind(RecaptchaRegistrationActivity target, MvpPresenter presenter) {
            // The cast relies on Moxy passing back the presenter made by providePresenter.
            target.setPresenter((RecaptchaRegistrationPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(RecaptchaRegistrationActivity delegated) {
            // The activity is ignored here, so the presenter gets nothing from the intent. Phone,
            // token and mode reach it later through sendAuth.
            return new RecaptchaRegistrationPresenter();
        }
    }

    @Override
    public List<PresenterField<? super RecaptchaRegistrationActivity>> getPresenterFields() {
        List<PresenterField<? super RecaptchaRegistrationActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
