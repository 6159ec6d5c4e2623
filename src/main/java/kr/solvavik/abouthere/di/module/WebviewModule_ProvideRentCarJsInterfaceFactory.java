/*
 * Supplies a RentCarJsInterface by passing a String and an IUserManager, both read from providers
 * on each get(), to WebviewModule.INSTANCE and refusing a null result.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.ui.widget.component.webview.js.RentCarJsInterface;

@DaggerGenerated
public final class WebviewModule_ProvideRentCarJsInterfaceFactory implements Factory<RentCarJsInterface> {
  public final Provider<String> dataProvider;

  public final Provider<IUserManager> userManagerProvider;

  public WebviewModule_ProvideRentCarJsInterfaceFactory(Provider<String> dataProvider,
      Provider<IUserManager> userManagerProvider) {
    this.dataProvider = dataProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RentCarJsInterface get() {
    // Both providers are read on every call, the String first. Nothing is cached, so repeated
    // calls ask the module again.
    return provideRentCarJsInterface(dataProvider.get(), userManagerProvider.get());
  }

  public static WebviewModule_ProvideRentCarJsInterfaceFactory create(
      Provider<String> dataProvider, Provider<IUserManager> userManagerProvider) {
    // Static form of the constructor; neither provider is invoked yet.
    return new WebviewModule_ProvideRentCarJsInterfaceFactory(dataProvider, userManagerProvider);
  }

  public static RentCarJsInterface provideRentCarJsInterface(String data,
      IUserManager userManager) {
    // A null interface from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(WebviewModule.INSTANCE.provideRentCarJsInterface(data, userManager));
  }
}
