/*
 * Supplies Moxy with AutoPaymentActivity's only presenter field. The presenter is made with its
 * no-argument constructor, so it takes nothing from the activity or its intent. bind hands it to
 * the activity through setPresenter, the setter of the activity's presenter property.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.AutoPaymentPresenter;

/**
 * Moxy binder for AutoPaymentActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class AutoPaymentActivity$$PresentersBinder extends moxy.PresenterBinder<AutoPaymentActivity> {

    public class PresenterBinder extends PresenterField<AutoPaymentActivity> {
        public PresenterBinder() {
            super("presenter", null, AutoPaymentPresenter.class);
        }

        @Override
        public void bind(AutoPaymentActivity target, MvpPresenter presenter) {
            target.setPresenter((AutoPaymentPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(AutoPaymentActivity delegated) {
            return new AutoPaymentPresenter();
        }
    }

    @Override
    public List<PresenterField<? super AutoPaymentActivity>> getPresenterFields() {
        List<PresenterField<? super AutoPaymentActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
