/*
 * Builds NoticeViewModel instances for the injection graph. get takes a V1Repository from the
 * stored provider on every call and passes it to newInstance, which calls the constructor, so each
 * get returns a new view model. The static create and newInstance build the factory or the view
 * model directly.
 */
package kr.solvavik.abouthere.ui.notice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.repository.V1Repository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class NoticeViewModel_Factory implements Factory<NoticeViewModel> {
  public final Provider<V1Repository> repositoryProvider;

  public NoticeViewModel_Factory(Provider<V1Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NoticeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NoticeViewModel_Factory create(Provider<V1Repository> repositoryProvider) {
    return new NoticeViewModel_Factory(repositoryProvider);
  }

  public static NoticeViewModel newInstance(V1Repository repository) {
    return new NoticeViewModel(repository);
  }
}
