/*
 * Plain holder of six strings (route, background colour and image, link icon, stat text and text)
 * with no logic; every field is null until its setter is called, and nothing checks the values.
 */
package com.velvovex.r2.httprequest.bean.home;

public class SecondHeaders {
    private String appRoute;

    private String bgColor;

    private String bgImage;

    private String linkIcon;

    private String statText;

    private String text;

    /**
     * Every getter returns the stored string unchanged, so empty or malformed values pass straight
     * through to whatever reads them.
     */
    public String getAppRoute() {
        return appRoute;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getLinkIcon() {
        return linkIcon;
    }

    public String getStatText() {
        return statText;
    }

    public String getText() {
        return text;
    }

    public void setAppRoute(String appRoute) {
        this.appRoute = appRoute;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setLinkIcon(String linkIcon) {
        this.linkIcon = linkIcon;
    }

    public void setStatText(String statText) {
        this.statText = statText;
    }

    public void setText(String text) {
        this.text = text;
    }
}
