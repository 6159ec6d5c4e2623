/*
 * Supplies a RentCarCheckOutJsInterface from a String and an IUserManager. Each get() reads both
 * providers, calls WebviewModule.INSTANCE and rejects a null result.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.ui.widget.component.webview.js.RentCarCheckOutJsInterface;

@DaggerGenerated
public final class WebviewModule_ProvideRentCarCheckOutJsInterfaceFactory implements Factory<RentCarCheckOutJsInterface> {
  public final Provider<String> dataProvider;

  public final Provider<IUserManager> userManagerProvider;

  public WebviewModule_ProvideRentCarCheckOutJsInterfaceFactory(Provider<String> dataProvider,
      Provider<IUserManager> userManagerProvider) {
    this.dataProvider = dataProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RentCarCheckOutJsInterface get() {
    // The String is fetched before the user manager because Java evaluates arguments left to
    // right. A throw from the first provider means the second is never asked.
    return provideRentCarCheckOutJsInterface(dataProvider.get(), userManagerProvider.get());
  }

  public static WebviewModule_ProvideRentCarCheckOutJsInterfaceFactory create(
      Provider<String> dataProvider, Provider<IUserManager> userManagerProvider) {
    // Static form of the constructor, holding the same two providers.
    return new WebviewModule_ProvideRentCarCheckOutJsInterfaceFactory(dataProvider, userManagerProvider);
  }

  public static RentCarCheckOutJsInterface provideRentCarCheckOutJsInterface(String data,
      IUserManager userManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers always get an interface.
    return Preconditions.checkNotNullFromProvides(WebviewModule.INSTANCE.provideRentCarCheckOutJsInterface(data, userManager));
  }
}
