/*
 * Tells Moxy how to create EventDetailsActivity's presenter and inject it. getPresenterFields
 * returns a single field that builds the presenter via the activity and writes it into the
 * activity's presenter field.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.EventDetailsPresenter;

/**
 * Moxy binder for EventDetailsActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class EventDetailsActivity$$PresentersBinder extends moxy.PresenterBinder<EventDetailsActivity> {

    public class PresenterBinder extends PresenterField<EventDetailsActivity> {
        public PresenterBinder() {
            // "presenter" is the tag Moxy keys this presenter by within the activity. The class
            // matches bind's cast.
            super("presenter", null, EventDetailsPresenter.class);
        }

        @Override
        public void bind(EventDetailsActivity target, MvpPresenter presenter) {
            // Unlike the other binders, this writes the field directly. The activity's presenter
            // field must therefore stay visible to this package.
            target.presenter = (EventDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EventDetailsActivity delegated) {
            // Creation is left to the activity's providePresenter.
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super EventDetailsActivity>> getPresenterFields() {
        // One entry, for the single presenter field.
        List<PresenterField<? super EventDetailsActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
