/*
 * Reads the bundled database once in onCreate, shows its category rows and single-test rows in two
 * RecyclerViews, and sends each tap or button press to another screen. Every route first writes
 * the target screen's public static fields and then calls open, which adds no extras to the
 * intent. Those fields therefore carry all the data and must be set before the start. The two
 * buttons share onClick, the spinner reports through onItemSelected, and each list's click
 * listener indexes the matching field list with the tapped position.
 */
package com.kr.tests;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kr.tests.customs.ContentBean;
import com.kr.tests.customs.CustomSpinner;
import com.kr.tests.customs.OtherSearchAdapter;
import com.kr.tests.customs.SQLiteDB;
import com.kr.tests.customs.SinglesAdapter;
import com.kr.tests.customs.Utils;

import java.util.ArrayList;

/**
 * Launcher screen: keyword search, the language for the letter search, and the categories and
 * single tests of the bundled database.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * The row listeners below read these lists by adapter position, so they rely on each adapter
     * showing its list in the same order.
     */
    private ArrayList<ContentBean> categories;
    private ArrayList<ContentBean> singles;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.search_text)
    EditText searchText;

    @BindView(R.id.search_button)
    Button searchButton;

    @BindView(R.id.language)
    Spinner language;

    @BindView(R.id.letter_button)
    Button letterButton;

    @BindView(R.id.categories)
    RecyclerView categoriesView;

    @BindView(R.id.singles)
    RecyclerView singlesView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        SQLiteDB db = new SQLiteDB(this);
        db.openDataBase();
        // getData(true) returns the categories and getData(false) the single tests. Both lists are
        // read before close, so they stay usable after the connection ends.
        categories = db.getData(true);
        singles = db.getData(false);
        db.close();

        searchButton.setOnClickListener(this);
        letterButton.setOnClickListener(this);
        language.setAdapter(new CustomSpinner(this, R.layout.activity_search_by_letter_row, R.id.title,
                getResources().getStringArray(R.array.languages)));
        language.setOnItemSelectedListener(this);

        OtherSearchAdapter categoriesAdapter = new OtherSearchAdapter(categories);
        categoriesAdapter.SetOnItemClickListener(new OtherSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A category link is a full URL, so flag 3 fetches it as it is.
                SearchResultActivity.flag = 3;
                SearchResultActivity.search = categories.get(position).getLink();
                // The category title becomes searchKeyword, which the results screen shows as its
                // keyword in place of the URL.
                SearchResultActivity.searchKeyword = categories.get(position).getTitle();
                open(SearchResultActivity.class);
            }
        });
        categoriesView.setLayoutManager(new LinearLayoutManager(this));
        categoriesView.setAdapter(categoriesAdapter);

        SinglesAdapter singlesAdapter = new SinglesAdapter(singles);
        singlesAdapter.SetOnItemClickListener(new SinglesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The connection is checked on every tap. An offline tap only shows the toast and
                // leaves ContentActivity's fields as they were.
                if (Utils.haveNetworkConnection(getApplicationContext())) {
                    ContentActivity.link = singles.get(position).getLink();
                    ContentActivity.title = singles.get(position).getTitle();
                    ContentActivity.fWhere = 2;
                    open(ContentActivity.class);
                } else {
                    Utils.makeToast(R.string.no_connection, getApplicationContext());
                }
            }
        });
        singlesView.setLayoutManager(new LinearLayoutManager(this));
        singlesView.setAdapter(singlesAdapter);
    }

    @Override
    public void onClick(View view) {
        // Only the two buttons register this listener, so any view other than searchButton is
        // treated as letterButton.
        if (view == searchButton) {
            SearchResultActivity.flag = 1;
            // The field text is passed unchanged, with no trim or empty check; flag 1 marks it as
            // a keyword search.
            SearchResultActivity.search = searchText.getText().toString();
            open(SearchResultActivity.class);
        } else {
            open(SearchByLetter.class);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The languages array lists Arabic first: 1 is Arabic, 2 English.
        SearchByLetter.lang = position + 1;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Starts a screen the way SearchByLetter does; its static fields must be set before.
     */
    private void open(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        // With a standard launch mode, CLEAR_TOP finishes any activities above an existing
        // instance of the screen and recreates that instance. onCreate then runs again and reads
        // the static fields anew.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
