/*
 * Combines several comparators into one: compare asks each in the order given and returns the
 * first nonzero result, or 0 when all of them tie or none were passed.
 */
package com.dorvorix.bnf.utilities;

import com.dorvorix.bnf.features.webviewcontent.WebContentItem;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class ChainedComparator implements Comparator<WebContentItem> {

    List<Comparator> comparators;

    public ChainedComparator(Comparator... comparators){
        this.comparators = Arrays.asList(comparators);
    }

    @Override
    public int compare(WebContentItem a, WebContentItem b) {
        for (Comparator<WebContentItem> comparator : comparators) {
            int result = comparator.compare(a, b);
            if(result != 0) return result;
        }
        return 0;
    }
}
