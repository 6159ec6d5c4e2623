/*
 * Stateless factory that supplies the key-set string from
 * TicketPolicyViewModel_HiltModules.KeyModule, with one instance shared through the nested holder.
 */
package kr.solvavik.abouthere.ticket.presentation.policy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketPolicyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketPolicyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Never allocates: each call returns the same holder instance.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. Here that method returns
    // a constant string, so the check passes.
    return Preconditions.checkNotNullFromProvides(TicketPolicyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates INSTANCE when the holder class is first initialized, which happens
   * on the first call to create.
   */
  public static final class InstanceHolder {
    public static final TicketPolicyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketPolicyViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketPolicyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
