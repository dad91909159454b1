/*
 * Adds abstract accessors for ClearDao and ContentInsertDao on top of every DAO accessor
 * BNFDatabase declares.
 */
package com.dorvorix.bnf.dependencies.modules.database;

import app.database.dao.ClearDao;
import app.database.dao.ContentInsertDao;

public abstract class BNFCDatabase extends BNFDatabase {
    public abstract ClearDao clearDao();

    public abstract ContentInsertDao contentInsertDao();
}
