/*
 * Gathers static helpers the screens share. getData reads from the network on the calling thread,
 * so Android's main thread cannot call it.
 */
package com.kr.tests.customs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Utils {

    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, which counts as offline.
        return info != null && info.isConnected();
    }

    public static void makeToast(int message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fetches the page at url as UTF-8 and returns the text between start and the first end after
     * it.
     */
    public static String getData(String url, String start, String end) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        try {
            InputStream input = connection.getInputStream();
            byte[] buffer = new byte[4096];
            int length;
            while ((length = input.read(buffer)) != -1)
                page.write(buffer, 0, length);
            input.close();
        } finally {
            // disconnect runs even when reading throws; the IOException then goes to the caller.
            connection.disconnect();
        }
        String html = page.toString("UTF-8");
        // Example: with html "a<b>x</b>", start "<b>" and end "</b>", from is 1 + 3 = 4, end is
        // found at 5, and the result is "x". If start is absent, indexOf gives -1 and from becomes
        // start.length() - 1. If end is absent after from, substring throws
        // StringIndexOutOfBoundsException.
        int from = html.indexOf(start) + start.length();
        return html.substring(from, html.indexOf(end, from));
    }
}
