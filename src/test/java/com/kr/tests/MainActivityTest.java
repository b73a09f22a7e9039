/*
 * Starts MainActivity the way the launcher does and checks where each control leads. launch also
 * confirms the manifest's launcher entry, and next reads and removes the latest intent the
 * activity started. The screens hand data over only through static fields, so each route test
 * asserts the started class and those fields together.
 */
package com.kr.tests;

import static com.kr.tests.SearchByLetterTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as a user does: the manifest's launcher activity. */
    private static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // This fails first if the manifest names another launcher activity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling runs work that setup left on the main looper, such as a posted layout pass,
        // before rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listsCategoriesAndSingleTestsOfTheDatabase() {
        MainActivity activity = launch();
        // These counts and titles come from the bundled database and change with its rows;
        // position 1 is the second category.
        assertEquals(3, activity.categoriesView.getAdapter().getItemCount());
        assertEquals("تحاليل الهرمونات", rowText(activity.categoriesView, 1));
        assertEquals(3, activity.singlesView.getAdapter().getItemCount());
        assertEquals("تعداد الدم الكامل", rowText(activity.singlesView, 0));
    }

    @Test
    public void searchButtonOpensKeywordResults() {
        MainActivity activity = launch();
        activity.searchText.setText("البول");
        activity.searchButton.performClick();
        assertEquals(SearchResultActivity.class.getName(), next(activity));
        assertEquals(1, SearchResultActivity.flag);
        assertEquals("البول", SearchResultActivity.search);
    }

    @Test
    public void languageChoiceSwitchesTheLetters() {
        MainActivity activity = launch();
        assertEquals(1, SearchByLetter.lang);
        activity.language.setSelection(1);
        // setSelection takes effect in a later layout pass, so the looper runs to the end before
        // lang is read.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(2, SearchByLetter.lang);
        // A recycled label view shows the entry it is reused for.
        SpinnerAdapter labels = activity.language.getAdapter();
        // Passing the first label view back as convertView for position 1 checks that the adapter
        // rewrites a reused view rather than keeping Arabic's label.
        View recycled = labels.getView(0, null, activity.language);
        assertEquals("English", ((TextView) labels.getView(1, recycled, activity.language)).getText().toString());

        activity.letterButton.performClick();
        assertEquals(SearchByLetter.class.getName(), next(activity));
        // Robolectric only records the started intent, so the letter screen is built directly;
        // with lang now 2 it shows 26 letters.
        SearchByLetter letters = Robolectric.buildActivity(SearchByLetter.class).setup().get();
        assertEquals(26, letters.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void categoryRowOpensItsResults() {
        MainActivity activity = launch();
        activity.categoriesView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(SearchResultActivity.class.getName(), next(activity));
        assertEquals(3, SearchResultActivity.flag);
        assertEquals("https://www.webteb.com/tests/category/hormones", SearchResultActivity.search);
        assertEquals("تحاليل الهرمونات", SearchResultActivity.searchKeyword);
    }

    @Test
    public void singleRowOpensItsPageWhenConnected() {
        MainActivity activity = launch();
        activity.singlesView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ContentActivity.class.getName(), next(activity));
        assertEquals("https://www.webteb.com/tests/cbc", ContentActivity.link);
        assertEquals("تعداد الدم الكامل", ContentActivity.title);
        assertEquals(2, ContentActivity.fWhere);

        // With no active network, Utils.haveNetworkConnection returns false for the second tap.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.singlesView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(activity.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        // The first tap's intent was already taken by next, so null means the offline tap started
        // nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
