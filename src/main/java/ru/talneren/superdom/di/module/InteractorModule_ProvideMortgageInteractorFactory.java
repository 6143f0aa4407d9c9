/*
 * Produces MortgageCalculatorInteractor instances for the injection graph: each get() takes a
 * MortgageRepository from the stored provider and passes it to
 * InteractorModule.provideMortgageInteractor, and a null result from the module is turned into an
 * exception.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.repository.boundary.MortgageRepository;
import ru.talneren.superdom.domain.interactor.boundary.MortgageCalculatorInteractor;

/**
 * Factory for the MortgageCalculatorInteractor binding of InteractorModule; each get() asks the
 * module for a new interactor and caches nothing.
 */
public final class InteractorModule_ProvideMortgageInteractorFactory implements Factory<MortgageCalculatorInteractor> {
  private final InteractorModule module;

  /**
   * Looked up once per get() rather than at construction, so the repository is not requested until
   * an interactor is.
   */
  private final Provider<MortgageRepository> calculatorRepositoryProvider;

  public InteractorModule_ProvideMortgageInteractorFactory(InteractorModule module,
      Provider<MortgageRepository> calculatorRepositoryProvider) {
    this.module = module;
    this.calculatorRepositoryProvider = calculatorRepositoryProvider;
  }

  @Override
  public MortgageCalculatorInteractor get() {
    return provideMortgageInteractor(module, calculatorRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; no argument is checked, so a null module or provider only fails
   * when get() runs.
   */
  public static InteractorModule_ProvideMortgageInteractorFactory create(InteractorModule module,
      Provider<MortgageRepository> calculatorRepositoryProvider) {
    return new InteractorModule_ProvideMortgageInteractorFactory(module,
        calculatorRepositoryProvider);
  }

  public static MortgageCalculatorInteractor provideMortgageInteractor(InteractorModule instance,
      MortgageRepository calculatorRepository) {
    // checkNotNull throws NullPointerException with the message below when the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideMortgageInteractor(calculatorRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
