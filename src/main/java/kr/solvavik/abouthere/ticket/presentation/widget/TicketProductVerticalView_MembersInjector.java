/*
 * Dagger members injector for TicketProductVerticalView. It holds a provider for
 * ITicketStartActivity, and injectMembers asks that provider for an instance and assigns it to the
 * view's ticketStartActivity field. The static create method and the static field setter let the
 * component use it either through an instance or directly.
 */
package kr.solvavik.abouthere.ticket.presentation.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.ticket.interfaces.ITicketStartActivity;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketProductVerticalView_MembersInjector implements MembersInjector<TicketProductVerticalView> {
  // Queried on each injectMembers call, so the provider's own scope decides whether views share
  // one instance.
  public final Provider<ITicketStartActivity> ticketStartActivityProvider;

  public TicketProductVerticalView_MembersInjector(
      Provider<ITicketStartActivity> ticketStartActivityProvider) {
    this.ticketStartActivityProvider = ticketStartActivityProvider;
  }

  public static MembersInjector<TicketProductVerticalView> create(
      Provider<ITicketStartActivity> ticketStartActivityProvider) {
    return new TicketProductVerticalView_MembersInjector(ticketStartActivityProvider);
  }

  @Override
  public void injectMembers(TicketProductVerticalView instance) {
    injectTicketStartActivity(instance, ticketStartActivityProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.widget.TicketProductVerticalView.ticketStartActivity")
  @BaseQualifier
  public static void injectTicketStartActivity(TicketProductVerticalView instance,
      ITicketStartActivity ticketStartActivity) {
    // Plain field assignment, so the field must be visible from this package; the BaseQualifier on
    // the method marks which qualified binding fills it.
    instance.ticketStartActivity = ticketStartActivity;
  }
}
