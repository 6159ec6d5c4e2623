/*
 * Supplies a ReservationJsInterface from a String and an IUserManager. It reads both providers on
 * each get(), calls WebviewModule.INSTANCE.provideReserveJsInterface and rejects a null result.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.ui.widget.component.webview.js.ReservationJsInterface;

@DaggerGenerated
public final class WebviewModule_ProvideReserveJsInterfaceFactory implements Factory<ReservationJsInterface> {
  public final Provider<String> dataProvider;

  public final Provider<IUserManager> userManagerProvider;

  public WebviewModule_ProvideReserveJsInterfaceFactory(Provider<String> dataProvider,
      Provider<IUserManager> userManagerProvider) {
    this.dataProvider = dataProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ReservationJsInterface get() {
    // Arguments are evaluated left to right, so the String provider runs first. If it throws, the
    // user manager is never requested.
    return provideReserveJsInterface(dataProvider.get(), userManagerProvider.get());
  }

  public static WebviewModule_ProvideReserveJsInterfaceFactory create(Provider<String> dataProvider,
      Provider<IUserManager> userManagerProvider) {
    // Static form of the constructor taking the two providers.
    return new WebviewModule_ProvideReserveJsInterfaceFactory(dataProvider, userManagerProvider);
  }

  public static ReservationJsInterface provideReserveJsInterface(String data,
      IUserManager userManager) {
    // A null from the module becomes a NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(WebviewModule.INSTANCE.provideReserveJsInterface(data, userManager));
  }
}
