// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: no ad is fetched or shown.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
