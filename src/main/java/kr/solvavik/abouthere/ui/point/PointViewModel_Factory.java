/*
 * Builds PointViewModel instances from a Context provider and a V1Repository provider. Every call
 * to get() resolves both providers and constructs a new PointViewModel through newInstance, which
 * create or the constructor makes available.
 */
package kr.solvavik.abouthere.ui.point;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.di.repository.V1Repository;

@DaggerGenerated
public final class PointViewModel_Factory implements Factory<PointViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<V1Repository> repositoryProvider;

  public PointViewModel_Factory(Provider<Context> contextProvider,
      Provider<V1Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PointViewModel get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static PointViewModel_Factory create(Provider<Context> contextProvider,
      Provider<V1Repository> repositoryProvider) {
    return new PointViewModel_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Plain constructor call with no provider lookup, usable when both dependencies are already in
   * hand.
   */
  public static PointViewModel newInstance(Context context, V1Repository repository) {
    return new PointViewModel(context, repository);
  }
}
