/*
 * Supplies the key string from TicketHomeViewModel_HiltModules.KeyModule as a Dagger factory.
 * create returns one shared instance held in InstanceHolder. get and provide both return the
 * module's string after a non-null check.
 */
package kr.solvavik.abouthere.ticket.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides fails if the module method returns null; at present the method
    // returns a constant.
    return Preconditions.checkNotNullFromProvides(TicketHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until first use and relies on class initialization
   * to make that single creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final TicketHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketHomeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
