/*
 * Supplies Moxy with the single presenter field of AboutCompanyActivity. getPresenterFields
 * returns one PresenterBinder keyed "presenter". Moxy gets the instance through providePresenter,
 * which hands the work to the activity's provide(), and then writes it into the activity through
 * bind. Because bind assigns the field directly, the activity's presenter field has to stay
 * reachable from this package and typed as AboutPresenter.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.AboutPresenter;

/**
 * Moxy binder for AboutCompanyActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class AboutCompanyActivity$$PresentersBinder extends moxy.PresenterBinder<AboutCompanyActivity> {

    public class PresenterBinder extends PresenterField<AboutCompanyActivity> {
        public PresenterBinder() {
            super("presenter", null, AboutPresenter.class);
        }

        @Override
        public void bind(AboutCompanyActivity target, MvpPresenter presenter) {
            target.presenter = (AboutPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AboutCompanyActivity delegated) {
            return delegated.provide();
        }
    }

    @Override
    public List<PresenterField<? super AboutCompanyActivity>> getPresenterFields() {
        List<PresenterField<? super AboutCompanyActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
