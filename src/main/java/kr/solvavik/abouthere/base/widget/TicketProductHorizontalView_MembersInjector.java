/*
 * Sets the injected startActivityManager field of a TicketProductHorizontalView. injectMembers
 * pulls one IStartActivityManager from its provider per call and writes it through the static
 * injectStartActivityManager. That helper assigns the field directly, so the field must stay
 * non-private and reachable from this package, and it can also be used without an injector
 * instance.
 */
package kr.solvavik.abouthere.base.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;

@DaggerGenerated
@QualifierMetadata(
    {
        "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
    }
)
public final class TicketProductHorizontalView_MembersInjector implements MembersInjector<TicketProductHorizontalView> {
  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public TicketProductHorizontalView_MembersInjector(
      Provider<IStartActivityManager> startActivityManagerProvider) {
    this.startActivityManagerProvider = startActivityManagerProvider;
  }

  public static MembersInjector<TicketProductHorizontalView> create(
      Provider<IStartActivityManager> startActivityManagerProvider) {
    return new TicketProductHorizontalView_MembersInjector(startActivityManagerProvider);
  }

  @Override
  public void injectMembers(TicketProductHorizontalView instance) {
    // A new get() runs for each injection, so whether two views receive the same manager depends
    // on the provider's scope.
    injectStartActivityManager(instance, startActivityManagerProvider.get());
  }

  // The annotation records the target field, and BaseQualifier selects which IStartActivityManager
  // binding is injected.
  @InjectedFieldSignature("kr.solvavik.abouthere.base.widget.TicketProductHorizontalView.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(TicketProductHorizontalView instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }
}
