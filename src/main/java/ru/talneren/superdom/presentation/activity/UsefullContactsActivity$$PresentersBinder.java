/*
 * Tells Moxy how to fill the single "presenter" field of UsefullContactsActivity.
 * getPresenterFields returns one field object. Its providePresenter builds a
 * UsefullContactsPresenter with no arguments, and bind casts that presenter and stores it through
 * the activity's setter.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.UsefullContactsPresenter;

/**
 * Moxy binder for UsefullContactsActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class UsefullContactsActivity$$PresentersBinder extends moxy.PresenterBinder<UsefullContactsActivity> {

    public class PresenterBinder extends PresenterField<UsefullContactsActivity> {
        public PresenterBinder() {
            super("presenter", null, UsefullContactsPresenter.class);
        }

        @Override
        public void bind(UsefullContactsActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter only returns a UsefullContactsPresenter.
            target.setPresenter((UsefullContactsPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(UsefullContactsActivity delegated) {
            return new UsefullContactsPresenter();
        }
    }

    @Override
    public List<PresenterField<? super UsefullContactsActivity>> getPresenterFields() {
        List<PresenterField<? super UsefullContactsActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
