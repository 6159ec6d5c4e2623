/*
 * Supplies an IBaseStartActivity built from a LargeObjectManager. It delegates to the shared
 * BaseModule.INSTANCE rather than to a module passed in.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IBaseStartActivity;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;

@DaggerGenerated
public final class BaseModule_ProvideBaseStartActivityFactory implements Factory<IBaseStartActivity> {
  public final Provider<LargeObjectManager> managerProvider;

  public BaseModule_ProvideBaseStartActivityFactory(Provider<LargeObjectManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public IBaseStartActivity get() {
    // Fetches the manager from its provider on every call. Nothing is cached here, so any sharing
    // depends on that provider.
    return provideBaseStartActivity(managerProvider.get());
  }

  public static BaseModule_ProvideBaseStartActivityFactory create(
      Provider<LargeObjectManager> managerProvider) {
    // Static form of the constructor; the provider is stored, not yet invoked.
    return new BaseModule_ProvideBaseStartActivityFactory(managerProvider);
  }

  public static IBaseStartActivity provideBaseStartActivity(LargeObjectManager manager) {
    // A null from the module fails with NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideBaseStartActivity(manager));
  }
}
