package com.dorvorix.bnf.dependencies.modules.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable id and title pair. The id starts as an empty string and the title starts null.
 */
public class ConstituentsNameTable implements Parcelable {

    private String id = "";


    private String title;


    /**
     * Reads id and then title, the same order writeToParcel writes them.
     */
    protected ConstituentsNameTable(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    /**
     * Keeps the defaults, so the id is empty and the title is null until set.
     */
    public ConstituentsNameTable() {

    }

    public static final Creator<ConstituentsNameTable> CREATOR = new Creator<ConstituentsNameTable>() {
        @Override
        public ConstituentsNameTable createFromParcel(Parcel in) {
            return new ConstituentsNameTable(in);
        }

        @Override
        public ConstituentsNameTable[] newArray(int size) {
            return new ConstituentsNameTable[size];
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
