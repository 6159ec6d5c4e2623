/*
 * Hilt entry point installed in ViewComponent; Hilt_SellerCardImageView casts its component to
 * this interface to inject a SellerCardImageView.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerCardImageView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface SellerCardImageView_GeneratedInjector {
  void injectSellerCardImageView(SellerCardImageView sellerCardImageView);
}
