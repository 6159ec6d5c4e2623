/*
 * Entry point in the FragmentComponent. Hilt_QRCodeFragment casts its component to this interface,
 * so that injectQRCodeFragment can fill QRCodeFragment's injected members.
 */
package kr.solvavik.abouthere.ui.qrcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QRCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QRCodeFragment_GeneratedInjector {
  void injectQRCodeFragment(QRCodeFragment qRCodeFragment);
}
