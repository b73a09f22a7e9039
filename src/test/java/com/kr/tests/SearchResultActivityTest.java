/*
 * Builds SearchResultActivity for each kind of search and checks its views before and after the
 * fetch. holdTasks makes every AsyncTask execution add its runnable to tasks instead of running
 * it, so open leaves a new screen waiting. search builds a new screen, runs all held tasks on the
 * test thread and idles the main looper so their results reach the views. Each screen reads its
 * input from the static fields flag, search and searchKeyword, which open sets before the build.
 */
package com.kr.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.kr.tests.customs.ContentBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Searches against the web site stand-in that `mvn test` starts. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    /** The search tasks, held until a test runs them. */
    private final List<Runnable> tasks = new ArrayList<>();

    @Before
    public void holdTasks() {
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
    }

    private SearchResultActivity open(int flag, String search, String keyword) {
        SearchResultActivity.flag = flag;
        SearchResultActivity.search = search;
        SearchResultActivity.searchKeyword = keyword;
        return Robolectric.buildActivity(SearchResultActivity.class).setup().get();
    }

    private SearchResultActivity search(int flag, String search, String keyword) {
        SearchResultActivity activity = open(flag, search, keyword);
        // AsyncTask posts the results of these runs to the main looper, and the idle below
        // delivers them.
        for (Runnable task : tasks)
            task.run();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> titles(SearchResultActivity activity) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < activity.list.getCount(); i++)
            titles.add(((ContentBean) activity.list.getItemAtPosition(i)).getTitle());
        return titles;
    }

    private static void disconnect() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void keywordSearchListsMatchesInArabicAndEnglish() {
        SearchResultActivity activity = open(1, "البول", null);
        assertEquals(View.VISIBLE, activity.waiting.getVisibility());
        assertEquals(View.GONE, activity.content.getVisibility());
        // search builds a second screen. Its run also covers the first screen's held task, because
        // the list keeps every task of the test.
        activity = search(1, "البول", null);
        assertEquals(View.GONE, activity.waiting.getVisibility());
        assertEquals(View.VISIBLE, activity.content.getVisibility());
        assertEquals(Arrays.asList("تحليل البول - Urinalysis", "مزرعة البول - Urine Culture"), titles(activity));
        assertEquals("Results: 2", activity.number.getText().toString());
        assertEquals("Keyword: البول", activity.keyword.getText().toString());
        // A null convertView makes the adapter build a fresh row, whose text must be the item's
        // title.
        TextView row = (TextView) activity.list.getAdapter().getView(1, null, activity.list);
        assertEquals("مزرعة البول - Urine Culture", row.getText().toString());

        // The lowercase phrase still finds 'Complete Blood Count': case is ignored, and the space
        // survives encoding into the request.
        activity = search(1, "blood count", null);
        assertEquals(Arrays.asList("تعداد الدم الكامل - Complete Blood Count"), titles(activity));
    }

    @Test
    public void letterSearchListsTestsStartingWithIt() {
        // With flag 2 the term is a letter, and only tests with a name starting with it are
        // listed; names that merely contain a u are left out.
        SearchResultActivity activity = search(2, "u", null);
        assertEquals(Arrays.asList("تحليل البول - Urinalysis", "مزرعة البول - Urine Culture"), titles(activity));
        assertEquals("Keyword: u", activity.keyword.getText().toString());
    }

    @Test
    public void categorySearchShowsItsTitleAsKeyword() {
        // With flag 3, search holds the category URL, so the keyword line shows searchKeyword
        // instead.
        SearchResultActivity activity = search(3, "https://www.webteb.com/tests/category/hormones", "تحاليل الهرمونات");
        assertEquals(Arrays.asList("الهرمون المنبه للغدة الدرقية - Thyroid Stimulating Hormone", "الأنسولين - Insulin"),
                titles(activity));
        assertEquals("Keyword: تحاليل الهرمونات", activity.keyword.getText().toString());
    }

    @Test
    public void noMatchShowsCountZeroAndTheEmptyView() {
        SearchResultActivity activity = search(1, "xyz", null);
        assertEquals("Results: 0", activity.number.getText().toString());
        // With no rows, the empty view takes the list's place.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, activity.list.getVisibility());
    }

    @Test
    public void noConnectionShowsToastAndFetchesNothing() {
        // The network is cut before open because the screen checks it during setup; the empty task
        // list shows that no fetch was even queued.
        disconnect();
        SearchResultActivity activity = open(1, "البول", null);
        assertEquals(activity.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        assertTrue(tasks.isEmpty());
        assertEquals(View.GONE, activity.waiting.getVisibility());
    }

    @Test
    public void tapOnResultOpensItsPage() {
        SearchResultActivity activity = search(1, "Ferritin", null);
        // performItemClick with a null view still calls the list's item listener for position 0.
        activity.list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.webteb.com/tests/ferritin", ContentActivity.link);
        assertEquals("الفيريتين - Ferritin", ContentActivity.title);
        assertEquals(1, ContentActivity.fWhere);

        disconnect();
        // The first intent was already taken by getNextStartedActivity, so null here means the
        // offline tap started nothing.
        activity.list.performItemClick(null, 0, 0);
        assertEquals(activity.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
