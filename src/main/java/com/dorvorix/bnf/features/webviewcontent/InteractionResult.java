/*
 * Holds a combined interaction result: a title string, a raw list of InteractionTable rows and a
 * count. The fragment renders only the title. The count is set only by updateCount, from whatever
 * list is passed in, and setInteractions leaves it unchanged.
 */
package com.dorvorix.bnf.features.webviewcontent;

import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionTable;
import com.dorvorix.bnf.utilities.InteractionListUtils;

import java.util.List;

public class InteractionResult {

    String getTitle() {
        return title;
    }

    private String title;

    public int getCount() {
        return count;
    }

    private int count;

    public List getInteractions() {
        return interactions;
    }

    private List interactions;

    void setTitle(String title) {
        this.title = title;
    }

    /**
     * Each row adds the size of its message list, or 1 if that list is null. For example, rows
     * with 3 messages, null and 0 messages give 4, and a null list gives 0.
     */
    public void updateCount(List interactions) {
        int count = 0;
        if (interactions != null) {
            for (InteractionTable row : (List<InteractionTable>)interactions) {
                if (row.getMessages() != null) {
                    count += row.getMessages().size();
                } else {
                    count++;
                }
            }
        }

        this.count = count;
    }

    public void setInteractions(List interactions, boolean isAdd) {
        if (this.interactions != null && isAdd) {
            this.interactions.addAll(interactions);
            this.interactions = InteractionListUtils.distinctInteractions(this.interactions);
        } else {
            this.interactions = interactions;
        }
    }
}
