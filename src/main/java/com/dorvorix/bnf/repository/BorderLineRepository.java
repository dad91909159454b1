/*
 * Serves border-line entries, a tree of nodes with ids, titles, content and children, from an
 * injected data-access object. It also tracks which node ids the user marked as favourites, stored
 * in app preferences under the "border_line" key. Lookups fetch the whole tree and search it depth
 * first. When a found node has both children and content, a copy without children is returned so
 * only the node's own content shows. Favourite ids map back to nodes through the same search, and
 * ids no longer in the tree are skipped. Writes and clears are forwarded to the other injected
 * objects.
 */
package com.dorvorix.bnf.repository;

import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import androidx.lifecycle.LiveData;
import app.database.dao.BorderLineDao;
import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;

public class BorderLineRepository {

    @Inject
    BorderLineRepository() {
    }

    @Inject
    ClearDao monographDao;

    @Inject
    DrugDao drugDao;

    @Inject
    ContentInsertDao contentDateDao;

    @Inject
    BulkInsertDao bnfTableDao;

    @Inject
    BorderLineDao borderLineDao;

    @Inject
    AppPreferences preferenceStore;

    public void clearMonographs() {
        monographDao.clearMonographRows();
    }

    public void clearDrugs() {
        drugDao.clearDrugRows();
    }

    /**
     * Returns null when the id is not found. Example: a node with two children and one content
     * item comes back as a new object with the same id, title and content and null children. A
     * leaf, or a node with children but no content, comes back as the stored object itself.
     */
    public BorderLineTable getBorderLine(String id) {
        // Each call reloads the full list from the data-access object before searching.
        BorderLineTable parentBorderLine = findBorderLine(id, getAllBorderLines());
        if (parentBorderLine != null) {
            if (!ViewUtils.isListEmpty(parentBorderLine.getChildren()) && !ViewUtils.isListEmpty(parentBorderLine.getContent())) {
                BorderLineTable selfBorderLine = new BorderLineTable();
                selfBorderLine.setId(parentBorderLine.getId());
                selfBorderLine.setTitle(parentBorderLine.getTitle());
                selfBorderLine.setContent(parentBorderLine.getContent());
                selfBorderLine.setChildren(null);
                return selfBorderLine;
            }
            return parentBorderLine;
        }
        return null;
    }

    public LiveData getBorderLineLiveData() {
        return borderLineDao.observeBorderLine();
    }

    public List getAllBorderLines() {
        return borderLineDao.getBorderLine();
    }

    /**
     * Result order follows the saved favourite order, and a missing preference list yields an
     * empty list, not null.
     */
    public ArrayList getBorderLinesFromPrefs() {
        ArrayList<BorderLineTable> borderLineTables = new ArrayList<>();

        List<String> savedBorderLine = preferenceStore.getFavourites("border_line");
        if (savedBorderLine != null) {
            for (String savedId : savedBorderLine) {
                // The tree is fetched again for every saved id, so n favourites cost n full loads.
                BorderLineTable parentBorderLine = findBorderLine(savedId, getAllBorderLines());
                if (parentBorderLine != null) {
                    // A node with both children and content is listed on its own, without its children
                    if (!ViewUtils.isListEmpty(parentBorderLine.getChildren()) && !ViewUtils.isListEmpty(parentBorderLine.getContent())) {
                        BorderLineTable selfBorderLine = new BorderLineTable();
                        selfBorderLine.setId(parentBorderLine.getId());
                        selfBorderLine.setTitle(parentBorderLine.getTitle());
                        selfBorderLine.setContent(parentBorderLine.getContent());
                        selfBorderLine.setChildren(null);
                        borderLineTables.add(selfBorderLine);
                    } else {
                        borderLineTables.add(parentBorderLine);
                    }
                }
            }
        }
        return borderLineTables;
    }

    public void saveBorderLines(List borderLines) {
        bnfTableDao.insertBorderLines(borderLines);
    }

    public void deleteBorderLines(List borderLines) {
        contentDateDao.insertBorderLines(borderLines);
    }

    // Depth-first search of the border-line tree for the given id
    private BorderLineTable findBorderLine(String id, List<BorderLineTable> borderLineList) {

        // Each sibling is checked itself and then searched below before the next sibling is tried,
        // so with a duplicated id the first node in that pre-order walk wins.
        for (BorderLineTable borderLine : borderLineList) {
            if (borderLine.getId().equals(id)) {
                return borderLine;
            } else if (borderLine.getChildren() != null && !borderLine.getChildren().isEmpty()) {
                borderLine = findBorderLine(id, borderLine.getChildren());
                if (borderLine != null) {
                    return borderLine;
                }
            }
        }
        return null;
    }

    public boolean isBorderLineSaved(String externalId) {
        List<String> favourites = preferenceStore.getFavourites("border_line");
        // A null preference list counts as not saved.
        return favourites != null && favourites.contains(externalId);
    }

    public void addBorderLinePref(String id) {
        preferenceStore.addFavourite(id, "border_line");
    }

    public void removeBorderLinePref(String id) {
        preferenceStore.removeFavourite(id, "border_line");
    }
}
