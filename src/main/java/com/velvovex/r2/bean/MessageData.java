/*
 * Wraps the message list; getData returns the held list itself, which is null unless the parsed
 * data filled it.
 */
package com.velvovex.r2.bean;

import java.util.List;

/**
 * 消息列表（notice/list）
 */
public class MessageData
{
    private List<MessageBean> data;

    public List<MessageBean> getData()
    {
        return data;
    }

    @Override
    public String toString()
    {
        return "MessageData{" +
                "data=" + data +
                '}';
    }
}
