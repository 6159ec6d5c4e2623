/*
 * Supplies the MainImmediateDispatcher-qualified coroutine dispatcher; get() and the static method
 * share one path, from the module's INSTANCE through a null check to the caller.
 */
package kr.solvavik.abouthere.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded qualifier keeps this binding apart from the other CoroutineDispatcher bindings,
 * which share the same type.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.MainImmediateDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainImmediateDispatcher();
  }

  public static CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainImmediateDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.INSTANCE.providesMainImmediateDispatcher());
  }

  public static final class InstanceHolder {
    public static final CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory INSTANCE = new CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory();
  }
}
