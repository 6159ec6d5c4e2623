/*
 * Supplies a CouponJsInterface from a String and an IUserManager. Both are pulled from providers
 * on each get() and passed to WebviewModule.INSTANCE, and a null result is refused.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.ui.widget.component.webview.js.CouponJsInterface;

@DaggerGenerated
public final class WebviewModule_ProvideCouponJsInterfaceFactory implements Factory<CouponJsInterface> {
  public final Provider<String> dataProvider;

  public final Provider<IUserManager> userManagerProvider;

  public WebviewModule_ProvideCouponJsInterfaceFactory(Provider<String> dataProvider,
      Provider<IUserManager> userManagerProvider) {
    this.dataProvider = dataProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CouponJsInterface get() {
    // Java evaluates arguments left to right, so the String is fetched before the user manager. If
    // the first provider throws, the second is never asked.
    return provideCouponJsInterface(dataProvider.get(), userManagerProvider.get());
  }

  public static WebviewModule_ProvideCouponJsInterfaceFactory create(
      Provider<String> dataProvider, Provider<IUserManager> userManagerProvider) {
    // Static form of the constructor taking the same two providers.
    return new WebviewModule_ProvideCouponJsInterfaceFactory(dataProvider, userManagerProvider);
  }

  public static CouponJsInterface provideCouponJsInterface(String data,
      IUserManager userManager) {
    // A null interface from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(WebviewModule.INSTANCE.provideCouponJsInterface(data, userManager));
  }
}
