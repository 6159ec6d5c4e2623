// Stand-in for the Criteo events SDK's event types (com.criteo.events), which no registry serves.
package com.criteo.events;

import java.util.Currency;

public class ProductViewEvent extends Event {
    private final String productId;
    private final double price;
    private Currency currency;

    public ProductViewEvent(String productId, double price) {
        this.productId = productId;
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public double getPrice() {
        return price;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }
}
