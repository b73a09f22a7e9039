// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: it lets the app run and fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Empty here; the SDK starts its ad services on this call.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
