// Stand-in for the ad service's SDK, which is not served here: an ad, as its listeners get it.
package com.facebook.ads;

public interface Ad {
}
