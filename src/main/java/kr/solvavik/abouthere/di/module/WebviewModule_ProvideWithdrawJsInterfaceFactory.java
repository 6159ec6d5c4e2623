/*
 * Supplies a WithdrawJsInterface from a String and an IUserManager, each held behind a provider in
 * a final field, by calling WebviewModule.INSTANCE.provideWithdrawJsInterface. Instances come from
 * create or the constructor. get resolves the two inputs and forwards them to the static provide
 * method, which turns a null module result into a NullPointerException.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.ui.widget.component.webview.js.WithdrawJsInterface;

@DaggerGenerated
public final class WebviewModule_ProvideWithdrawJsInterfaceFactory implements Factory<WithdrawJsInterface> {
  public final Provider<String> stringProvider;

  public final Provider<IUserManager> userManagerProvider;

  public WebviewModule_ProvideWithdrawJsInterfaceFactory(Provider<String> stringProvider,
      Provider<IUserManager> userManagerProvider) {
    this.stringProvider = stringProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public WithdrawJsInterface get() {
    return provideWithdrawJsInterface(stringProvider.get(), userManagerProvider.get());
  }

  public static WebviewModule_ProvideWithdrawJsInterfaceFactory create(
      Provider<String> stringProvider, Provider<IUserManager> userManagerProvider) {
    return new WebviewModule_ProvideWithdrawJsInterfaceFactory(stringProvider, userManagerProvider);
  }

  /**
   * This can be called directly with values already in hand, skipping the providers; the string
   * and user manager go straight to the module.
   */
  public static WithdrawJsInterface provideWithdrawJsInterface(String string,
      IUserManager userManager) {
    return Preconditions.checkNotNullFromProvides(WebviewModule.INSTANCE.provideWithdrawJsInterface(string, userManager));
  }
}
