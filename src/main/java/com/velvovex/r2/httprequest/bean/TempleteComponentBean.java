/*
 * One component of a poster template, carrying its style, its click action and a sync tag, and
 * able to be sent through a Parcel. copy takes the user-editable text and image from another
 * component and reports whether anything changed. onNext pushes a component to whoever subscribed
 * through getSubject, whose subject is created on first use. tag, style and action travel in a
 * Parcel, while the subject does not, so a component read back from a Parcel starts with a new
 * subject and no subscribers.
 */
package com.velvovex.r2.httprequest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * 海报模板中的一个组件（文字、图片、二维码等）：样式、点击行为，以及用于同步的tag。
 * 同一个tag的组件在所有模板中显示相同的内容，一处修改后通过subject通知其他模板刷新。
 */
public class TempleteComponentBean implements Parcelable
{
    //相同tag的组件内容保持一致
    private int tag;
    /**
     * Null when the source has no style; copy then returns false without changing anything.
     */
    private Style style;
    /**
     * Null when the source has no action.
     */
    private Action action;
    //内容被同步修改后发出通知；不参与序列化
    private transient PublishSubject<TempleteComponentBean> subject;

    /**
     * Builds an empty component with tag 0 and null style and action.
     */
    public TempleteComponentBean()
    {
    }

    public int getTag()
    {
        return tag;
    }

    public Style getStyle()
    {
        return style;
    }

    public Action getAction()
    {
        return action;
    }

    /**
     * 本组件内容被同步修改时发出本组件
     */
    public synchronized Observable<TempleteComponentBean> getSubject()
    {
        // Created on first use; synchronized, so two first calls cannot create two subjects and
        // leave one set of subscribers listening to a subject that never emits.
        if (subject == null)
        {
            subject = PublishSubject.create();
        }
        return subject;
    }

    /**
     * 通知订阅者本组件的内容变了
     */
    public void onNext(TempleteComponentBean componentBean)
    {
        // Called for its side effect, so subject is never null on the next line.
        getSubject();
        // A PublishSubject passes the component only to subscribers already present, so a
        // subscriber added later does not receive it.
        subject.onNext(componentBean);
    }

    /**
     * 从同tag的组件复制用户可编辑的内容（文字、图片），有变化时返回true
     */
    public boolean copy(TempleteComponentBean bean)
    {
        // Nothing is copied unless both sides have a style.
        if (bean == null || bean.style == null || style == null)
        {
            return false;
        }
        boolean changed = false;
        // If this text is "A" and the other is "B", this becomes "B" and the result is true; two
        // null texts count as equal and change nothing.
        if (!equals(style.textContent, bean.style.textContent))
        {
            style.textContent = bean.style.textContent;
            changed = true;
        }
        if (!equals(style.imgUrl, bean.style.imgUrl))
        {
            style.imgUrl = bean.style.imgUrl;
            changed = true;
        }
        // Only textContent and imgUrl are compared and copied; position, size, colours and the
        // rest of the style stay as they are.
        return changed;
    }

