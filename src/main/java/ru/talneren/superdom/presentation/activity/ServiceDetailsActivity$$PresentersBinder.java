/*
 * Tells Moxy how to fill the single "presenter" field of ServiceDetailsActivity. Unlike the other
 * binders here, it does not construct the presenter itself. providePresenter asks the activity for
 * it, and bind casts the result and stores it through the activity's setter.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.ServiceDetailsPresenter;

/**
 * Moxy binder for ServiceDetailsActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class ServiceDetailsActivity$$PresentersBinder extends moxy.PresenterBinder<ServiceDetailsActivity> {

    public class PresenterBinder extends PresenterField<ServiceDetailsActivity> {
        public PresenterBinder() {
            super("presenter", null, ServiceDetailsPresenter.class);
        }

        @Override
        public void bind(ServiceDetailsActivity target, MvpPresenter presenter) {
            target.setPresenter((ServiceDetailsPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ServiceDetailsActivity delegated) {
            // The activity's own providePresenter decides how the ServiceDetailsPresenter is
            // built.
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super ServiceDetailsActivity>> getPresenterFields() {
        List<PresenterField<? super ServiceDetailsActivity>> presenterFields = new ArrayList<>(1);
        // The one field of this activity, so the capacity is 1.
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
