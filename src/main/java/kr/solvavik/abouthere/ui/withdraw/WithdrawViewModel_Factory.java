/*
 * Builds WithdrawViewModel instances by constructor injection from six stored providers. get()
 * takes one value from each provider in constructor order and passes them to newInstance, which
 * calls the constructor directly. create() wraps a set of providers in a new factory. Because
 * get() reads the providers on every call, each ViewModel receives whatever each provider returns
 * at that moment, not values fixed when the factory was created.
 */
package kr.solvavik.abouthere.ui.withdraw;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;
import kr.solvavik.abouthere.network.NetworkConfig;
import kr.solvavik.abouthere.ui.widget.component.webview.js.WithdrawJsInterface;

@DaggerGenerated
public final class WithdrawViewModel_Factory implements Factory<WithdrawViewModel> {
  /**
   * The Context provider feeds the first constructor argument; which Context it yields depends on
   * the binding, not on this class.
   */
  public final Provider<Context> contextProvider;

  public final Provider<WithdrawJsInterface> withdrawJsInterfaceProvider;

  public final Provider<NetworkConfig> networkConfigProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public WithdrawViewModel_Factory(Provider<Context> contextProvider,
      Provider<WithdrawJsInterface> withdrawJsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider, Provider<IUserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.contextProvider = contextProvider;
    this.withdrawJsInterfaceProvider = withdrawJsInterfaceProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public WithdrawViewModel get() {
    // Six get() calls per ViewModel, so building two ViewModels makes twelve provider calls in
    // all.
    return newInstance(contextProvider.get(), withdrawJsInterfaceProvider.get(), networkConfigProvider.get(), userManagerProvider.get(), analyticsManagerProvider.get(), toastManagerProvider.get());
  }

  public static WithdrawViewModel_Factory create(Provider<Context> contextProvider,
      Provider<WithdrawJsInterface> withdrawJsInterfaceProvider,
      Provider<NetworkConfig> networkConfigProvider, Provider<IUserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new WithdrawViewModel_Factory(contextProvider, withdrawJsInterfaceProvider, networkConfigProvider, userManagerProvider, analyticsManagerProvider, toastManagerProvider);
  }

  /**
   * Usable without providers when all six dependencies are already in hand; it adds nothing beyond
   * the constructor call.
   */
  public static WithdrawViewModel newInstance(Context context,
      WithdrawJsInterface withdrawJsInterface, NetworkConfig networkConfig,
      IUserManager userManager, AnalyticsManager analyticsManager, ToastManager toastManager) {
    return new WithdrawViewModel(context, withdrawJsInterface, networkConfig, userManager, analyticsManager, toastManager);
  }
}
