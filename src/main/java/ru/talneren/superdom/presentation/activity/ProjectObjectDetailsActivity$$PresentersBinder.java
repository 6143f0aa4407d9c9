/*
 * Tells Moxy about ProjectObjectDetailsActivity's two presenters, "presenter" and
 * "bookingRatesPresenter". Each field entry names its field and presenter class, asks the
 * activity's matching provide method for a new instance and assigns it through the activity's
 * setter. getPresenterFields lists both entries, with the main presenter first.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.BookingRatesPresenter;
import ru.talneren.superdom.presentation.presenter.ProjectObjectDetailsPresenter;

/**
 * Moxy binder for ProjectObjectDetailsActivity: its @InjectPresenter fields, how each presenter is created and
 * assigned.
 */
public class ProjectObjectDetailsActivity$$PresentersBinder extends moxy.PresenterBinder<ProjectObjectDetailsActivity> {

    public class PresenterBinder extends PresenterField<ProjectObjectDetailsActivity> {
        public PresenterBinder() {
            super("presenter", null, ProjectObjectDetailsPresenter.class);
        }

        @Override
        public void bind(ProjectObjectDetailsActivity target, MvpPresenter presenter) {
            target.setPresenter((ProjectObjectDetailsPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ProjectObjectDetailsActivity delegated) {
            // Calls the activity's provide method, which reads the offer and project ids from the
            // intent extras.
            return delegated.providePresenter();
        }
    }

    public class BookingRatesPresenterBinder extends PresenterField<ProjectObjectDetailsActivity> {
        public BookingRatesPresenterBinder() {
            super("bookingRatesPresenter", null, BookingRatesPresenter.class);
        }

        @Override
        public void bind(ProjectObjectDetailsActivity target, MvpPresenter presenter) {
            target.setBookingRatesPresenter((BookingRatesPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ProjectObjectDetailsActivity delegated) {
            // This presenter is built from the same offer id as the main presenter, so both
            // presenters work on one offer.
            return delegated.provideBookingRatesPresenter();
        }
    }

    @Override
    public List<PresenterField<? super ProjectObjectDetailsActivity>> getPresenterFields() {
        List<PresenterField<? super ProjectObjectDetailsActivity>> presenterFields = new ArrayList<>(2);
        presenterFields.add(new PresenterBinder());
        presenterFields.add(new BookingRatesPresenterBinder());
        return presenterFields;
    }
}
