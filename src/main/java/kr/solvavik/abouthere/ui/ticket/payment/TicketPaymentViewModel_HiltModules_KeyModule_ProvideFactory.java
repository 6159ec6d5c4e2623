/*
 * Provides the TicketPaymentViewModel key from
 * TicketPaymentViewModel_HiltModules.KeyModule.provide as a stateless Factory of String. create
 * always returns the one instance held in InstanceHolder.
 */
package kr.solvavik.abouthere.ui.ticket.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TicketPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null return from the module method throws here rather than putting null into the key set,
    // and get() also goes through this path.
    return Preconditions.checkNotNullFromProvides(TicketPaymentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when the holder class is first initialized, which the JVM does once, so no
   * locking is needed.
   */
  public static final class InstanceHolder {
    public static final TicketPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketPaymentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketPaymentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
