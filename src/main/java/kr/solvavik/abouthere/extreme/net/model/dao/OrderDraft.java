package kr.solvavik.abouthere.extreme.net.model.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.extreme.net.model.request.Order;

/**
 * An order being made on the product detail (missing; written from its callers): the product and the option
 * lines picked for it, which the payment page receives as JSON.
 */
public class OrderDraft implements Serializable {
    public int productUid;
    public List<Order> subOrders = new ArrayList<>();
}
