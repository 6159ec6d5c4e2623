/*
 * Hilt entry point installed in FragmentComponent. Hilt_ExpiredPasswordDialog casts its component
 * to this interface and calls the single method to fill the dialog's injected fields.
 */
package kr.solvavik.abouthere.ui.login.password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExpiredPasswordDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExpiredPasswordDialog_GeneratedInjector {
  void injectExpiredPasswordDialog(ExpiredPasswordDialog expiredPasswordDialog);
}
