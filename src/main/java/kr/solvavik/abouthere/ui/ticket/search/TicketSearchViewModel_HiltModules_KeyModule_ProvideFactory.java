/*
 * Exposes KeyModule.provide() as a Factory of String; create() returns the one shared instance
 * held in InstanceHolder instead of allocating.
 */
package kr.solvavik.abouthere.ui.ticket.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TicketSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, because the binding is
    // declared non-nullable.
    return Preconditions.checkNotNullFromProvides(TicketSearchViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TicketSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketSearchViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
