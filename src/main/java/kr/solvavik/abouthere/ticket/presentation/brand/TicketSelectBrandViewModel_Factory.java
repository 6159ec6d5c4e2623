/*
 * Dagger factory that builds a TicketSelectBrandViewModel from a Context and a
 * TicketProductRepository. The ApplicationContext qualifier listed in QualifierMetadata means the
 * Context comes from Hilt's application-context binding. get resolves both providers on each call
 * and hands them to newInstance, so every call yields a new view model.
 */
package kr.solvavik.abouthere.ticket.presentation.brand;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketSelectBrandViewModel_Factory implements Factory<TicketSelectBrandViewModel> {
  // Resolved anew on each get call. Because it is application-qualified, the view model is not
  // given an activity context.
  public final Provider<Context> contextProvider;

  public final Provider<TicketProductRepository> repositoryProvider;

  public TicketSelectBrandViewModel_Factory(Provider<Context> contextProvider,
      Provider<TicketProductRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketSelectBrandViewModel get() {
    // Resolution order follows the constructor: context first, then repository.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static TicketSelectBrandViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TicketProductRepository> repositoryProvider) {
    // Builds a new factory around the providers on each call, with no caching.
    return new TicketSelectBrandViewModel_Factory(contextProvider, repositoryProvider);
  }

  // Direct constructor call for callers that hold plain values rather than providers.
  public static TicketSelectBrandViewModel newInstance(Context context,
      TicketProductRepository repository) {
    return new TicketSelectBrandViewModel(context, repository);
  }
}
