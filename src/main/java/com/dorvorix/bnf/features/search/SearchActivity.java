/*
 * Hosts a search screen: it inflates the host layout and shows a SearchFragment inside the
 * container whose id getContainerId supplies to BaseActivity.
 */
package com.dorvorix.bnf.features.search;

import android.os.Bundle;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.features.application.BaseActivity;

public class SearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_host);
        showFragment(SearchFragment.newInstance(7, false), false, false);
    }

    @Override
    protected int getContainerId() {
        return R.id.searchContainer;
    }
}
