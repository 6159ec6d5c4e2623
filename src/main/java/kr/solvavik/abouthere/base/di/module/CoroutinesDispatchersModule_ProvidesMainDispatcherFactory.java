/*
 * Supplies the MainDispatcher-qualified coroutine dispatcher from the module's INSTANCE. The
 * factory is stateless and shared, and get() does no caching of its own, so each call reaches the
 * module.
 */
package kr.solvavik.abouthere.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.MainDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class CoroutinesDispatchersModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static CoroutinesDispatchersModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so callers can get the dispatcher without a factory instance; the null check turns a
   * null module result into an immediate NullPointerException instead of a later failure.
   */
  public static CoroutineDispatcher providesMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.INSTANCE.providesMainDispatcher());
  }

  public static final class InstanceHolder {
    public static final CoroutinesDispatchersModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutinesDispatchersModule_ProvidesMainDispatcherFactory();
  }
}
