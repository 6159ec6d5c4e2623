/*
 * Supplies the Crashlytics wrapper, which needs no dependencies. One stateless factory instance is
 * shared through a holder class, and each get() asks the module for the wrapper and null-checks
 * it.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BaseModule_ProvideFirebaseCrashlyticsFactory implements Factory<IFirebaseCrashlytics> {
  @Override
  public IFirebaseCrashlytics get() {
    return provideFirebaseCrashlytics();
  }

  public static BaseModule_ProvideFirebaseCrashlyticsFactory create() {
    return InstanceHolder.getInstance();
  }

  public static IFirebaseCrashlytics provideFirebaseCrashlytics() {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideFirebaseCrashlytics());
  }

  /**
   * Lazy holder: INSTANCE is created when this nested class is first initialized. The JVM does
   * that once, on the first create() call.
   */
  public static final class InstanceHolder {
    public static final BaseModule_ProvideFirebaseCrashlyticsFactory INSTANCE = new BaseModule_ProvideFirebaseCrashlyticsFactory();

    public static BaseModule_ProvideFirebaseCrashlyticsFactory getInstance() {
      return INSTANCE;
    }
  }
}
