/*
 * Value type for a search hit, identified by id and title. Both are checked to be non-null when it
 * is built, so equals, hashCode and toString never meet a null field.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResult {
    private final String id;
    private final String title;

    public SearchResult(String id, String title) {
        // Throws if either argument is null, naming the parameter in the error. This is what lets
        // hashCode call id.hashCode() without a check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SearchResult)) {
            return false;
        } else {
            // instanceof has already ruled out null and other types, so the cast cannot fail.
            SearchResult result = (SearchResult)o;
            if (!Intrinsics.areEqual(this.id, result.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, result.title);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes with multiplier 31, and int overflow simply wraps. For
        // example, id "a" (97) and title "b" (98) give 97 * 31 + 98 = 3105.
        return this.id.hashCode() * 31 + this.title.hashCode();
    }

    @Override
    public String toString() {
        return "SearchResult(id=" + this.id + ", title=" + this.title + ")";
    }
}
