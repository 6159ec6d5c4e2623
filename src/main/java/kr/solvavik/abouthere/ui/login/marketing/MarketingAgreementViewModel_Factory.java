/*
 * Builds a MarketingAgreementViewModel from two providers, an application Context and a
 * V1Repository, read in that order on each get() and passed to newInstance.
 */
package kr.solvavik.abouthere.ui.login.marketing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.repository.V1Repository;

/**
 * The listed qualifier belongs to the Context parameter, the only qualified one, so the context
 * injected is the application-wide one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MarketingAgreementViewModel_Factory implements Factory<MarketingAgreementViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<V1Repository> v1RepositoryProvider;

  public MarketingAgreementViewModel_Factory(Provider<Context> contextProvider,
      Provider<V1Repository> v1RepositoryProvider) {
    this.contextProvider = contextProvider;
    this.v1RepositoryProvider = v1RepositoryProvider;
  }

  @Override
  public MarketingAgreementViewModel get() {
    // No caching: each call reads both providers and builds a new view model.
    return newInstance(contextProvider.get(), v1RepositoryProvider.get());
  }

  public static MarketingAgreementViewModel_Factory create(Provider<Context> contextProvider,
      Provider<V1Repository> v1RepositoryProvider) {
    return new MarketingAgreementViewModel_Factory(contextProvider, v1RepositoryProvider);
  }

  /**
   * Static constructor call for callers that already hold both values.
   */
  public static MarketingAgreementViewModel newInstance(Context context,
      V1Repository v1Repository) {
    return new MarketingAgreementViewModel(context, v1Repository);
  }
}
