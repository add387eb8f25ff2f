// Stand-in for the ad service's SDK, which needs Google Play services that no registry here
// serves. Test devices change nothing, as no ad is ever served.
package com.facebook.ads;

public class AdSettings {

    /**
     * Does nothing here; the SDK registers the device for test ads.
     */
    public static void addTestDevice(String deviceHash) {
    }
}
