/*
 * Lets Moxy fill the one presenter field of AcceptanceFormCategoriesFragment. getPresenterFields
 * returns a single PresenterField. Its providePresenter asks the fragment to build an
 * AcceptanceFormPresenter, and its bind stores the result in the fragment's presenter property.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.AcceptanceFormPresenter;

// Generated code. Do not modify!
public class AcceptanceFormCategoriesFragment$$PresentersBinder extends moxy.PresenterBinder<AcceptanceFormCategoriesFragment> {
  @Override
  public List<PresenterField<? super AcceptanceFormCategoriesFragment>> getPresenterFields() {
    List<PresenterField<? super AcceptanceFormCategoriesFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<AcceptanceFormCategoriesFragment> {
    public PresenterBinder() {
      // Registers the field under the tag "presenter" with AcceptanceFormPresenter as its class,
      // so the cast in bind holds for what providePresenter returns.
      super("presenter", null, AcceptanceFormPresenter.class);
    }

    @Override
    public void bind(AcceptanceFormCategoriesFragment target, MvpPresenter presenter) {
      target.presenter = (AcceptanceFormPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(AcceptanceFormCategoriesFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
