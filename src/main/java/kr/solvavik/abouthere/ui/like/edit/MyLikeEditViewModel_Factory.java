/*
 * Builds MyLikeEditViewModel instances for Dagger. The view model has no constructor dependencies,
 * so one shared, stateless factory serves every request.
 */
package kr.solvavik.abouthere.ui.like.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MyLikeEditViewModel_Factory implements Factory<MyLikeEditViewModel> {

    /**
     * The nested holder class is only loaded on the first create(), so INSTANCE is created lazily
     * and safely across threads.
     */
    public static final class InstanceHolder {
        public static final MyLikeEditViewModel_Factory INSTANCE = new MyLikeEditViewModel_Factory();

        public static MyLikeEditViewModel_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public MyLikeEditViewModel get() {
        return newInstance();
    }

    public static MyLikeEditViewModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static MyLikeEditViewModel newInstance() {
        return new MyLikeEditViewModel();
    }
}
