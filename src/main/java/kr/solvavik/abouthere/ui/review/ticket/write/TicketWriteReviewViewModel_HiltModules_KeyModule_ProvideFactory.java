/*
 * Turns KeyModule.provide into a Factory<String> for the view-model key set. get and provide both
 * run it through checkNotNullFromProvides, which rejects a null key rather than passing it on.
 * Holding no state, the factory is shared: create always returns the single instance kept in
 * InstanceHolder.
 */
package kr.solvavik.abouthere.ui.review.ticket.write;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketWriteReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketWriteReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketWriteReviewViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TicketWriteReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketWriteReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketWriteReviewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
