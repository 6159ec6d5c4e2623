/*
 * Builds a SpaceRentalCheckOutJsInterface by taking a String and an IUserManager from its two
 * providers and passing them to WebviewModule.INSTANCE.provideSpaceRentalCheckOutJsInterface. The
 * instance get and the static create and provide methods share one path. get resolves the inputs,
 * and the static method calls the module and turns a null result into a NullPointerException
 * through Preconditions.checkNotNullFromProvides.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.ui.widget.component.webview.js.SpaceRentalCheckOutJsInterface;

@DaggerGenerated
public final class WebviewModule_ProvideSpaceRentalCheckOutJsInterfaceFactory implements Factory<SpaceRentalCheckOutJsInterface> {
  public final Provider<String> stringProvider;

  public final Provider<IUserManager> userManagerProvider;

  public WebviewModule_ProvideSpaceRentalCheckOutJsInterfaceFactory(
      Provider<String> stringProvider, Provider<IUserManager> userManagerProvider) {
    this.stringProvider = stringProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SpaceRentalCheckOutJsInterface get() {
    return provideSpaceRentalCheckOutJsInterface(stringProvider.get(), userManagerProvider.get());
  }

  public static WebviewModule_ProvideSpaceRentalCheckOutJsInterfaceFactory create(
      Provider<String> stringProvider, Provider<IUserManager> userManagerProvider) {
    return new WebviewModule_ProvideSpaceRentalCheckOutJsInterfaceFactory(stringProvider, userManagerProvider);
  }

  public static SpaceRentalCheckOutJsInterface provideSpaceRentalCheckOutJsInterface(String string,
      IUserManager userManager) {
    return Preconditions.checkNotNullFromProvides(WebviewModule.INSTANCE.provideSpaceRentalCheckOutJsInterface(string, userManager));
  }
}
