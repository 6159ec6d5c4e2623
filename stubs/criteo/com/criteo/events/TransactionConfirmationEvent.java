// Stand-in for the Criteo events SDK's event types (com.criteo.events), which no registry serves.
package com.criteo.events;

import com.criteo.events.product.BasketProduct;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;

/**
 * Holds a transaction id, basket products in a fixed-size list backed by the varargs array, plus
 * currency.
 */
public class TransactionConfirmationEvent extends Event {
    private final String transactionId;
    private final List<BasketProduct> basketProducts;
    private Currency currency;
    private boolean newCustomer;

    public TransactionConfirmationEvent(String transactionId, BasketProduct... basketProducts) {
        this.transactionId = transactionId;
        this.basketProducts = Arrays.asList(basketProducts);
    }

    public String getTransactionId() {
        return transactionId;
    }

    public List<BasketProduct> getBasketProducts() {
        return basketProducts;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public boolean isNewCustomer() {
        return newCustomer;
    }

    public void setNewCustomer(boolean newCustomer) {
        this.newCustomer = newCustomer;
    }
}
