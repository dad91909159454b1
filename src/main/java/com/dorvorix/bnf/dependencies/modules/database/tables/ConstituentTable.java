package com.dorvorix.bnf.dependencies.modules.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class ConstituentTable implements Parcelable {
    /**
     * Has no setter. Within this class it is assigned only when read from a Parcel, and otherwise
     * stays 0.
     */
    long primaryId;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("drugId")
    private String drugId;

    /**
     * Leaves id, title and drugId null and primaryId 0.
     */
    public ConstituentTable() {

    }

    /**
     * Reads id, title, drugId and then primaryId, matching writeToParcel. Here primaryId comes
     * last, while InteractantsTable puts it first, so the two layouts differ.
     */
    protected ConstituentTable(Parcel in) {
        id = in.readString();
        title = in.readString();
        drugId = in.readString();
        primaryId = in.readLong();
    }

    public static final Creator<ConstituentTable> CREATOR = new Creator<ConstituentTable>() {
        @Override
        public ConstituentTable createFromParcel(Parcel in) {
            return new ConstituentTable(in);
        }

        @Override
        public ConstituentTable[] newArray(int size) {
            return new ConstituentTable[size];
        }
    };

    /**
     * Gets drugId
     *
     * @return Value of drugId
     */
    public String getDrugId() {
        return drugId;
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
     * Sets new drugId
     *
     * @param drugId New value of drugId
     */
    public void setDrugId(String drugId) {
        this.drugId = drugId;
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
        dest.writeString(drugId);
        // Must stay the last write so that it lines up with the final readLong in the Parcel
        // constructor.
        dest.writeLong(primaryId);
    }

    public long getPrimaryId() {
        return primaryId;
    }
}
