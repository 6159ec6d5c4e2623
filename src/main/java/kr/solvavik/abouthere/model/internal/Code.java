/*
 * Serializable holder of a code with its color, name and short name.
 */
package kr.solvavik.abouthere.model.internal;

import java.io.Serializable;

public class Code implements Serializable {
    public String code;
    public String color;
    public String name;
    public String shortName;
}
