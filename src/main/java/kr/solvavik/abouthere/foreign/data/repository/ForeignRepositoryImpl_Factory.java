/*
 * Builds ForeignRepositoryImpl instances for Dagger, taking the ForeignApi dependency from an
 * injected Provider only when an instance is requested.
 */
package kr.solvavik.abouthere.foreign.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.foreign.data.api.ForeignApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForeignRepositoryImpl_Factory implements Factory<ForeignRepositoryImpl> {
  /**
   * Queried on every get(), so each repository receives whatever ForeignApi the provider yields at
   * that moment.
   */
  public final Provider<ForeignApi> apiProvider;

  public ForeignRepositoryImpl_Factory(Provider<ForeignApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ForeignRepositoryImpl get() {
    // Nothing is cached here: each call constructs a new repository around a freshly obtained api.
    return newInstance(apiProvider.get());
  }

  public static ForeignRepositoryImpl_Factory create(Provider<ForeignApi> apiProvider) {
    return new ForeignRepositoryImpl_Factory(apiProvider);
  }

  public static ForeignRepositoryImpl newInstance(ForeignApi api) {
    // Lets callers build a repository from an existing ForeignApi without going through a
    // provider.
    return new ForeignRepositoryImpl(api);
  }
}
