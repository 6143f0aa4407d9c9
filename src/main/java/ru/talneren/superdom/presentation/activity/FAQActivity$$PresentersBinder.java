/*
 * Tells Moxy which presenter FAQActivity holds and how to make it: getPresenterFields returns one
 * entry, Moxy asks it for a presenter through providePresenter and passes the result to bind,
 * which stores it in the activity.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.FAQPresenter;

/**
 * Moxy binder for FAQActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class FAQActivity$$PresentersBinder extends moxy.PresenterBinder<FAQActivity> {

    public class PresenterBinder extends PresenterField<FAQActivity> {
        public PresenterBinder() {
            super("presenter", null, FAQPresenter.class);
        }

        @Override
        public void bind(FAQActivity target, MvpPresenter presenter) {
            target.setPresenter((FAQPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(FAQActivity delegated) {
            // A plain constructor call, so the presenter gets nothing from the activity or its
            // intent.
            return new FAQPresenter();
        }
    }

    @Override
    public List<PresenterField<? super FAQActivity>> getPresenterFields() {
        List<PresenterField<? super FAQActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
