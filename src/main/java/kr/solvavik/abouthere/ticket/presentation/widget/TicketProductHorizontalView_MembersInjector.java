/*
 * Sets a TicketProductHorizontalView's ticketStartActivity field from a single stored provider.
 * The provider is read once each time injectMembers runs, and the value is written through the
 * static setter.
 */
package kr.solvavik.abouthere.ticket.presentation.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.di.BaseQualifier;
import kr.solvavik.abouthere.ticket.interfaces.ITicketStartActivity;

@DaggerGenerated
public final class TicketProductHorizontalView_MembersInjector implements MembersInjector<TicketProductHorizontalView> {
  public final Provider<ITicketStartActivity> ticketStartActivityProvider;

  /**
   * Holds the provider unread, so nothing is resolved until injectMembers.
   */
  public TicketProductHorizontalView_MembersInjector(
      Provider<ITicketStartActivity> ticketStartActivityProvider) {
    this.ticketStartActivityProvider = ticketStartActivityProvider;
  }

  public static MembersInjector<TicketProductHorizontalView> create(
      Provider<ITicketStartActivity> ticketStartActivityProvider) {
    return new TicketProductHorizontalView_MembersInjector(ticketStartActivityProvider);
  }

  @Override
  public void injectMembers(TicketProductHorizontalView instance) {
    injectTicketStartActivity(instance, ticketStartActivityProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.widget.TicketProductHorizontalView.ticketStartActivity")
  @BaseQualifier
  public static void injectTicketStartActivity(TicketProductHorizontalView instance,
      ITicketStartActivity ticketStartActivity) {
    instance.ticketStartActivity = ticketStartActivity;
  }
}
