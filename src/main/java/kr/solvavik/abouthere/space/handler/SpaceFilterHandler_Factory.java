/*
 * Creates SpaceFilterHandler for Dagger. Each get() call resolves a CoroutineScope from the single
 * provider and passes it to newInstance.
 */
package kr.solvavik.abouthere.space.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Singleton metadata means the component holds one handler. Because the CoroutineScope is the only
 * dependency, the ApplicationScope qualifier applies to it, so the handler gets the
 * application-scoped coroutine scope and not some other CoroutineScope binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.ApplicationScope")
@DaggerGenerated
public final class SpaceFilterHandler_Factory implements Factory<SpaceFilterHandler> {
  public final Provider<CoroutineScope> scopeProvider;

  public SpaceFilterHandler_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SpaceFilterHandler get() {
    // Builds a new handler on each call; reuse comes only from the component's singleton scope.
    return newInstance(scopeProvider.get());
  }

  public static SpaceFilterHandler_Factory create(Provider<CoroutineScope> scopeProvider) {
    return new SpaceFilterHandler_Factory(scopeProvider);
  }

  public static SpaceFilterHandler newInstance(CoroutineScope scope) {
    return new SpaceFilterHandler(scope);
  }
}
