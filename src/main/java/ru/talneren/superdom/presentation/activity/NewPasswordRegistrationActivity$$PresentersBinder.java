/*
 * Lets Moxy create and inject the presenter of the password screen. getPresenterFields returns one
 * PresenterField. Its providePresenter asks the activity for a new presenter, and its bind stores
 * the presenter through the activity's setPresenter. Moxy calls providePresenter only when it
 * holds no presenter under this field, so a presenter kept across recreation is bound again
 * without being rebuilt.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.NewPasswordRegistrationPresenter;

/**
 * Moxy binder for NewPasswordRegistrationActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class NewPasswordRegistrationActivity$$PresentersBinder extends moxy.PresenterBinder<NewPasswordRegistrationActivity> {

    public class PresenterBinder extends PresenterField<NewPasswordRegistrationActivity> {
        public PresenterBinder() {
            super("presenter", null, NewPasswordRegistrationPresenter.class);
        }

        @Override
        public void bind(NewPasswordRegistrationActivity target, MvpPresenter presenter) {
            target.setPresenter((NewPasswordRegistrationPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(NewPasswordRegistrationActivity delegated) {
            // Delegates to the activity's @ProvidePresenter method, which reads the phone and the
            // login mode from the intent.
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super NewPasswordRegistrationActivity>> getPresenterFields() {
        List<PresenterField<? super NewPasswordRegistrationActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
