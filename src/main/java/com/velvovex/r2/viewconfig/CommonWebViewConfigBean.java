/*
 * Holds the settings for a shared WebView screen: page address, title, back button text, an
 * optional top-right button, the JavaScript function names and arguments that the left and right
 * buttons trigger, and a full-screen flag. A caller fills it with setters and passes it as a
 * Parcelable, and the receiving side rebuilds it through CREATOR. writeToParcel and the Parcel
 * constructor must keep the same field order, because a Parcel stores values by position, not by
 * name.
 */
package com.velvovex.r2.viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 公共的webview带有的功能
 */
public class CommonWebViewConfigBean implements Parcelable
{
    //webview的url
    private String url;
    //webview的标题
    private String title;
    //返回按钮显示文字，可选
    private String backBtn;
    //右上角功能按钮显示的文字，可选
    private String rightBtn;
    //右上角功能点击后要调用的js的方法 名称，可选
    private String rightBtnJsMethod;
    //右上角js方法调用时需要带有的参数，可选
    private String rightBtnJsMethodParam;
    //左上角功能按钮点击后要调用js的方法 名称，可选
    private String leftBtnJsMethod;
    //左上角js方法调用时需要带有的参数，可选
    private String leftBtnJsMethodParam;
    //是否全屏显示
    private boolean fullScreen;

    public String getBackBtn()
    {
        return backBtn;
    }

    public String getLeftBtnJsMethod()
    {
        return leftBtnJsMethod;
    }

    public String getLeftBtnJsMethodParam()
    {
        return leftBtnJsMethodParam;
    }

    public String getRightBtn()
    {
        return rightBtn;
    }

    public String getRightBtnJsMethod()
    {
        return rightBtnJsMethod;
    }

    public String getRightBtnJsMethodParam()
    {
        return rightBtnJsMethodParam;
    }

    public String getTitle()
    {
        return title;
    }

    public String getUrl()
    {
        return url;
    }

    public void setBackBtn(String backBtn)
    {
        this.backBtn = backBtn;
    }

    public void setLeftBtnJsMethod(String leftBtnJsMethod)
    {
        this.leftBtnJsMethod = leftBtnJsMethod;
    }

    public void setLeftBtnJsMethodParam(String leftBtnJsMethodParam)
    {
        this.leftBtnJsMethodParam = leftBtnJsMethodParam;
    }

    public void setRightBtn(String rightBtn)
    {
        this.rightBtn = rightBtn;
    }

    public void setRightBtnJsMethod(String rightBtnJsMethod)
    {
        this.rightBtnJsMethod = rightBtnJsMethod;
    }

    public void setRightBtnJsMethodParam(String rightBtnJsMethodParam)
    {
        this.rightBtnJsMethodParam = rightBtnJsMethodParam;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public boolean isFullScreen()
    {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen)
    {
        this.fullScreen = fullScreen;
    }

    /**
     * Lists the eight string fields for logging.
     */
    @Override
    public String toString()
    {
        return "CommonWebViewConfigBean{" +
                "url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", backBtn='" + backBtn + '\'' +
                ", rightBtn='" + rightBtn + '\'' +
                ", rightBtnJsMethod='" + rightBtnJsMethod + '\'' +
                ", rightBtnJsMethodParam='" + rightBtnJsMethodParam + '\'' +
                ", leftBtnJsMethod='" + leftBtnJsMethod + '\'' +
                ", leftBtnJsMethodParam='" + leftBtnJsMethodParam + '\'' +
                '}';
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes eight strings and then the flag; writeString accepts null, so optional fields that
     * were never set come back as null. A new field must be appended here and read at the same
     * position in the Parcel constructor, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.backBtn);
        dest.writeString(this.rightBtn);
        dest.writeString(this.rightBtnJsMethod);
        dest.writeString(this.rightBtnJsMethodParam);
        dest.writeString(this.leftBtnJsMethod);
        dest.writeString(this.leftBtnJsMethodParam);
        // The boolean travels as an int, 1 for true and 0 for false.
        dest.writeInt(this.fullScreen ? 1 : 0);
    }

    public CommonWebViewConfigBean()
    {
    }

    /**
     * Reads in exactly the order writeToParcel wrote, url first and fullScreen last.
     */
    protected CommonWebViewConfigBean(Parcel in)
    {
        this.url = in.readString();
        this.title = in.readString();
        this.backBtn = in.readString();
        this.rightBtn = in.readString();
        this.rightBtnJsMethod = in.readString();
        this.rightBtnJsMethodParam = in.readString();
        this.leftBtnJsMethod = in.readString();
        this.leftBtnJsMethodParam = in.readString();
        // Only 1 counts as true; any other int, such as 0, gives false.
        this.fullScreen = in.readInt() == 1;
    }

    /**
     * Rebuilds instances from a Parcel; newArray lets the framework allocate typed arrays of this
     * class.
     */
    public static final Creator<CommonWebViewConfigBean> CREATOR = new Creator<CommonWebViewConfigBean>()
    {
        @Override
        public CommonWebViewConfigBean createFromParcel(Parcel source)
        {
            return new CommonWebViewConfigBean(source);
        }

        @Override
        public CommonWebViewConfigBean[] newArray(int size)
        {
            return new CommonWebViewConfigBean[size];
        }
    };
}
