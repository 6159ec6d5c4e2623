/*
 * Builds the start-activity manager for Dagger from a LargeObjectManager. On each call, get()
 * reads the manager from the stored provider and hands it to the static
 * provideStartActivityManager. That method calls BaseModule and throws a NullPointerException if
 * the module returns null.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseModule_ProvideStartActivityManagerFactory implements Factory<IStartActivityManager> {
  // Read lazily: nothing is fetched from this provider until get() runs, and it is read again on
  // every call.
  public final Provider<LargeObjectManager> managerProvider;

  public BaseModule_ProvideStartActivityManagerFactory(
      Provider<LargeObjectManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public IStartActivityManager get() {
    return provideStartActivityManager(managerProvider.get());
  }

  public static BaseModule_ProvideStartActivityManagerFactory create(
      Provider<LargeObjectManager> managerProvider) {
    return new BaseModule_ProvideStartActivityManagerFactory(managerProvider);
  }

  // Static entry for callers that already hold a LargeObjectManager; it skips the provider and
  // null-checks only the returned manager.
  public static IStartActivityManager provideStartActivityManager(LargeObjectManager manager) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideStartActivityManager(manager));
  }
}
