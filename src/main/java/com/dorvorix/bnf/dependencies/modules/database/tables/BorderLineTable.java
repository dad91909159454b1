package com.dorvorix.bnf.dependencies.modules.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Tree node that is Parcelable. Each node has its own Content list and nested BorderLineTable
 * children, and both are parcelled.
 */
public class BorderLineTable implements Parcelable {

    private String id = "";


    private String title;


    private List<Content> content;


    private List<BorderLineTable> children;

    public BorderLineTable() {

    }

    /**
     * Reads id, title, content and children in exactly the order writeToParcel writes them.
     * Changing the order on one side without the other misreads every later field.
     */
    protected BorderLineTable(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.createTypedArrayList(Content.CREATOR);
        // Uses this class's own CREATOR, so nested children are rebuilt recursively to any depth.
        children = in.createTypedArrayList(BorderLineTable.CREATOR);
    }

    public static final Creator<BorderLineTable> CREATOR = new Creator<BorderLineTable>() {
        @Override
        public BorderLineTable createFromParcel(Parcel in) {
            return new BorderLineTable(in);
        }

        @Override
        public BorderLineTable[] newArray(int size) {
            return new BorderLineTable[size];
        }
    };

    /**
     * Gets children
     *
     * @return Value of children
     */
    public List<BorderLineTable> getChildren() {
        return children;
    }

    /**
     * Gets content
     *
     * @return Value of content
     */
    public List<Content> getContent() {
        return content;
    }

    /**
     * Gets id
     *
     * @return Value of id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets title
     *
     * @return Value of title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets new children
     *
     * @param children New value of children
     */
    public void setChildren(List children) {
        this.children = children;
    }

    /**
     * Sets new content
     *
     * @param content New value of content
     */
    public void setContent(List content) {
        this.content = content;
    }

    /**
     * Sets new id
     *
     * @param id New value of id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets new title
     *
     * @param title New value of title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        // A null list is written as a null marker, and createTypedArrayList reads it back as null
        // rather than as an empty list.
        dest.writeTypedList(content);
        dest.writeTypedList(children);
    }
}
