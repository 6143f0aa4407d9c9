/*
 * Tells the Moxy presenter machinery how to supply the one presenter of CreateCustomerActivity.
 * getPresenterFields returns a single field descriptor: its providePresenter builds a new
 * CreateCustomerPresenter, and its bind writes that instance into the activity's package-visible
 * presenter field.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.CreateCustomerPresenter;

public class CreateCustomerActivity$$PresentersBinder extends moxy.PresenterBinder<CreateCustomerActivity> {
    @Override
    public List<PresenterField<? super CreateCustomerActivity>> getPresenterFields() {
        // Sized for the one presenter field it holds.
        List presenters = new ArrayList(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<CreateCustomerActivity> {
        @Override
        public MvpPresenter<?> providePresenter(CreateCustomerActivity target) {
            return new CreateCustomerPresenter();
        }

        @Override
        public void bind(CreateCustomerActivity target, MvpPresenter presenter) {
            target.presenter = (CreateCustomerPresenter)presenter;
        }

        public PresenterBinder() {
            // Registers the field under the tag "presenter" with a null id, typed to
            // CreateCustomerPresenter.
            super("presenter", null, CreateCustomerPresenter.class);
        }
    }
}
