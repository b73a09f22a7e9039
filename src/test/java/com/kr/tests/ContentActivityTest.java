/*
 * Sets ContentActivity's static link and title before building the screen, since onCreate reads
 * them once. It then checks the toolbar title and the last URL recorded by Robolectric's WebView
 * shadow.
 */
package com.kr.tests;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    @Test
    public void showsTitleAndLoadsLink() {
        ContentActivity.link = "https://www.webteb.com/tests/cbc";
        ContentActivity.title = "تعداد الدم الكامل - Complete Blood Count";
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class).setup().get();
        assertEquals(ContentActivity.title, activity.toolbar.getTitle().toString());
        assertEquals(ContentActivity.link, shadowOf(activity.webView).getLastLoadedUrl());
    }
}
