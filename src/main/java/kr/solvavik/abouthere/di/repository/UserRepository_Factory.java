/*
 * Builds UserRepository instances for Dagger. The factory holds three providers, and each get()
 * call takes one value from every provider and hands them to newInstance, which calls the
 * constructor directly.
 */
package kr.solvavik.abouthere.di.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.model.user.User;
import kr.solvavik.abouthere.manager.FCMManager;

@DaggerGenerated
public final class UserRepository_Factory implements Factory<UserRepository> {
  public final Provider<User> userProvider;

  /**
   * Supplies the constructor's boolean argument; get() unboxes it when passing it to newInstance,
   * so a provider that yields null throws NullPointerException there.
   */
  public final Provider<Boolean> booleanProvider;

  public final Provider<FCMManager> fcmManagerProvider;

  public UserRepository_Factory(Provider<User> userProvider,
      Provider<Boolean> booleanProvider, Provider<FCMManager> fcmManagerProvider) {
    this.userProvider = userProvider;
    this.booleanProvider = booleanProvider;
    this.fcmManagerProvider = fcmManagerProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are queried once per call, in constructor-parameter order.
    return newInstance(userProvider.get(), booleanProvider.get(), fcmManagerProvider.get());
  }

  public static UserRepository_Factory create(Provider<User> userProvider,
      Provider<Boolean> booleanProvider, Provider<FCMManager> fcmManagerProvider) {
    return new UserRepository_Factory(userProvider, booleanProvider, fcmManagerProvider);
  }

  public static UserRepository newInstance(User user, boolean booleanValue,
      FCMManager fcmManager) {
    return new UserRepository(user, booleanValue, fcmManager);
  }
}
