/*
 * Builds InteractionsViewModel for dependency injection: it creates the instance with the
 * no-argument constructor, then fills each injected field through the static setters in
 * InteractionsViewModel_MembersInjector. The six Providers are held from construction, and get
 * reads a value from each one every time it runs, so each new view model receives whatever
 * instance those Providers return at that moment.
 */
package com.dorvorix.bnf.features.interactions;

import android.content.Context;

import com.dorvorix.bnf.repository.DrugRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GeneralInfoRepository;
import com.dorvorix.bnf.repository.InteractionRepository;
import com.dorvorix.bnf.repository.IntroductionRepository;

import javax.inject.Provider;

public final class InteractionsViewModel_Factory implements Provider<InteractionsViewModel> {
  private final Provider<DrugRepository2> interactionRepositoryProvider;

  private final Provider<IntroductionRepository> drugRepositoryProvider;

  private final Provider<DrugRepository> synonymRepositoryProvider;

  private final Provider<InteractionRepository> brandRepositoryProvider;

  private final Provider<GeneralInfoRepository> generalInfoRepositoryProvider;

  private final Provider<Context> contextProvider;

  public InteractionsViewModel_Factory(Provider<DrugRepository2> interactionRepositoryProvider,
      Provider<IntroductionRepository> drugRepositoryProvider,
      Provider<DrugRepository> synonymRepositoryProvider,
      Provider<InteractionRepository> brandRepositoryProvider,
      Provider<GeneralInfoRepository> generalInfoRepositoryProvider,
      Provider<Context> contextProvider) {
    this.interactionRepositoryProvider = interactionRepositoryProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.synonymRepositoryProvider = synonymRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.generalInfoRepositoryProvider = generalInfoRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The instance is complete only after all six setters have run; a view model built with
   * newInstance alone has every repository field null.
   */
  @Override
  public InteractionsViewModel get() {
    InteractionsViewModel instance = newInstance();
    InteractionsViewModel_MembersInjector.injectInteractionRepository(instance, interactionRepositoryProvider.get());
    InteractionsViewModel_MembersInjector.injectDrugRepository(instance, drugRepositoryProvider.get());
    InteractionsViewModel_MembersInjector.injectSynonymRepository(instance, synonymRepositoryProvider.get());
    InteractionsViewModel_MembersInjector.injectBrandRepository(instance, brandRepositoryProvider.get());
    InteractionsViewModel_MembersInjector.injectGeneralInfoRepository(instance, generalInfoRepositoryProvider.get());
    InteractionsViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point that builds a factory from the same six Providers in constructor order.
   */
  public static InteractionsViewModel_Factory create(
      Provider<DrugRepository2> interactionRepositoryProvider,
      Provider<IntroductionRepository> drugRepositoryProvider,
      Provider<DrugRepository> synonymRepositoryProvider,
      Provider<InteractionRepository> brandRepositoryProvider,
      Provider<GeneralInfoRepository> generalInfoRepositoryProvider,
      Provider<Context> contextProvider) {
    return new InteractionsViewModel_Factory(interactionRepositoryProvider, drugRepositoryProvider, synonymRepositoryProvider, brandRepositoryProvider, generalInfoRepositoryProvider, contextProvider);
  }

  /**
   * Only constructs the view model; it fills none of the injected fields.
   */
  public static InteractionsViewModel newInstance() {
    return new InteractionsViewModel();
  }
}
