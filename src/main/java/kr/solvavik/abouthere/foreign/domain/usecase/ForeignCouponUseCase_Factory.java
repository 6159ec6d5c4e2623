/*
 * Builds ForeignCouponUseCase from one ForeignRepository Provider. get() resolves the repository
 * on every call and passes it to newInstance(), so two calls give two separate use cases. Whether
 * those use cases share a repository depends on how that Provider is bound.
 */
package kr.solvavik.abouthere.foreign.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository;

/**
 * No scope and no qualifier are recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForeignCouponUseCase_Factory implements Factory<ForeignCouponUseCase> {
  public final Provider<ForeignRepository> repositoryProvider;

  public ForeignCouponUseCase_Factory(Provider<ForeignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForeignCouponUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ForeignCouponUseCase_Factory create(Provider<ForeignRepository> repositoryProvider) {
    return new ForeignCouponUseCase_Factory(repositoryProvider);
  }

  public static ForeignCouponUseCase newInstance(ForeignRepository repository) {
    return new ForeignCouponUseCase(repository);
  }
}
