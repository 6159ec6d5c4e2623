package kr.solvavik.abouthere.fragment;

import android.util.SparseArray;

import kr.solvavik.abouthere.model.AreaBean;

/**
 * The area last chosen in each category's area pages (missing; written from its callers), kept
 * for the life of the process.
 */
public final class CategoryStore {

    private static final SparseArray<AreaBean> AREAS = new SparseArray<>();

    private CategoryStore() {
    }

    public static void putCategoryInfo(int categoryId, AreaBean area) {
        AREAS.put(categoryId, area);
    }
}
