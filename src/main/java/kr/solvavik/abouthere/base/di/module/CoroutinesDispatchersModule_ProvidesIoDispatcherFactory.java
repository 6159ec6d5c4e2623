/*
 * Supplies the IoDispatcher-qualified coroutine dispatcher: get() forwards to the static method,
 * which reads the dispatcher from the module's INSTANCE and rejects null.
 */
package kr.solvavik.abouthere.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.IoDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class CoroutinesDispatchersModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static CoroutinesDispatchersModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.INSTANCE.providesIoDispatcher());
  }

  /**
   * The holder class is initialised on first access from create(), so the shared factory is built
   * lazily and, under JVM class-initialisation rules, exactly once even when calls are concurrent.
   */
  public static final class InstanceHolder {
    public static final CoroutinesDispatchersModule_ProvidesIoDispatcherFactory INSTANCE = new CoroutinesDispatchersModule_ProvidesIoDispatcherFactory();
  }
}
