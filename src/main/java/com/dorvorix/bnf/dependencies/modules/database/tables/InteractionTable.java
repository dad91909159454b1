package com.dorvorix.bnf.dependencies.modules.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Links drug1Id and drug2Id to a list of MessageContent. The id is an int and starts at 0, drug1Id
 * starts empty and drug2Id starts null.
 */
public class InteractionTable implements Parcelable {

    private int id;

    private String drug1Id = "";

    private String drug2Id;

    private List<MessageContent> messages;


    public InteractionTable() {

    }

    /**
     * Reads id, drug1Id, drug2Id and messages in the order writeToParcel writes them. The int id
     * must stay readInt to match writeInt.
     */
    protected InteractionTable(Parcel in) {
        id = in.readInt();
        drug1Id = in.readString();
        drug2Id = in.readString();
        // Each message is rebuilt through MessageContent.CREATOR. A null list comes back as null.
        messages = in.createTypedArrayList(MessageContent.CREATOR);
    }

    public static final Creator<InteractionTable> CREATOR = new Creator<InteractionTable>() {
        @Override
        public InteractionTable createFromParcel(Parcel in) {
            return new InteractionTable(in);
        }

        @Override
        public InteractionTable[] newArray(int size) {
            return new InteractionTable[size];
        }
    };

    /**
     * Gets drug1Id
     *
     * @return Value of drug1Id
     */
    public String getDrug1Id() {
        return drug1Id;
    }

    /**
     * Gets drug2Id
     *
     * @return Value of drug2Id
     */
    public String getDrug2Id() {
        return drug2Id;
    }

    /**
     * Gets id
     *
     * @return Value of id
     */
    public int getId() {
        return id;
    }

    /**
     * Gets messages
     *
     * @return Value of messages
     */
    public List getMessages() {
        return messages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sets new drug1Id
     *
     * @param drug1Id New value of drug1Id
     */
    public void setDrug1Id(String drug1Id) {
        this.drug1Id = drug1Id;
    }

    /**
     * Sets new drug2Id
     *
     * @param drug2Id New value of drug2Id
     */
    public void setDrug2Id(String drug2Id) {
        this.drug2Id = drug2Id;
    }

    /**
     * Sets new id
     *
     * @param id New value of id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Sets new messages
     *
     * @param messages New value of messages
     */
    public void setMessages(List messages) {
        // Keeps the caller's list rather than a copy. Its elements are not checked to be
        // MessageContent.
        this.messages = messages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(drug1Id);
        dest.writeString(drug2Id);
        dest.writeTypedList(messages);
    }
}
