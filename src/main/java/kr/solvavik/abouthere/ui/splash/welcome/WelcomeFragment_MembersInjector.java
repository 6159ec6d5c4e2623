/*
 * Fills the injectable fields of a WelcomeFragment from three providers. injectMembers first sets
 * the two fields handled by BaseFragment_MembersInjector, then the fragment's own userManager
 * field. Each call pulls a value from every provider, so whether the values are shared follows the
 * bindings' scopes. The static injectUserManager can also set that one field without building this
 * injector.
 */
package kr.solvavik.abouthere.ui.splash.welcome;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;

@DaggerGenerated
public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public WelcomeFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<IUserManager> userManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<IUserManager> userManagerProvider) {
    return new WelcomeFragment_MembersInjector(appConfigProvider, toastManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // The base-class injector calls run before the subclass's own field is set.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.splash.welcome.WelcomeFragment.userManager")
  @BaseQualifier
  public static void injectUserManager(WelcomeFragment instance, IUserManager userManager) {
    instance.userManager = userManager;
  }
}
