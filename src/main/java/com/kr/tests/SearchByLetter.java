/*
 * Shows a scrolling list of letters and, when one is tapped, opens the search results screen for
 * that letter. onCreate binds the views and sets up the toolbar with an up button. It then picks
 * one of two string arrays from the static lang value and gives that array to the adapter, with
 * this activity as the click listener. onItemClick looks up the same values array by position.
 */
package com.kr.tests;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kr.tests.customs.SearchByLetterAdapter;

import java.util.Locale;

public class SearchByLetter extends AppCompatActivity implements SearchByLetterAdapter.OnItemClickListener {

    private SearchByLetterAdapter searchByLetterAdapter;
    private String[] values;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Static, so every instance shares it, and it is read only in onCreate: 1 selects the arabic
     * array and any other value selects the english one.
     */
    public static int lang = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_by_letter);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.search_by_letter));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (lang == 1){
            values = getResources().getStringArray(R.array.arabic);
        }else {
            values = getResources().getStringArray(R.array.english);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        searchByLetterAdapter = new SearchByLetterAdapter(values);
        searchByLetterAdapter.SetOnItemClickListener(this);
        recyclerView.setAdapter(searchByLetterAdapter);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The static fields must be set before startActivity because SearchResultActivity reads
        // them in its onCreate. Flag 2 makes its task put the letter into a list address, so
        // tapping "B" sends "b".
        SearchResultActivity.flag = 2;
        SearchResultActivity.search = values[position].toLowerCase(Locale.ENGLISH);
        startActivity(intent);
    }
}
