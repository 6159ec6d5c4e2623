/*
 * Holds a list of products with a count field that is stored separately from the list's own size.
 */
package kr.solvavik.abouthere.extreme.net.model.internal;

import java.io.Serializable;
import java.util.List;

public class TodayPriceProducts implements Serializable {
    public int productCount;

    public List<Product> products = null;

    @Override
    public String toString() {
        return "TodayPriceProducts{" +
                "itemCount=" + productCount +
                ", items=" + products +
                '}';
    }
}
