/*
 * Builds CouponViewModel from a Context and a V1Repository. get asks both providers for a value on
 * each call and hands them to newInstance, which calls the constructor. create is the static way
 * to build the factory itself.
 */
package kr.solvavik.abouthere.ui.coupon;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.di.repository.V1Repository;

@DaggerGenerated
public final class CouponViewModel_Factory implements Factory<CouponViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<V1Repository> repositoryProvider;

  public CouponViewModel_Factory(Provider<Context> contextProvider,
      Provider<V1Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponViewModel get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static CouponViewModel_Factory create(Provider<Context> contextProvider,
      Provider<V1Repository> repositoryProvider) {
    return new CouponViewModel_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold both values skip the providers entirely.
   */
  public static CouponViewModel newInstance(Context context, V1Repository repository) {
    return new CouponViewModel(context, repository);
  }
}
