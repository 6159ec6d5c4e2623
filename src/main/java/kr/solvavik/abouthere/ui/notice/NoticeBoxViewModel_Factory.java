/*
 * Builds NoticeBoxViewModel instances from a V1Repository provider. get() pulls a repository and
 * creates a new view model on every call, while newInstance builds one from a repository the
 * caller already has.
 */
package kr.solvavik.abouthere.ui.notice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.di.repository.V1Repository;

@DaggerGenerated
public final class NoticeBoxViewModel_Factory implements Factory<NoticeBoxViewModel> {
  public final Provider<V1Repository> repositoryProvider;

  public NoticeBoxViewModel_Factory(Provider<V1Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NoticeBoxViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NoticeBoxViewModel_Factory create(Provider<V1Repository> repositoryProvider) {
    return new NoticeBoxViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider and keeps nothing, so each call constructs a new view model.
   */
  public static NoticeBoxViewModel newInstance(V1Repository repository) {
    return new NoticeBoxViewModel(repository);
  }
}
