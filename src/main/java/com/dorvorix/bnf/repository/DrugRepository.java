/*
 * Answers drug searches through one injected data-access object and forwards monograph and
 * constituent writes to two others, holding no state of its own. Searches return raw lists
 * straight from that object, with no filtering or sorting here.
 */
package com.dorvorix.bnf.repository;

import java.util.List;

import javax.inject.Inject;

import app.database.dao.BulkInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.ConstituentsNameDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.DrugDao;

public class DrugRepository {

    @Inject
    public DrugRepository() {
    }

    @Inject
    BulkInsertDao bnfTableDao;

    @Inject
    ContentInsertDao contentDateDao;

    @Inject
    DrugDao drugDao;

    @Inject
    ClearDao monographDao;

    @Inject
    ConstituentsNameDao drugSearchDao;


    /**
     * The query is passed unchanged as a drug id, not matched against titles.
     */
    public List searchDrugs(String query) {
        return drugSearchDao.findIdsByDrugId(query);
    }

    public List getDrugsByLetter(String letter) {
        return drugSearchDao.findByTitlePrefix(letter);

    }

    /**
     * Matches text anywhere in the title, unlike the prefix lookup above.
     */
    public List getDrugsByName(String query) {
        return drugSearchDao.findByTitleContaining(query);
    }

    public String getDrugName(String drugId) {
        return drugSearchDao.getTitleById(drugId);
    }


    public void saveMonographs(List monographTables) {
        contentDateDao.insertMonographs(monographTables);
    }

    public void saveDrugs(List constituentsNameTables) {
        bnfTableDao.insertConstituents(constituentsNameTables);
    }
}