    /**
     * Null-safe comparison: two nulls are equal, and one null against text is not.
     */
    private static boolean equals(String a, String b)
    {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int describeContents()
    {
        // 0: no file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Written in the order tag, style, action; the Parcel constructor below reads in that same
        // order, so the two must change together.
        dest.writeInt(this.tag);
        dest.writeParcelable(this.style, flags);
        dest.writeParcelable(this.action, flags);
    }

    protected TempleteComponentBean(Parcel in)
    {
        this.tag = in.readInt();
        // Each nested object is read with its own class loader, matching the writeParcelable calls
        // above.
        this.style = in.readParcelable(Style.class.getClassLoader());
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Parcelable requires this static CREATOR to rebuild components and arrays of them from a
     * Parcel.
     */
    public static final Creator<TempleteComponentBean> CREATOR = new Creator<TempleteComponentBean>()
    {
        @Override
        public TempleteComponentBean createFromParcel(Parcel source)
        {
            return new TempleteComponentBean(source);
        }

        @Override
        public TempleteComponentBean[] newArray(int size)
        {
            return new TempleteComponentBean[size];
        }
    };

    /**
     * 组件的样式
     */
    public static class Style implements Parcelable
    {
        //组件类型
        private int componentType;
        //图片类型
        private String imageType;
        //文字内容
        private String textContent;
        //无内容时的提示
        private String placeholder;
        //编辑时显示的图片
        private String imgUrl;
        //展示时显示的图片
        private String displayImgUrl;
        //位置和大小（设计稿像素）
        private int x;
        private int y;
        private int width;
        private int height;
        //圆角
        private int radius;
        /**
         * A float, written and read as one in the Parcel.
         */
        private float textSize;
        //文字颜色，如#FFFFFF
        private String textColor;
        //展示时的文字颜色
        private String displayTextColor;
        private String backgroundColor;
        //left、right、center
        private String textAlignment;
        //获得焦点时光标的位置：start、end
        private String cursorPosition;
        //最多字数，0为不限
        private int maxLength;
        //左右内边距
        private int paddleft;
        private int paddRight;
        //字体名
        private String fontName;

        public Style()
        {
        }

        public int getComponentType()
        {
            return componentType;
        }

        public String getImageType()
        {
            return imageType;
        }

        public String getTextContent()
        {
            return textContent;
        }

        /**
         * Along with setImgUrl and copy, one of the only ways the style changes after it is built.
         */
        public void setTextContent(String textContent)
        {
            this.textContent = textContent;
        }

        public String getPlaceholder()
        {
            return placeholder;
        }

        public String getImgUrl()
        {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl)
        {
            this.imgUrl = imgUrl;
        }

        public String getDisplayImgUrl()
        {
            return displayImgUrl;
        }

        public int getX()
        {
            return x;
        }

        public int getY()
        {
            return y;
        }

        public int getWidth()
        {
            return width;
        }

        public int getHeight()
        {
            return height;
        }

        public int getRadius()
        {
            return radius;
        }

        public float getTextSize()
        {
            return textSize;
        }

        public String getTextColor()
        {
            return textColor;
        }

        public String getDisplayTextColor()
        {
            return displayTextColor;
        }

        public String getBackgroundColor()
        {
            return backgroundColor;
        }

        public String getTextAlignment()
        {
            return textAlignment;
        }

        public String getCursorPosition()
        {
            return cursorPosition;
        }

        public int getMaxLength()
        {
            return maxLength;
        }

        public int getPaddleft()
        {
            return paddleft;
        }

        public int getPaddRight()
        {
            return paddRight;
        }

        public String getFontName()
        {
            return fontName;
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // All 21 fields are written here in declaration order, and the Parcel constructor
            // reads them in the same order; a new field must go into both places at the same
            // position, or every later value is read into the wrong field.
            dest.writeInt(this.componentType);
            dest.writeString(this.imageType);
            dest.writeString(this.textContent);
            dest.writeString(this.placeholder);
            dest.writeString(this.imgUrl);
            dest.writeString(this.displayImgUrl);
            dest.writeInt(this.x);
            dest.writeInt(this.y);
            dest.writeInt(this.width);
            dest.writeInt(this.height);
            dest.writeInt(this.radius);
            dest.writeFloat(this.textSize);
            dest.writeString(this.textColor);
            dest.writeString(this.displayTextColor);
            dest.writeString(this.backgroundColor);
            dest.writeString(this.textAlignment);
            dest.writeString(this.cursorPosition);
            dest.writeInt(this.maxLength);
            dest.writeInt(this.paddleft);
            dest.writeInt(this.paddRight);
            dest.writeString(this.fontName);
        }

        protected Style(Parcel in)
        {
            // Mirrors writeToParcel field for field; Strings written as null come back as null.
            this.componentType = in.readInt();
            this.imageType = in.readString();
            this.textContent = in.readString();
            this.placeholder = in.readString();
            this.imgUrl = in.readString();
            this.displayImgUrl = in.readString();
            this.x = in.readInt();
            this.y = in.readInt();
            this.width = in.readInt();
            this.height = in.readInt();
            this.radius = in.readInt();
            this.textSize = in.readFloat();
            this.textColor = in.readString();
            this.displayTextColor = in.readString();
            this.backgroundColor = in.readString();
            this.textAlignment = in.readString();
            this.cursorPosition = in.readString();
            this.maxLength = in.readInt();
            this.paddleft = in.readInt();
            this.paddRight = in.readInt();
            this.fontName = in.readString();
        }

        public static final Creator<Style> CREATOR = new Creator<Style>()
        {
            @Override
            public Style createFromParcel(Parcel source)
            {
                return new Style(source);
            }

            @Override
            public Style[] newArray(int size)
            {
                return new Style[size];
            }
        };
    }

    /**
     * 组件的点击行为：eventType为-1时不可编辑
     */
    public static class Action implements Parcelable
    {
        /**
         * 0 when built through the no-arg constructor with nothing set.
         */
        private int eventType;

        public Action()
        {
        }

        public int getEventType()
        {
            return eventType;
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // The action's one value, read back as the first and only int in its Parcel
            // constructor.
            dest.writeInt(this.eventType);
        }

        protected Action(Parcel in)
        {
            this.eventType = in.readInt();
        }

        public static final Creator<Action> CREATOR = new Creator<Action>()
        {
            @Override
            public Action createFromParcel(Parcel source)
            {
                return new Action(source);
            }

            @Override
            public Action[] newArray(int size)
            {
                return new Action[size];
            }
        };
    }
}
