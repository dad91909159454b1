/*
 * Represents a wound-care entry as a tree in which each node carries an id, a title, a list of
 * Content items and a list of child WoundCare nodes. The whole tree is written to and rebuilt from
 * a Parcel recursively.
 */
package com.dorvorix.bnf.dependencies.modules.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WoundCare implements Parcelable {

    private String id = "", title;
    private List<Content> content;
    private List<WoundCare> children;

    public WoundCare() {
    }

    /**
     * Field order must mirror writeToParcel: id, title, content, children. Children are rebuilt
     * with this class's own CREATOR, so each nested node runs this constructor in turn. A list
     * written as null comes back as null, not as an empty list.
     */
    protected WoundCare(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.createTypedArrayList(Content.CREATOR);
        children = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<WoundCare> CREATOR = new Creator<WoundCare>() {
        @Override
        public WoundCare createFromParcel(Parcel in) {
            return new WoundCare(in);
        }

        @Override
        public WoundCare[] newArray(int size) {
            return new WoundCare[size];
        }
    };

    public List<WoundCare> getChildren() {
        return children;
    }

    public List<Content> getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setChildren(List children) {
        this.children = children;
    }

    public void setContent(List content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeTypedList(content);
        dest.writeTypedList(children);
    }
}
