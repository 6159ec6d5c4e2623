/*
 * Sets the startActivity and schemeAction fields of a TicketProductEditorView from two stored
 * providers. injectMembers reads each provider once per call and writes the values through the two
 * static setters, which assign the fields directly.
 */
package kr.solvavik.abouthere.ticket.presentation.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.di.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IBaseStartActivity;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;

@DaggerGenerated
public final class TicketProductEditorView_MembersInjector implements MembersInjector<TicketProductEditorView> {
  public final Provider<IBaseStartActivity> startActivityProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  /**
   * Stores the providers without reading them.
   */
  public TicketProductEditorView_MembersInjector(
      Provider<IBaseStartActivity> startActivityProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    this.startActivityProvider = startActivityProvider;
    this.schemeActionProvider = schemeActionProvider;
  }

  public static MembersInjector<TicketProductEditorView> create(
      Provider<IBaseStartActivity> startActivityProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    return new TicketProductEditorView_MembersInjector(startActivityProvider, schemeActionProvider);
  }

  @Override
  public void injectMembers(TicketProductEditorView instance) {
    // startActivity is set before schemeAction, the reverse of the setters' declaration order, so
    // if schemeActionProvider.get() throws, startActivity stays set.
    injectStartActivity(instance, startActivityProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.widget.TicketProductEditorView.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(TicketProductEditorView instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  /**
   * The same pattern for IBaseStartActivity; the field needs at least package access because this
   * class writes it.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.widget.TicketProductEditorView.startActivity")
  @BaseQualifier
  public static void injectStartActivity(TicketProductEditorView instance,
      IBaseStartActivity startActivity) {
    instance.startActivity = startActivity;
  }
}
