/*
 * Holds one pulled message or notice so it can pass between Android components. Getters and
 * setters fill the fields, and writeToParcel and the protected Parcel constructor carry them
 * across a Parcel in one fixed order. CREATOR calls that constructor when the system rebuilds the
 * object. Each overridable method first asks PatchProxy, through the static changeQuickRedirect
 * field, whether a patch handles it; if so, the patch's result replaces the method's own body. The
 * nested TemplateData travels as one Java-serialized value rather than field by field.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PullMessageBean implements Parcelable
{
    /**
     * Candidate values for type; nothing in this class compares type against them, so any int is
     * stored and parceled as given.
     */
    public final static int MSG_TYPE_ASSIST = 1;
    public final static int MSG_TYPE_NOTICE = 2;
    /**
     * While this stays null, each guarded method in this class skips the PatchProxy call and runs
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int id;
    private int type;
    private String jumpLinkUrl;
    private String headFigureUrl;
    private String title;
    private String author;
    private String content;
    private String sendTime;
    /**
     * 员工申请加入店铺的通知才有：申请的id、申请人和处理状态
     */
    private TemplateData templateData;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJumpLinkUrl() {
        return jumpLinkUrl;
    }

    public void setJumpLinkUrl(String jumpLinkUrl) {
        this.jumpLinkUrl = jumpLinkUrl;
    }

    public String getHeadFigureUrl() {
        return headFigureUrl;
    }

    public void setHeadFigureUrl(String headFigureUrl) {
        this.headFigureUrl = headFigureUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public TemplateData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(TemplateData templateData) {
        this.templateData = templateData;
    }

    @Override
    public String toString() {
        // With a patch installed and accepted by PatchProxy.isSupport, the patch's string is
        // returned and the concatenation below never runs.
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3072))
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3072);
        else
            return "PullMessageBean{" + "id=" + id + ", type=" + type + ", JumpLinkUrl='" + jumpLinkUrl + '\''
                    + ", headFigureUrl='" + headFigureUrl + '\'' + ", title='" + title + '\'' + ", author='" + author
                    + '\'' + ", content='" + content + '\'' + ", sendTime='" + sendTime + '\'' + '}';
    }

    @Override
    public int describeContents() {
        // Zero tells the system that the parceled data carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3073)) {
            // Returning right after the patch call means nothing from this body is written to
            // dest, so the patch must write the whole layout itself.
            PatchProxy.accessDispatchVoid(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3073);
            return;
        }
        // Order is two ints, six strings, then the template data; adding or moving a field means changing the Parcel
        // constructor the same way.
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.jumpLinkUrl);
        dest.writeString(this.headFigureUrl);
        dest.writeString(this.title);
        dest.writeString(this.author);
        dest.writeString(this.content);
        dest.writeString(this.sendTime);
        // writeSerializable accepts null, so a bean without template data comes back with
        // templateData still null; a non-null value goes through Java serialization, so every
        // field of TemplateData must itself be serializable.
        dest.writeSerializable(this.templateData);
    }

    /**
     * Used when fields are filled through setters; the ints start at 0 and every reference at
     * null.
     */
    public PullMessageBean() {
    }

    protected PullMessageBean(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.jumpLinkUrl = in.readString();
        this.headFigureUrl = in.readString();
        this.title = in.readString();
        this.author = in.readString();
        this.content = in.readString();
        this.sendTime = in.readString();
        // The cast assumes the stream held a TemplateData or null; any other serialized type
        // throws ClassCastException here.
        this.templateData = (TemplateData) in.readSerializable();
    }

    /**
     * The anonymous creator has its own changeQuickRedirect, separate from the bean's field, so
     * its two methods are patched independently.
     */
    public static final Parcelable.Creator<PullMessageBean> CREATOR = new Parcelable.Creator<PullMessageBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PullMessageBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 3070))
                return (PullMessageBean) PatchProxy.accessDispatch(new Object[]{source}, this,
                        changeQuickRedirect, false, 3070);
            else
                return new PullMessageBean(source);
        }

        @Override
        public PullMessageBean[] newArray(int size) {
            // Without a patch this returns an array of the requested length with every slot null,
            // for the system to fill.
            if (changeQuickRedirect != null
                    && PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3071))
                return (PullMessageBean[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this,
                        changeQuickRedirect, false, 3071);
            else
                return new PullMessageBean[size];
        }
    };

    /**
     * 加入店铺申请：id为申请的id，acceptStatus为处理状态（0未处理，1已同意，2已拒绝）
     */
    public static class TemplateData implements java.io.Serializable {
        /**
         * Boxed types let a missing value stay null; unboxing id or acceptStatus into an int
         * without a null check throws NullPointerException.
         */
        private Integer id;
        private String clerkAvatarUrl;
        private String clerkName;
        private String content;
        private Integer acceptStatus;

        /**
         * TemplateData declares no setters, and within this file its fields are filled only by
         * readSerializable in the Parcel constructor.
         */
        public Integer getId() {
            return id;
        }

        public String getClerkAvatarUrl() {
            return clerkAvatarUrl;
        }

        public String getClerkName() {
            return clerkName;
        }

        public String getContent() {
            return content;
        }

        public Integer getAcceptStatus() {
            return acceptStatus;
        }
    }
}
