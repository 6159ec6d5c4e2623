/*
 * Creates EventListViewModel instances for Dagger from a V1Repository provider. get asks the
 * provider for a repository on every call and passes it to newInstance, so each get returns a new
 * view model.
 */
package kr.solvavik.abouthere.ui.event.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.repository.V1Repository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventListViewModel_Factory implements Factory<EventListViewModel> {
  public final Provider<V1Repository> repositoryProvider;

  public EventListViewModel_Factory(Provider<V1Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EventListViewModel_Factory create(
      Provider<V1Repository> repositoryProvider) {
    return new EventListViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a ready repository value without going through a provider.
   */
  public static EventListViewModel newInstance(V1Repository repository) {
    return new EventListViewModel(repository);
  }
}
