package kr.solvavik.abouthere.extreme.net.model.request;

import java.io.Serializable;
import java.util.List;

/**
 * Request body naming the products to remove from the favourites.
 */
public class ProductUidsRequest implements Serializable {
    public List<Integer> productUids;
}
