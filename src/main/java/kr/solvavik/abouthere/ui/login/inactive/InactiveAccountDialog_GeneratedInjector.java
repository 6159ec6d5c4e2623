/*
 * Fragment-component entry point: the dialog's Hilt base casts its component to this interface and
 * calls it to fill the dialog's fields.
 */
package kr.solvavik.abouthere.ui.login.inactive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InactiveAccountDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InactiveAccountDialog_GeneratedInjector {
  void injectInactiveAccountDialog(InactiveAccountDialog inactiveAccountDialog);
}
