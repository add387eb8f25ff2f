// Stand-in for the ad service's SDK, which needs Google Play services that no registry here
// serves. The error every load of the stand-in answers with.
package com.facebook.ads;

/**
 * Unlike the SDK's AdError, this has no code or message.
 */
public class AdError {
}
