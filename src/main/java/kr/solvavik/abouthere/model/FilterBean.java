package kr.solvavik.abouthere.model;

import java.io.Serializable;

/**
 * The filter a home category badge carries ({@link HomeCategoryBean#getFilterBean()}). No caller reads
 * any of its values, so it holds none.
 */
public class FilterBean implements Serializable {
}
