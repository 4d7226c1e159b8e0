/* Stand-in for the Youmi ad SDK, an ad service that can't be had here: an empty view that shows no ads. */
package net.youmi.android;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}
}
