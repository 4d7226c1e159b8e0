/* Stand-in for the Youmi ad SDK, an ad service that can't be had here: it keeps nothing and fetches nothing. */
package net.youmi.android;

import android.content.Context;

public class AdManager {
	public static void init(Context context, String appId, String appSecret, int requestInterval, boolean isTestMode) {
	}
}
