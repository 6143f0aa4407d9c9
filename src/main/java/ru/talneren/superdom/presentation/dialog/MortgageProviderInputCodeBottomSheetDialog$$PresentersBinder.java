package ru.talneren.superdom.presentation.dialog;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.MortgageProviderInputCodeBottomSheetPresenter;

// Generated code. Do not modify!
public class MortgageProviderInputCodeBottomSheetDialog$$PresentersBinder extends moxy.PresenterBinder<MortgageProviderInputCodeBottomSheetDialog> {
  /**
   * Lists the presenter fields of the dialog. The dialog has exactly one, so the list is sized 1.
   */
  @Override
  public List<PresenterField<? super MortgageProviderInputCodeBottomSheetDialog>> getPresenterFields() {
    List<PresenterField<? super MortgageProviderInputCodeBottomSheetDialog>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  /**
   * Binds the dialog's field named presenter. The tag passed below is that field's name, and the
   * second argument, the presenter id, is left null.
   */
  public class PresenterBinder extends PresenterField<MortgageProviderInputCodeBottomSheetDialog> {
    public PresenterBinder() {
      super("presenter", null, MortgageProviderInputCodeBottomSheetPresenter.class);
    }

    @Override
    public void bind(MortgageProviderInputCodeBottomSheetDialog target, MvpPresenter presenter) {
      // The cast holds only while the dialog's providePresenter returns a
      // MortgageProviderInputCodeBottomSheetPresenter. Any other type throws ClassCastException.
      target.presenter = (MortgageProviderInputCodeBottomSheetPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MortgageProviderInputCodeBottomSheetDialog delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
