// Stand-in for the Kakao SDK 1.x message template button (com.kakao.message.template.ButtonObject): a title and
// the link it opens. Written from the app's callers.
package com.kakao.message.template;

public class ButtonObject {

    private final String title;
    private final LinkObject link;

    public ButtonObject(String title, LinkObject link) {
        this.title = title;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public LinkObject getLink() {
        return link;
    }
}
