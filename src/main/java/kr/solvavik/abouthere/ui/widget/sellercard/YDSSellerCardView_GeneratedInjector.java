/*
 * Installed in the view component. Hilt_YDSSellerCardView casts its component to this interface
 * and calls injectYDSSellerCardView with itself to set its members.
 */
package kr.solvavik.abouthere.ui.widget.sellercard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = YDSSellerCardView.class
)
public interface YDSSellerCardView_GeneratedInjector {
  void injectYDSSellerCardView(YDSSellerCardView ydsSellerCardView);
}
