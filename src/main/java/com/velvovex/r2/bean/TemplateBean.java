/*
 * Models a template with five data fields: an id, a list of TempleteComponentBean components, a
 * background width and height, and a minVersion. It also carries a PublishSubject that can emit
 * TemplateBean instances to its subscribers. Only the five data fields travel through a Parcel, in
 * the order id, components, bgWidth, bgHeight, minVersion. The subject is not parcelled, so every
 * instance, including one rebuilt by CREATOR, gets a new subject from the field initializer.
 * toString, writeToParcel and both CREATOR methods defer to a Robust patch when
 * changeQuickRedirect is set.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import com.velvovex.r2.httprequest.bean.TempleteComponentBean;

/*
    这是一个数据模板实体类
 */
public class TemplateBean implements Parcelable{
    public static ChangeQuickRedirect changeQuickRedirect;

    //与模板相连的组件的subject
    public PublishSubject<TemplateBean> subject = PublishSubject.create();;

    private int id;
    private List<TempleteComponentBean> components;
    private int bgWidth;
    private int bgHeight;
    private int minVersion;
    public TemplateBean() {
    }

    /**
     * Field initializers run before this body, so a bean rebuilt from a Parcel starts with a new
     * subject that has no subscribers.
     */
    protected TemplateBean(Parcel in) {
        this.id = in.readInt();
        // A new ArrayList is created before readList fills it, so components is a non-null list
        // once this constructor finishes.
        components = new ArrayList<>();
        // writeList records each element through writeValue. readList uses this class loader to
        // resolve the element classes while rebuilding them.
        in.readList(components, TempleteComponentBean.class.getClassLoader());
        this.bgWidth = in.readInt();
        this.bgHeight = in.readInt();
        this.minVersion=in.readInt();
    }

    public int getBgHeight() {
        return bgHeight;
    }

    public void setBgHeight(int bgHeight) {
        this.bgHeight = bgHeight;
    }

    public int getBgWidth() {
        return bgWidth;
    }

    public void setBgWidth(int bgWidth) {
        this.bgWidth = bgWidth;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<TempleteComponentBean> getComponents() {
        return components;
    }

    public void setComponents(List<TempleteComponentBean> components) {
        this.components = components;
    }



    @Override
    public String toString() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3243)){
            return (String) PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3243);
        }
        return "TemplateBean{" +
                "id=" + id +
                ", components=" + components +
                ", bgWidth=" + bgWidth +
                ", bgHeight=" + bgHeight +
                ", minVersion=" + minVersion +
                ", subject=" + subject +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{dest,flags},this,changeQuickRedirect,false,3244)){
            PatchProxy.accessDispatchVoid(new Object[]{dest,flags},this,changeQuickRedirect,false,3244);
        }else{
            dest.writeInt(this.id);
            // Components sit second in the stream, between id and bgWidth, and the constructor
            // must read them at the same point.
            dest.writeList(this.components);
            dest.writeInt(this.bgWidth);
            dest.writeInt(this.bgHeight);
            // minVersion is written last and read last. A new field should be appended after it in
            // both methods.
            dest.writeInt(this.minVersion);
        }
    }

    public static final Parcelable.Creator<TemplateBean> CREATOR = new Parcelable.Creator<TemplateBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public TemplateBean createFromParcel(Parcel source) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{source},this,changeQuickRedirect,false,3241)){
                return (TemplateBean) PatchProxy.accessDispatch(new Object[]{source},this,changeQuickRedirect,false,3241);
            }
            return new TemplateBean(source);
        }

        public TemplateBean[] newArray(int size) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{size},this,changeQuickRedirect,false,3242)){
                return (TemplateBean[]) PatchProxy.accessDispatch(new Object[]{size},this,changeQuickRedirect,false,3242);
            }
            return new TemplateBean[size];
        }
    };
}
