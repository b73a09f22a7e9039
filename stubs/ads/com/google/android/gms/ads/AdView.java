// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: a plain banner that fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only sets the text; the SDK's loadAd requests and shows an ad.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
