/*
 * Lets Moxy create and inject the presenter of the news-feed entry screen. getPresenterFields
 * returns one PresenterField. Its providePresenter asks the activity for a new presenter, and its
 * bind stores it through setPresenter. Moxy asks for a new presenter only when none is stored
 * under this field.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.NewsfeedDetailsPresenter;

/**
 * Moxy binder for NewsfeedDetailsActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class NewsfeedDetailsActivity$$PresentersBinder extends moxy.PresenterBinder<NewsfeedDetailsActivity> {

    public class PresenterBinder extends PresenterField<NewsfeedDetailsActivity> {
        public PresenterBinder() {
            super("presenter", null, NewsfeedDetailsPresenter.class);
        }

        @Override
        public void bind(NewsfeedDetailsActivity target, MvpPresenter presenter) {
            target.setPresenter((NewsfeedDetailsPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(NewsfeedDetailsActivity delegated) {
            // The activity builds it from the target id, entity name and source flags of its
            // intent.
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super NewsfeedDetailsActivity>> getPresenterFields() {
        List<PresenterField<? super NewsfeedDetailsActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
