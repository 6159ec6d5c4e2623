/*
 * Supplies the IO-qualified coroutine dispatcher by calling SearchRepositoryModule's
 * provideIODispatcher. No scope is recorded and nothing is cached, so every get() calls the module
 * again. The static provideIODispatcher does the same for callers that hold the module, and it
 * turns a null result into a NullPointerException.
 */
package kr.solvavik.search.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.search.data.di.SearchRepositoryModule.IO")
@DaggerGenerated
public final class SearchRepositoryModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  private final SearchRepositoryModule module;

  public SearchRepositoryModule_ProvideIODispatcherFactory(SearchRepositoryModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher(module);
  }

  public static SearchRepositoryModule_ProvideIODispatcherFactory create(
      SearchRepositoryModule module) {
    return new SearchRepositoryModule_ProvideIODispatcherFactory(module);
  }

  public static CoroutineDispatcher provideIODispatcher(SearchRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIODispatcher());
  }
}
