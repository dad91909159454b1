/*
 * Holds one message with an importance flag, a severity order and two text variants, and can
 * travel through a Parcel. The Parcel constructor reads important, message, bnfcMesage and
 * severityOrder in the exact order writeToParcel writes them, so both must change together.
 */
package com.dorvorix.bnf.dependencies.modules.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageContent implements Parcelable {

    private boolean important;


    private String message;

    private String bnfcMesage;

    /**
     * Kept and parcelled as given; nothing here checks its range.
     */
    private int severityOrder;

    public MessageContent() {

    }

    protected MessageContent(Parcel in) {
        // The flag travels as a byte: writeToParcel writes 1 or 0, and any non-zero byte reads
        // back as true.
        important = in.readByte() != 0;
        message = in.readString();
        bnfcMesage = in.readString();
        severityOrder = in.readInt();
    }

    public static final Creator<MessageContent> CREATOR = new Creator<MessageContent>() {
        @Override
        public MessageContent createFromParcel(Parcel in) {
            return new MessageContent(in);
        }

        @Override
        public MessageContent[] newArray(int size) {
            return new MessageContent[size];
        }
    };

    /**
     * Gets important
     *
     * @return Value of important
     */
    public boolean isImportant() {
        return important;
    }

    /**
     * Passing true prefers bnfcMesage and falls back to message when it is null; false always
     * returns message. Example: with only setMessage called, getMessageText(true) returns message;
     * after setBnfcMessage with non-null text, it returns that text.
     */
    public String getMessageText(boolean bnfc_message) {
        if (bnfc_message) {
            if (bnfcMesage != null)
                return bnfcMesage;
            return message;
        } else {
            return message;
        }
    }

    /**
     * Sets new bnfc Message
     *
     * @param bnfcMesage New value of message
     */
    public void setBnfcMessage(String bnfcMesage) {
        this.bnfcMesage = bnfcMesage;
    }


    /**
     * Sets new important
     *
     * @param important New value of important
     */
    public void setImportant(boolean important) {
        this.important = important;
    }

    /**
     * Sets new message
     *
     * @param message New value of message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public int getSeverityOrder() {
        return severityOrder;
    }

    public void setSeverityOrder(int severityOrder) {
        this.severityOrder = severityOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (important ? 1 : 0));
        dest.writeString(message);
        dest.writeString(bnfcMesage);
        dest.writeInt(severityOrder);
    }
}
