/*
 * Holds one section as three strings and carries it across Android Parcel boundaries through
 * CREATOR, the Parcel constructor and writeToParcel. Those last two must handle id, title and
 * content in the same order. Several getters expose the same two values, id and HTML text, under
 * different names, and getTitle alone reads the title.
 */
package com.dorvorix.bnf.dependencies.modules.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One section of a content list: an id, a title and its HTML text. Stored inside the list
 * columns as JSON and parcelled inside the tables that hold it.
 */
public class Content implements Parcelable {

    private String id;
    private String title;
    private String content;

    /**
     * Leaves all three fields null until the setters run. Parcel.writeString and readString carry
     * null through, so an unfilled instance still survives a round trip.
     */
    public Content() {
    }

    /**
     * Reads id, title and content in the order writeToParcel writes them.
     */
    protected Content(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
    }

    /**
     * Required by Parcelable. newArray only allocates, leaving every slot null.
     */
    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };

    /**
     * The HTML text: the section lists (summary, guidance, about) open getId() as the page.
     */
    public String getId() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * The id under other names its callers use (a filter key, the drug a section belongs to).
     */
    public String getKey() {
        return id;
    }

    public String getDrugId() {
        return id;
    }

    /**
     * The HTML text under the other names its callers use.
     */
    public String getBody() {
        return content;
    }

    public String getText() {
        return content;
    }

    public String getWebContent() {
        return content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor, so a new field has to be written and read at
        // the same position in both.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
    }
}
