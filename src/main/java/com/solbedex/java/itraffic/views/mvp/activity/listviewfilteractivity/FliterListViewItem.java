/*
 * Holds one row of a filterable list, flagged by isSection, with a title, a titlePinYin string, an
 * icon URI, an extra obj string and an id. Items can be passed between Android components as a
 * Parcelable. The parcel constructor reads fields in exactly the order writeToParcel writes them.
 * equals and hashCode compare the same five fields and leave id out.
 */
package com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.os.Parcel;
import android.os.Parcelable;

public class FliterListViewItem implements Parcelable  {
    /**
     * Android's Parcel looks up this static CREATOR field by name to rebuild items. newArray only
     * allocates, so the array's elements start out null.
     */
    public static final Creator<FliterListViewItem> CREATOR = new Creator<FliterListViewItem>() {
        @Override
        public FliterListViewItem createFromParcel(Parcel in) {
            return new FliterListViewItem(in);
        }

        @Override
        public FliterListViewItem[] newArray(int size) {
            return new FliterListViewItem[size];
        }
    };
    /**
     * Every String field defaults to empty, so only a setter, a constructor argument or a parcel
     * can make one null.
     */
    boolean isSection=false;
    String title="";
    String titlePinYin = "";

    String titleIconUri="";
    String obj = "";
    String id = "";

    public FliterListViewItem(){

    }

    /**
     * Reads in write order: an int for isSection, where any non-zero value means true, then title,
     * titlePinYin, titleIconUri, obj and id. Changing one side without the other shifts every
     * later field.
     */
    private FliterListViewItem(Parcel in){
        isSection = in.readInt() != 0;
        title = in.readString();
        titlePinYin = in.readString();
        titleIconUri = in.readString();
        obj = in.readString();
        id = in.readString();
    }


    public FliterListViewItem(boolean isSection,String title,String titlePinYin){
        this.isSection = isSection;
        this.title = title;
        this.titlePinYin = titlePinYin;
    }

    /**
     * The icon URI comes before titlePinYin and title here, unlike in the three-argument
     * constructor. obj stays empty.
     */
    public FliterListViewItem(boolean isSection,String titleIconUri,String titlePinYin,String title,String id){
        this.isSection = isSection;
        this.titleIconUri = titleIconUri;
        this.titlePinYin = titlePinYin;
        this.title = title;
        this.id = id;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match rather than instanceof means a subclass instance never equals a
        // FliterListViewItem.
        if (o == null || FliterListViewItem.class != o.getClass()) return false;
        FliterListViewItem that = (FliterListViewItem) o;
        if (isSection != that.isSection) return false;
        if(title != null ? !title.equals(that.title) : that.title != null) return false;
        if(titlePinYin != null ? !titlePinYin.equals(that.titlePinYin) : that.titlePinYin != null) return false;
        if(titleIconUri != null ? !titleIconUri.equals(that.titleIconUri) : that.titleIconUri != null) return false;
        // id is not compared, so two items that differ only by id are equal and collapse into one
        // entry in a set.
        return !(obj != null ? !obj.equals(that.obj) : that.obj != null);

    }

    public String getId() {
        return id;
    }

    public String getObj() {
        return obj;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleIconUri() {
        return titleIconUri;
    }

    public String getTitlePinYin() {
        return titlePinYin;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal items hash alike. E.g. a section with all four
        // strings null hashes to 1·31⁴ = 923521.
        int result = (isSection ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (titlePinYin != null ? titlePinYin.hashCode() : 0);
        result = 31 * result + (titleIconUri != null ? titleIconUri.hashCode() : 0);
        result = 31 * result + (obj != null ? obj.hashCode() : 0);
        return result;
    }

    public boolean isSection() {
        return isSection;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSection(boolean isSection) {
        this.isSection = isSection;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleIconUri(String titleIconUri) {
        this.titleIconUri = titleIconUri;
    }

    public void setTitlePinYin(String titlePinYin) {
        this.titlePinYin = titlePinYin;
    }

    @Override
    public String toString() {
        return "FliterListViewItem{" +
                "isSection=" + isSection +
                ", title='" + title + '\'' +
                ", titlePinYin='" + titlePinYin + '\'' +
                ", titleIconUri='" + titleIconUri + '\'' +
                ", obj=" + obj +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isSection ? 1 : 0);
        dest.writeString(title);
        dest.writeString(titlePinYin);
        dest.writeString(titleIconUri);
        dest.writeString(obj);
        dest.writeString(id);
    }
}
