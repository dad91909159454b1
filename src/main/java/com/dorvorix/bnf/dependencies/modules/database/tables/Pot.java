/*
 * Holds a named pot and its text content and passes it between Android components as a Parcelable,
 * with the parcel constructor and writeToParcel forming one round trip through CREATOR.
 */
package com.dorvorix.bnf.dependencies.modules.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

public class Pot implements Parcelable {

    private String potName;
    private String content;

    public Pot() {
    }

    /**
     * Reads potName and then content, the same order writeToParcel writes them. Swapping either
     * side would put each string into the other field.
     */
    protected Pot(Parcel in) {
        potName = in.readString();
        content = in.readString();
    }

    public static final Creator<Pot> CREATOR = new Creator<Pot>() {
        @Override
        public Pot createFromParcel(Parcel in) {
            return new Pot(in);
        }

        @Override
        public Pot[] newArray(int size) {
            return new Pot[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getPotName() {
        return potName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPotName(String potName) {
        this.potName = potName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.potName);
        dest.writeString(this.content);
    }
}
