/*
 * Dagger factory for the IAppConfig binding, which needs no dependencies. get() calls
 * BaseModule.INSTANCE.provideAppConfig each time, and one factory instance is shared through a
 * lazily initialised holder class.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.solvavik.abouthere.base.app.IAppConfig;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BaseModule_ProvideAppConfigFactory implements Factory<IAppConfig> {
  @Override
  public IAppConfig get() {
    return provideAppConfig();
  }

  public static BaseModule_ProvideAppConfigFactory create() {
    // Every call returns the same factory; the holder's class is first loaded when create() is
    // called.
    return InstanceHolder.INSTANCE;
  }

  public static IAppConfig provideAppConfig() {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideAppConfig());
  }

  /**
   * The holder idiom defers building the factory until first use and relies on class
   * initialisation for thread-safe publication.
   */
  public static final class InstanceHolder {
    public static final BaseModule_ProvideAppConfigFactory INSTANCE = new BaseModule_ProvideAppConfigFactory();
  }
}
