// Stand-in for Unity Ads, an ad service that can't be had here. Initialisation succeeds at once;
// no ad server is here, so every load fails and every show fails through its listener.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public class UnityAds {

    public enum UnityAdsInitializationError { }

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { }

    public static void initialize(Context context, String gameId, boolean testMode) {
        initialize(context, gameId, testMode, null);
    }

    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "no ad server");
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "no ad loaded");
    }
}
