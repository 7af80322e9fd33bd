// Stand-in for the Unity Ads SDK's UnityAdsShowOptions (see UnityAds).
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
