/*
 * Checks that SearchByLetter's static lang picks the alphabet, that a tapped letter opens a letter
 * search, and that the up arrow points to MainActivity. open sets lang before building the screen
 * and idles the looper so that rows are laid out. rowText, which MainActivityTest also uses, reads
 * a row whose item view is itself a TextView.
 */
package com.kr.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchByLetterTest {

    private static SearchByLetter open(int lang) {
        SearchByLetter.lang = lang;
        SearchByLetter activity = Robolectric.buildActivity(SearchByLetter.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String rowText(RecyclerView view, int position) {
        return ((TextView) view.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    @Test
    public void langChoosesTheAlphabet() {
        SearchByLetter activity = open(1);
        // Arabic gives 28 rows and English 26; index 2 is each alphabet's third letter.
        assertEquals(28, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("ت", rowText(activity.recyclerView, 2));

        activity = open(2);
        assertEquals(26, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("C", rowText(activity.recyclerView, 2));
    }

    @Test
    public void tapOnLetterOpensItsResults() {
        SearchByLetter activity = open(2);
        activity.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, SearchResultActivity.flag);
        // The row shows 'C', but the search term arrives in lowercase, and flag 2 marks a letter
        // search.
        assertEquals("c", SearchResultActivity.search);
    }

    @Test
    public void upArrowGoesBackToMain() {
        SearchByLetter activity = open(1);
        // AppCompat navigates up to the manifest's parent; Robolectric's host does not switch screens.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        // The true result above also means AppCompat consumed home, which it does only while the
        // up arrow is shown.
        assertEquals(MainActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
