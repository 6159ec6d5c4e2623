package kr.solvavik.abouthere.ticket.presentation.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketProductVerticalView_MembersInjector implements MembersInjector<TicketProductVerticalView> {
  // A fresh value is taken from the provider on each injectMembers call, so the provider's scope
  // decides whether instances are shared.
  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public TicketProductVerticalView_MembersInjector(
      Provider<IStartActivityManager> startActivityManagerProvider) {
    this.startActivityManagerProvider = startActivityManagerProvider;
  }

  public static MembersInjector<TicketProductVerticalView> create(
      Provider<IStartActivityManager> startActivityManagerProvider) {
    return new TicketProductVerticalView_MembersInjector(startActivityManagerProvider);
  }

  @Override
  public void injectMembers(TicketProductVerticalView instance) {
    injectStartActivityManager(instance, startActivityManagerProvider.get());
  }

  // The qualifier matches the one on the field, so the binding is looked up under BaseQualifier
  // rather than the unqualified one.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.widget.TicketProductVerticalView.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(TicketProductVerticalView instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }
}
