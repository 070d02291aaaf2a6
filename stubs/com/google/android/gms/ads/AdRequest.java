// Stand-in for Google's Mobile Ads SDK, which no registry here serves: an ad request with no
// targeting, as InfoActivity builds it. No ad server is asked.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
