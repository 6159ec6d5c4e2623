/*
 * Supplies TicketEditReviewViewModel with no constructor arguments. get and newInstance both call
 * the no-arg constructor, so each call yields a new view model, while create always returns the
 * single stateless factory kept in InstanceHolder.
 */
package kr.solvavik.abouthere.ui.review.ticket.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketEditReviewViewModel_Factory implements Factory<TicketEditReviewViewModel> {
  @Override
  public TicketEditReviewViewModel get() {
    return newInstance();
  }

  public static TicketEditReviewViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TicketEditReviewViewModel newInstance() {
    return new TicketEditReviewViewModel();
  }

  public static final class InstanceHolder {
    public static final TicketEditReviewViewModel_Factory INSTANCE = new TicketEditReviewViewModel_Factory();

    public static TicketEditReviewViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
