/*
 * Supplies an ITicketStartActivity built from a LargeObjectManager, by calling BaseModule.INSTANCE
 * and rejecting a null result.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.ticket.interfaces.ITicketStartActivity;

@DaggerGenerated
public final class BaseModule_ProvideTicketStartActivityFactory implements Factory<ITicketStartActivity> {
  public final Provider<LargeObjectManager> managerProvider;

  public BaseModule_ProvideTicketStartActivityFactory(
      Provider<LargeObjectManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ITicketStartActivity get() {
    // The manager is taken fresh from the provider on each call, and the module is asked again
    // each time.
    return provideTicketStartActivity(managerProvider.get());
  }

  public static BaseModule_ProvideTicketStartActivityFactory create(
      Provider<LargeObjectManager> managerProvider) {
    // Static form of the constructor; no provider is invoked until get().
    return new BaseModule_ProvideTicketStartActivityFactory(managerProvider);
  }

  public static ITicketStartActivity provideTicketStartActivity(LargeObjectManager manager) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideTicketStartActivity(manager));
  }
}
