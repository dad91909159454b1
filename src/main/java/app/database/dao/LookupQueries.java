/*
 * Declares four lookups keyed by a String id: one title and three untyped lists.
 */
package app.database.dao;

import java.util.List;

public interface LookupQueries {

  String findTitle(String id);

  List findSynonyms(String id);

  List findRelated(String id);

  List findChildren(String id);
}
