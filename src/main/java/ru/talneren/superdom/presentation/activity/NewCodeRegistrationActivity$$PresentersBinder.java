/*
 * Lets Moxy create and inject the presenter of the code-entry screen. getPresenterFields returns
 * one PresenterField. Its providePresenter asks the activity for a new presenter, and its bind
 * stores the presenter through the activity's setPresenter. Moxy calls providePresenter only when
 * it holds no presenter under this field, so a presenter kept across recreation is bound again
 * without being rebuilt.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.NewCodeRegistrationPresenter;

/**
 * Moxy binder for NewCodeRegistrationActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class NewCodeRegistrationActivity$$PresentersBinder extends moxy.PresenterBinder<NewCodeRegistrationActivity> {

    public class PresenterBinder extends PresenterField<NewCodeRegistrationActivity> {
        public PresenterBinder() {
            super("presenter", null, NewCodeRegistrationPresenter.class);
        }

        @Override
        public void bind(NewCodeRegistrationActivity target, MvpPresenter presenter) {
            target.setPresenter((NewCodeRegistrationPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(NewCodeRegistrationActivity delegated) {
            // Delegates to the activity's @ProvidePresenter method, which reads the phone from the
            // intent.
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super NewCodeRegistrationActivity>> getPresenterFields() {
        List<PresenterField<? super NewCodeRegistrationActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
