/*
 * Carries an id and a title as a value object that can be sent through an Android Parcel and
 * compared by content. Equality and hashing both use the two fields, so copies with equal fields
 * collapse into one entry in a HashSet or match in List.contains. Calling a setter on an instance
 * already in a hash-based collection changes its hash.
 */
package com.dorvorix.bnf.dependencies.modules.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class DrugNameModel implements Parcelable {

    private String id;


    private String title;


    public DrugNameModel(String id, String title) {
        this.id = id;
        this.title = title;
    }


    /**
     * Reads id then title, the order writeToParcel writes them; both sides must change together.
     */
    protected DrugNameModel(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    public DrugNameModel() {

    }

    public static final Creator<DrugNameModel> CREATOR = new Creator<DrugNameModel>() {
        @Override
        public DrugNameModel createFromParcel(Parcel in) {
            return new DrugNameModel(in);
        }

        @Override
        public DrugNameModel[] newArray(int size) {
            return new DrugNameModel[size];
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DrugNameModel)) return false;
        DrugNameModel that = (DrugNameModel) o;
        // Objects.equals treats two nulls as equal, so two models built with the no-arg
        // constructor are equal.
        return Objects.equals(id, that.id) && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }
}
