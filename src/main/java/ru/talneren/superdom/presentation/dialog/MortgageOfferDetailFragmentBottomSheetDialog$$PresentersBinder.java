package ru.talneren.superdom.presentation.dialog;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.MortgageOfferDetailPresenter;

// Generated code. Do not modify!
public class MortgageOfferDetailFragmentBottomSheetDialog$$PresentersBinder extends moxy.PresenterBinder<MortgageOfferDetailFragmentBottomSheetDialog> {
  /**
   * Lists the presenter fields of the dialog. The dialog has exactly one, so the list is sized 1.
   */
  @Override
  public List<PresenterField<? super MortgageOfferDetailFragmentBottomSheetDialog>> getPresenterFields() {
    List<PresenterField<? super MortgageOfferDetailFragmentBottomSheetDialog>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  /**
   * Binds the dialog's field named presenter. The tag passed below is that field's name, and the
   * second argument, the presenter id, is left null.
   */
  public class PresenterBinder extends PresenterField<MortgageOfferDetailFragmentBottomSheetDialog> {
    public PresenterBinder() {
      super("presenter", null, MortgageOfferDetailPresenter.class);
    }

    @Override
    public void bind(MortgageOfferDetailFragmentBottomSheetDialog target, MvpPresenter presenter) {
      // The cast holds only while the dialog's providePresenter returns a
      // MortgageOfferDetailPresenter. Any other type throws ClassCastException here.
      target.presenter = (MortgageOfferDetailPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MortgageOfferDetailFragmentBottomSheetDialog delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
