package com.dorvorix.bnf.dependencies.modules.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Needed because the constructor assigns raw List arguments to the List<Pot> and List<String>
 * fields.
 */
@SuppressWarnings("unchecked")
public class DrugTable implements Parcelable {

    private String id;

    private String title;

    private List<Pot> potContent;

    private List<String> synonyms;

    private String reviewDate;

    private String constituentsMessage;


    /**
     * The constructor is the only way to set fields, since there are no setters. The lists are
     * kept as passed, not copied.
     */
    public DrugTable(
        String id, String title, List potContent, List synonyms, String reviewDate, String constituentsMessage
    ) {
        this.id = id;
        this.title = title;
        this.potContent = potContent;
        this.synonyms = synonyms;
        this.reviewDate = reviewDate;
        this.constituentsMessage = constituentsMessage;
    }

    /**
     * Reads id, title, potContent, synonyms, reviewDate and constituentsMessage in the same order
     * writeToParcel writes them. Both sides must change together.
     */
    protected DrugTable(Parcel in) {
        id = in.readString();
        title = in.readString();
        potContent = in.readArrayList(Pot.class.getClassLoader());
        synonyms = in.createStringArrayList();
        reviewDate = in.readString();
        constituentsMessage = in.readString();
    }

    public static final Creator<DrugTable> CREATOR = new Creator<DrugTable>() {
        @Override
        public DrugTable createFromParcel(Parcel in) {
            return new DrugTable(in);
        }

        @Override
        public DrugTable[] newArray(int size) {
            return new DrugTable[size];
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
     * Gets potContent
     *
     * @return Value of potContent
     */
    public List getPotContent() {
        return potContent;
    }

    /**
     * Gets synonyms
     *
     * @return Value of synonyms
     */
    public List getSynonyms() {
        return synonyms;
    }

    /**
     * Gets title
     *
     * @return Value of title
     */
    public String getTitle() {
        return title;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public String getConstituentsMessage() {
        return constituentsMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        // Pairs with readArrayList on the read side. A null list round-trips as null.
        dest.writeList(potContent);
        // Pairs with createStringArrayList on the read side. A null list round-trips as null.
        dest.writeStringList(synonyms);
        dest.writeString(reviewDate);
        dest.writeString(constituentsMessage);
    }
}
