/*
 * Connects PZInvoicesFragment to Moxy. Its one PresenterField holds a PZTransactionBillsPresenter,
 * which the fragment's providePresenter builds from the deal id. bind assigns that presenter to
 * the fragment's presenter property.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.PZTransactionBillsPresenter;

// Generated code. Do not modify!
public class PZInvoicesFragment$$PresentersBinder extends moxy.PresenterBinder<PZInvoicesFragment> {
  @Override
  public List<PresenterField<? super PZInvoicesFragment>> getPresenterFields() {
    // The list holds one field for the one presenter.
    List<PresenterField<? super PZInvoicesFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<PZInvoicesFragment> {
    public PresenterBinder() {
      // The tag is "presenter", the id is null, and the presenter class is
      // PZTransactionBillsPresenter.
      super("presenter", null, PZTransactionBillsPresenter.class);
    }

    @Override
    public void bind(PZInvoicesFragment target, MvpPresenter presenter) {
      // This writes the instance straight into the fragment's lateinit property.
      target.presenter = (PZTransactionBillsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PZInvoicesFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
