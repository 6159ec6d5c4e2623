package kr.solvavik.abouthere.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The V3 category list: the tabs of a category pager are read from data.items.
 */
public class CategoryV3Response extends BaseBean {

    private CategoryV3Response data;

    private List<Category> items = new ArrayList<>();

    public CategoryV3Response getData() {
        return data;
    }

    public List<Category> getItems() {
        return items;
    }
}
