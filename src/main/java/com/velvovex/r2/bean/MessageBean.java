/*
 * Read-only message data. sendTime is kept as a string of milliseconds, so callers must parse it
 * before comparing or formatting times.
 */
package com.velvovex.r2.bean;

/**
 * 一条消息：type 1为带头像的消息，2为纯文字消息
 */
public class MessageBean
{
    private int id;
    private int type;
    //发送时间（毫秒数字符串）
    private String sendTime;
    private String title;
    private String content;
    private String headFigureUrl;
    //点击后打开的地址，为空时不跳转
    private String jumpLinkUrl;

    public int getId()
    {
        return id;
    }

    public int getType()
    {
        return type;
    }

    public String getSendTime()
    {
        return sendTime;
    }

    public String getTitle()
    {
        return title;
    }

    public String getContent()
    {
        return content;
    }

    public String getHeadFigureUrl()
    {
        return headFigureUrl;
    }

    public String getJumpLinkUrl()
    {
        return jumpLinkUrl;
    }

    @Override
    public String toString()
    {
        // Only id, type, sendTime and title are printed; content and both URLs are left out of the
        // log text.
        return "MessageBean{" +
                "id=" + id +
                ", type=" + type +
                ", sendTime='" + sendTime + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
