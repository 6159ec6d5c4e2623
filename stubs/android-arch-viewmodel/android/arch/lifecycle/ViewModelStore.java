// Stand-in for android.arch.lifecycle:viewmodel:1.1.1 (a dependency of the support library 28.0.0 that no registry serves here):
// only the members the support library's FragmentActivity, Fragment and LoaderManager use.
package android.arch.lifecycle;

import java.util.HashMap;

/** The ViewModels of one owner by key; clear() ends them all. */
public class ViewModelStore {

    private final HashMap<String, ViewModel> map = new HashMap<>();

    final void put(String key, ViewModel viewModel) {
        ViewModel old = map.put(key, viewModel);
        if (old != null) {
            old.onCleared();
        }
    }

    final ViewModel get(String key) {
        return map.get(key);
    }

    public final void clear() {
        for (ViewModel vm : map.values()) {
            vm.onCleared();
        }
        map.clear();
    }
}
