/*
 * Declares the entry point, installed in FragmentComponent, that Hilt_SelectAuthFragment.inject
 * casts its component to before injecting a SelectAuthFragment.
 */
package kr.solvavik.abouthere.ui.login.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectAuthFragment.class
)
@GeneratedEntryPoint
public interface SelectAuthFragment_GeneratedInjector {
  void injectSelectAuthFragment(SelectAuthFragment selectAuthFragment);
}
