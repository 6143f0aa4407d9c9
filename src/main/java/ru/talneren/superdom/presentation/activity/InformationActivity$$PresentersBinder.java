/*
 * Lets Moxy create and attach the presenter of InformationActivity: getPresenterFields lists one
 * field, providePresenter builds the presenter and bind stores it through the activity's setter.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.InformationPresenter;

/**
 * Moxy binder for InformationActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class InformationActivity$$PresentersBinder extends moxy.PresenterBinder<InformationActivity> {

    public class PresenterBinder extends PresenterField<InformationActivity> {
        public PresenterBinder() {
            super("presenter", null, InformationPresenter.class);
        }

        @Override
        public void bind(InformationActivity target, MvpPresenter presenter) {
            target.setPresenter((InformationPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(InformationActivity delegated) {
            // Moxy calls this only when it holds no presenter for the field yet, so a new
            // InformationPresenter is built with no arguments and a retained one is reused
            // otherwise.
            return new InformationPresenter();
        }
    }

    @Override
    public List<PresenterField<? super InformationActivity>> getPresenterFields() {
        List<PresenterField<? super InformationActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
