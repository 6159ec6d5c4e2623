package kr.solvavik.abouthere.model;

import java.io.Serializable;

/**
 * What the hero mission hands its text input screen (missing; written from its callers): the field it
 * edits (its view id as type), its label, hint and text, the input type, a message under it and the limits.
 */
public class InputTextBean implements Serializable {

    private int type;
    private String label;
    private String hint;
    private String text;
    private int inputType;
    private String message;
    private int maxLine;
    private int maxLength;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }

    public String getHint() { return hint; }
    public void setHint(String hint) { this.hint = hint; }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }

    public int getInputType() { return inputType; }
    public void setInputType(int inputType) { this.inputType = inputType; }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }

    public int getMaxLine() { return maxLine; }
    public void setMaxLine(int maxLine) { this.maxLine = maxLine; }

    public int getMaxLength() { return maxLength; }
    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
}
