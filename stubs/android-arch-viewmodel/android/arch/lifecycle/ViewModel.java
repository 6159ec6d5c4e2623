// Stand-in for android.arch.lifecycle:viewmodel:1.1.1 (a dependency of the support library 28.0.0 that no registry serves here):
// only the members the support library's FragmentActivity, Fragment and LoaderManager use.
package android.arch.lifecycle;

/** Data of a screen that outlives its configuration changes; onCleared runs when its store is cleared. */
public abstract class ViewModel {
    protected void onCleared() {
    }
}
