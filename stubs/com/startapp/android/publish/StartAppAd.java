// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): shows no ad.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppAd {

	public static void init(Activity activity, String devId, String appId) {
	}

	/**
	 * Empty here, unlike the StartApp SDK, which shows its slider ad.
	 */
	public static void showSlider(Activity activity) {
	}
}
