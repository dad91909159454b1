package com.dorvorix.bnf.dependencies.modules.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable id and title pair. The id starts as an empty string and the title starts null.
 */
public class InteractantsNameTable implements Parcelable {

    private String id = "";


    private String title;


    /**
     * Keeps the defaults, so the id is empty and the title is null until set.
     */
    public InteractantsNameTable() {

    }

    /**
     * Reads id and then title, the same order writeToParcel writes them.
     */
    protected InteractantsNameTable(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    public static final Creator<InteractantsNameTable> CREATOR = new Creator<InteractantsNameTable>() {
        @Override
        public InteractantsNameTable createFromParcel(Parcel in) {
            return new InteractantsNameTable(in);
        }

        @Override
        public InteractantsNameTable[] newArray(int size) {
            return new InteractantsNameTable[size];
        }
    };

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
    }
}
