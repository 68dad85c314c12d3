// Stand-in for the ad SDK's AdRequest (the ad service is not part of this build): an empty request.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
