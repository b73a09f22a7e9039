/*
 * Fetches a web page of tests for a search, scrapes its table rows into a list, and opens a
 * content screen for the row the user taps. Callers set the static search and flag (and
 * searchKeyword when flag is 3) before starting the activity. onCreate loads a banner ad and, if
 * the network is up, starts a SearchTask with those values. The task shows the progress bar,
 * downloads and parses off the UI thread, then in onPostExecute refills the static results list
 * and shows the count and keyword. onItemClick passes the tapped row's link and title on to
 * ContentActivity through its static fields.
 */
package com.kr.tests;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.kr.tests.customs.ContentBean;
import com.kr.tests.customs.ResultsAdapter;
import com.kr.tests.customs.URLUTF8Encoder;
import com.kr.tests.customs.Utils;

import java.util.ArrayList;

public class SearchResultActivity extends AppCompatActivity implements AdapterView.OnItemClickListener{

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.search_keyowrd)
    TextView keyword;

    @BindView(R.id.number)
    TextView number;

    @BindView(R.id.result_lv_result)
    ListView list;

    @BindView(R.id.progressBar1)
    ProgressBar waiting;

    @BindView(R.id.content)
    LinearLayout content;

    @BindView(R.id.ad_view)
    AdView adView;

    /**
     * Static inputs written by the caller before startActivity: flag 1 treats search as query
     * text, flag 2 as a list path segment, and flag 3 as a complete address.
     */
    public static String search;
    public static int flag;
    public static String searchKeyword;

    private ResultsAdapter adapter;
    /**
     * Static, so the rows from an earlier search stay here until a search with results clears and
     * refills them.
     */
    private static ArrayList<ContentBean> results = new ArrayList<ContentBean>();
    private SearchTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app_id));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("A670E9D09EDF935C8FA61EBB13D9CEC9")
                .addTestDevice("B2296AFCC299B14FBFC3820AA8A752DB")
                .addTestDevice("9ECF36EE1FA6057764F86599543E8D2D")
                .addTestDevice("83C0A35AFA635574590B9F3AD3C915FB")
                .addTestDevice("619EAEA8F35130CF84C55EE50A3F4511")
                .build();
        adView.loadAd(adRequest);

        adapter = new ResultsAdapter(this, R.layout.list_view_result, results);

        TextView emptyTextView = (TextView) findViewById(R.id.empty_view);
        // The adapter is attached to the list only after a non-empty result arrives, so until
        // then, and after an empty search, the list has no adapter and this view is shown instead.
        list.setEmptyView(emptyTextView);

        if (Utils.haveNetworkConnection(getApplicationContext())) {
            if (task != null)
                if (task.getStatus() != AsyncTask.Status.FINISHED)
                    task.cancel(true);

            // The static search and flag are copied into the task here, so later writes to the
            // statics do not affect a running task.
            task = new SearchTask(search, flag);
            task.execute();
        } else {
            Utils.makeToast(R.string.no_connection, getApplicationContext());
        }

        list.setOnItemClickListener(this);
    }


    /**
     * Inner class so that its UI callbacks can reach the activity's bound views and the static
     * results list.
     */
    public class SearchTask extends AsyncTask<Void, Void, ArrayList<ContentBean>> {

        private int flag;
        private String text;

        public SearchTask(String text, int flag) {
            this.flag = flag;
            this.text = text;
        }

        @Override
        protected void onPreExecute() {
            waiting.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);

            super.onPreExecute();
        }

        @Override
        protected ArrayList<ContentBean> doInBackground(Void... arg0) {
            // A flag other than 1, 2 or 3 leaves url empty. With flag 2 and text "b", the encoded
            // letter becomes the last path segment of the list address.
            String url = "";
            if (flag == 1)
                url = "https://www.webteb.com/tests/search?Text=" + URLUTF8Encoder.encode(text);
            else if (flag == 2)
                url = "https://www.webteb.com/tests/list/" + URLUTF8Encoder.encode(text);
            else if (flag == 3)
                url = text;

            ArrayList<ContentBean> values = new ArrayList<ContentBean>();
            // Any exception during download or parsing ends the whole loop and returns only the
            // rows added before it, possibly none.
            try {

                // Only the page text between the table header's end and the body's closing tag is
                // used; rows are then cut at each closing row tag.
                String data = Utils.getData(url, "</thead> <tbody>", "</tbody>");
                final String splitKey = "</tr>";

                String[] rows = data.split(splitKey);

                // Each table row gives the link and name from its first cell and the alternate name from the second
                for (int i = 0; i < rows.length; i++) {
                    ContentBean result = new ContentBean();
                    String[] items = rows[i].split(" </td> ");

                    // A piece with no cell separator, such as the text after the last closing row
                    // tag, is skipped.
                    if (items.length > 1) {
                        items[0] = items[0].replace("<tr itemscope itemtype='http://schema.org/MedicalTest'> <td class=\"text-right\"> <a ", "");
                        // Adding 6 skips the six characters href=" so index points at the first
                        // character of the link. The link must be followed by another quoted
                        // attribute before the closing "> marker; otherwise indexOf returns -1 and
                        // the exception stops all remaining rows.
                        int index = items[0].indexOf("href=\"") + 6;
                        String link = items[0].substring(index, items[0].indexOf("\">"));
                        result.setLink(link.substring(0, link.indexOf("\"")));


                        // Each pass cuts out the text of the first opening anchor tag, from "<a"
                        // up to its ">". Because replace removes every copy of that text,
                        // identical tags go in one pass.
                        while (items[1].contains("<a")) {
                            String anchorTag = items[1].substring(items[1].indexOf("<a"));
                            int anchorTagEnd = anchorTag.indexOf(">");
                            anchorTag = anchorTag.substring(0, anchorTagEnd + 1);
                            items[1] = items[1].replace(anchorTag, "");
                        }

                        // Opening cell tags are stripped the same way, so that only the alternate
                        // name text and its markers remain in the second cell.
                        while (items[1].contains("<td")) {
                            String cellTag = items[1].substring(items[1].indexOf("<td"));
                            int cellTagEnd = cellTag.indexOf(">");
                            cellTag = cellTag.substring(0, cellTagEnd + 1);
                            items[1] = items[1].replace(cellTag, "");
                        }
                        items[1] = items[1].replace("itemprop='alternateName' lang=\"en\">", "");
                        items[1] = items[1].replace("<span >", "");
                        items[1] = items[1].replace("&amp;", "&");
                        items[1] = items[1].replace("</a>", "");

                        while (items[0].contains("<a")) {
                            String anchorTag = items[0].substring(items[0].indexOf("<a"));
                            int anchorTagEnd = anchorTag.indexOf(">");
                            anchorTag = anchorTag.substring(0, anchorTagEnd + 1);
                            items[0] = items[0].replace(anchorTag, "");
                        }
                        items[0] = items[0].replace("itemprop='alternateName' lang=\"en\">", "");
                        items[0] = items[0].replace("<span >", "");
                        items[0] = items[0].replace("&amp;", "&");
                        // Adding 6 skips the marker name'> so the title is the text up to the
                        // first closing span. For example, "<span itemprop='name'>Iron</span>"
                        // yields "Iron".
                        int start = items[0].indexOf("name'>") + 6;
                        String title = items[0].substring(start, items[0].indexOf("</span>")).trim();
                        // Adding 4 skips the marker me'>. The rest of the cleaned second cell
                        // becomes the description, so a row's title reads like "Iron - Serum
                        // iron".
                        int end = items[1].indexOf("me'>") + 4;
                        String description = items[1].substring(end).trim();
                        title = title + " - " + description;
                        result.setTitle(title);
                        values.add(result);
                    }
                }

            } catch (Exception e) {

            }
            return values;
        }


        @Override
        protected void onPostExecute(ArrayList<ContentBean> result) {
            content.setVisibility(View.VISIBLE);
            waiting.setVisibility(View.GONE);
            // On an empty result the old rows in the static list are kept, but the list still has
            // no adapter, so the empty view is shown.
            if (result.size() > 0) {
                number.setText(getResources().getString(R.string.number) + result.size());
                results.clear();
                results.addAll(result);
                adapter.notifyDataSetChanged();
                // Setting the adapter here is what first attaches it to the list, and this happens
                // only once there is something to show.
                list.setAdapter(adapter);
            } else {
                number.setText(getResources().getString(R.string.number) + "0");
            }

            // With flag 3, text is an address, so the caller-supplied searchKeyword is shown
            // instead.
            if (flag != 3) {
                keyword.setText(getResources().getString(R.string.search_keyowrd) + text);
            } else {
                keyword.setText(getResources().getString(R.string.search_keyowrd) + searchKeyword);
            }
            super.onPostExecute(result);
        }


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's adapter holds ContentBean rows, so the item at the tapped position is cast to
        // that type.
        ContentBean result = (ContentBean) parent.getItemAtPosition(position);

        if (Utils.haveNetworkConnection(getApplicationContext())) {
            Intent intent = new Intent(this, ContentActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The same static hand-off this screen uses for its own input: the fields are set just
            // before startActivity.
            ContentActivity.link = result.getLink();
            ContentActivity.title = result.getTitle();
            ContentActivity.fWhere = 1;
            startActivity(intent);
        } else {
            Utils.makeToast(R.string.no_connection, getApplicationContext());
        }
    }
}
