package com.dorvorix.bnf.dependencies.modules.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

public class InteractantsTable implements Parcelable {

    /**
     * Has no setter. Within this class it is assigned only from a Parcel, and otherwise stays 0.
     */
    private long primaryId;


    private String id = "";

    /**
     * The field is spelled parentDrugID, while its accessors use getParentDrugId and
     * setParentDrugId.
     */
    private String parentDrugID;

    private String title;


    public InteractantsTable() {

    }

    /**
     * Reads primaryId first, then id, title and parentDrugID, matching writeToParcel. This layout
     * differs from ConstituentTable, which puts primaryId last.
     */
    protected InteractantsTable(Parcel in) {
        primaryId = in.readLong();
        id = in.readString();
        title = in.readString();
        parentDrugID = in.readString();
    }

    public static final Creator<InteractantsTable> CREATOR = new Creator<InteractantsTable>() {
        @Override
        public InteractantsTable createFromParcel(Parcel in) {
            return new InteractantsTable(in);
        }

        @Override
        public InteractantsTable[] newArray(int size) {
            return new InteractantsTable[size];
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
     * Gets parentDrugID
     *
     * @return Value of parentDrugID
     */
    public String getParentDrugId() {
        return parentDrugID;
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
     * Sets new parentDrugID
     *
     * @param parentDrugID New value of parentDrugID
     */
    public void setParentDrugId(String parentDrugID) {
        this.parentDrugID = parentDrugID;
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
        dest.writeLong(primaryId);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(parentDrugID);
    }

    public long getPrimaryId() {
        return primaryId;
    }
}
