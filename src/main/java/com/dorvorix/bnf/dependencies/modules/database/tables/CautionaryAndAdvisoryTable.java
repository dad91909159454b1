package com.dorvorix.bnf.dependencies.modules.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable record of id, title and Content list. The id starts empty and the other two start
 * null.
 */
public class CautionaryAndAdvisoryTable implements Parcelable {

    private String id = "";


    private String title;


    private List<Content> content;

    /**
     * Reads id, title and content in the same order writeToParcel writes them. Both sides must
     * change together.
     */
    protected CautionaryAndAdvisoryTable(Parcel in) {
        id = in.readString();
        title = in.readString();
        // A content list written as null comes back as null, not as an empty list.
        content = in.createTypedArrayList(Content.CREATOR);
    }

    public static final Creator<CautionaryAndAdvisoryTable> CREATOR = new Creator<CautionaryAndAdvisoryTable>() {
        @Override
        public CautionaryAndAdvisoryTable createFromParcel(Parcel in) {
            return new CautionaryAndAdvisoryTable(in);
        }

        @Override
        public CautionaryAndAdvisoryTable[] newArray(int size) {
            return new CautionaryAndAdvisoryTable[size];
        }
    };

    /**
     * Leaves id as an empty string and title and content null until set.
     */
    public CautionaryAndAdvisoryTable() {

    }

    /**
     * Gets content
     *
     * @return Value of content
     */
    public List getContent() {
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
        dest.writeTypedList(content);
    }
}
