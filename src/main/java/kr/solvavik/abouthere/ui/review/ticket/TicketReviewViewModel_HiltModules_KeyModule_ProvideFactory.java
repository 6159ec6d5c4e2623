/*
 * Returns the key-set string for the ticket-review ViewModel through a shared, stateless factory.
 * get and provide both route to KeyModule.provide, and the single instance is created lazily when
 * create first loads the holder class.
 */
package kr.solvavik.abouthere.ui.review.ticket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The null check turns a null return from the module into an immediate failure.
    return Preconditions.checkNotNullFromProvides(TicketReviewViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TicketReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketReviewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
