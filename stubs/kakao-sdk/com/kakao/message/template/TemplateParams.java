// Stand-in for the Kakao SDK 1.x message template base (com.kakao.message.template.TemplateParams): the values a
// KakaoLink default template carries. Written from the app's callers; no registry serves the SDK.
package com.kakao.message.template;

public abstract class TemplateParams {

    /** The template's name as KakaoLink knows it ("feed"). */
    public abstract String getObjectType();
}
