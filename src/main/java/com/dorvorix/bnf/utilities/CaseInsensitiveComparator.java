/*
 * Orders WebContentItem values by their content text, lowercasing both sides in the default locale
 * before String.compareTo; a null content throws NullPointerException.
 */
package com.dorvorix.bnf.utilities;

import com.dorvorix.bnf.features.webviewcontent.WebContentItem;

import java.util.Comparator;

public class CaseInsensitiveComparator implements Comparator<WebContentItem> {
    @Override
    public int compare(WebContentItem a, WebContentItem b) {
        String x = a.getContent();
        String y = b.getContent();
        return x.toLowerCase().compareTo(y.toLowerCase());
    }
}
