// Stand-in for the ad service's SDK, which needs Google Play services that no registry here
// serves. It serves no ad.
package com.facebook.ads;

public interface Ad {
}
