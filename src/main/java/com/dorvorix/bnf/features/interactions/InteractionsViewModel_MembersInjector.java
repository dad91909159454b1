/*
 * Assigns each injected InteractionsViewModel field through its own static method, one per
 * dependency. These methods write the package-private fields directly, so the class must stay in
 * the view model's package. InteractionsViewModel_Factory calls them after construction.
 */
package com.dorvorix.bnf.features.interactions;

import android.content.Context;

import com.dorvorix.bnf.repository.DrugRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GeneralInfoRepository;
import com.dorvorix.bnf.repository.InteractionRepository;
import com.dorvorix.bnf.repository.IntroductionRepository;

import dagger.MembersInjector;

public abstract class InteractionsViewModel_MembersInjector implements MembersInjector<InteractionsViewModel> {
  public static void injectInteractionRepository(InteractionsViewModel instance,
      DrugRepository2 interactionRepository) {
    instance.interactionRepository = interactionRepository;
  }

  public static void injectDrugRepository(InteractionsViewModel instance,
      IntroductionRepository drugRepository) {
    instance.drugRepository = drugRepository;
  }

  public static void injectSynonymRepository(InteractionsViewModel instance,
      DrugRepository synonymRepository) {
    instance.synonymRepository = synonymRepository;
  }

  public static void injectBrandRepository(InteractionsViewModel instance,
      InteractionRepository brandRepository) {
    instance.brandRepository = brandRepository;
  }

  public static void injectGeneralInfoRepository(InteractionsViewModel instance,
      GeneralInfoRepository generalInfoRepository) {
    instance.generalInfoRepository = generalInfoRepository;
  }

  public static void injectContext(InteractionsViewModel instance, Context context) {
    instance.context = context;
  }
}
