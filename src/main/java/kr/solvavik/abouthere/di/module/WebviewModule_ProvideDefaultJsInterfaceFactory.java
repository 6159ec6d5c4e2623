/*
 * Supplies a DefaultJsInterface from an IUserManager by calling WebviewModule.INSTANCE, and
 * refuses a null result.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.widget.webview.js.DefaultJsInterface;

@DaggerGenerated
public final class WebviewModule_ProvideDefaultJsInterfaceFactory implements Factory<DefaultJsInterface> {
  public final Provider<IUserManager> userManagerProvider;

  public WebviewModule_ProvideDefaultJsInterfaceFactory(
      Provider<IUserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DefaultJsInterface get() {
    // Pulls the user manager on each call, so a new interface may be built every time unless the
    // module reuses one.
    return provideDefaultJsInterface(userManagerProvider.get());
  }

  public static WebviewModule_ProvideDefaultJsInterfaceFactory create(
      Provider<IUserManager> userManagerProvider) {
    // Static form of the constructor; only the provider is stored.
    return new WebviewModule_ProvideDefaultJsInterfaceFactory(userManagerProvider);
  }

  public static DefaultJsInterface provideDefaultJsInterface(IUserManager userManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(WebviewModule.INSTANCE.provideDefaultJsInterface(userManager));
  }
}
