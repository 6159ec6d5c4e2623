package kr.solvavik.abouthere.extreme.net.model.request;

import java.io.Serializable;

/**
 * Request body of "remove all recently viewed products": it carries no field.
 */
public class RemoveRecentsRequest implements Serializable {
}
