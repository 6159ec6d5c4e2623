/*
 * Supplies a TicketPaymentJsInterface by taking an IUserManager from its provider and handing it
 * to WebviewModule.INSTANCE.provideTicketJsInterface. The static method wraps that call in a null
 * check that throws NullPointerException if the module returns null.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.ui.ticket.payment.TicketPaymentJsInterface;

@DaggerGenerated
public final class WebviewModule_ProvideTicketJsInterfaceFactory implements Factory<TicketPaymentJsInterface> {
  public final Provider<IUserManager> userManagerProvider;

  public WebviewModule_ProvideTicketJsInterfaceFactory(Provider<IUserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TicketPaymentJsInterface get() {
    return provideTicketJsInterface(userManagerProvider.get());
  }

  public static WebviewModule_ProvideTicketJsInterfaceFactory create(
      Provider<IUserManager> userManagerProvider) {
    return new WebviewModule_ProvideTicketJsInterfaceFactory(userManagerProvider);
  }

  public static TicketPaymentJsInterface provideTicketJsInterface(IUserManager userManager) {
    return Preconditions.checkNotNullFromProvides(WebviewModule.INSTANCE.provideTicketJsInterface(userManager));
  }
}
