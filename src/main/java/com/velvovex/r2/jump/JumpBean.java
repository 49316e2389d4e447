package com.velvovex.r2.jump;

import android.os.Parcelable;

/**
 * <p>
 *     对跳转的控制，可以通过接口进行注册
 *     根据uri.getHost()+uri.getPath()来区分具体的跳转
 */

public class JumpBean
{
    private String url;
    private String title;
    private Parcelable parcelable;
    private OnJumpListener onJumpListener;

    public OnJumpListener getOnJumpListener()
    {
        return onJumpListener;
    }

    public Parcelable getParcelable()
    {
        return parcelable;
    }

    public String getTitle()
    {
        return title;
    }

    public String getUrl()
    {
        return url;
    }

    public void setOnJumpListener(OnJumpListener onJumpListener)
    {
        this.onJumpListener = onJumpListener;
    }

    public void setParcelable(Parcelable parcelable)
    {
        this.parcelable = parcelable;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    @Override
    public String toString()
    {
        return "JumpBean{" +
                "url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", parcelable=" + parcelable +
                ", mOnJumpListener=" + onJumpListener +
                '}';
    }

    /**
     * Single-method callback stored on the bean, with its argument type left open as Object.
     */
    public interface OnJumpListener
    {
        void onJump(Object object);
    }
}
