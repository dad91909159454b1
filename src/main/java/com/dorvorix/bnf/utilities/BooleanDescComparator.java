/*
 * Orders WebContentItem values so enabled items come first: Boolean.compare with its arguments
 * swapped puts true before false, and equal flags tie.
 */
package com.dorvorix.bnf.utilities;

import com.dorvorix.bnf.features.webviewcontent.WebContentItem;

import java.util.Comparator;

// Descending boolean
public class BooleanDescComparator implements Comparator<WebContentItem> {
    @Override
    public int compare(WebContentItem a, WebContentItem b) {
        boolean x = a.getEnabled();
        boolean y = b.getEnabled();
        return Boolean.compare(y, x);
    }
}
