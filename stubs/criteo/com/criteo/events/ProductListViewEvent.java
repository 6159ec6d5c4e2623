// Stand-in for the Criteo events SDK's event types (com.criteo.events), which no registry serves.
package com.criteo.events;

import com.criteo.events.product.Product;
import java.util.Currency;
import java.util.List;

public class ProductListViewEvent extends Event {
    private final List<? extends Product> products;
    private Currency currency;

    public ProductListViewEvent(List<? extends Product> products) {
        this.products = products;
    }

    public List<? extends Product> getProducts() {
        return products;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }
}
