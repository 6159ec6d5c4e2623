/*
 * Holds one content entry as a Serializable bean: a numeric id and seq, plus a type, title and
 * body text. Fields are protected, so subclasses and classes in this package can reach them
 * directly, while other code uses the plain getters and setters.
 */
package kr.solvavik.abouthere.model.external.protocol;

import java.io.Serializable;

public class Content implements Serializable {
    protected int id;
    protected int seq;
    protected String contentsType;
    protected String title;
    protected String content;

    public String getContent() {
        return content;
    }

    public String getContentsType() {
        return contentsType;
    }

    public int getId() {
        return id;
    }

    public int getSeq() {
        return seq;
    }

    public String getTitle() {
        return title;
    }
    public void setContent(String content) {
        this.content = content;
    }

    public void setContentsType(String contentsType) {
        this.contentsType = contentsType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
