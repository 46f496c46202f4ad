// Stand-in for the Baidu Mobads SDK's ad screen (an ad service): a plain Activity, so the app's instanceof
// checks have a class to test against.
package com.baidu.mobads.sdk.api;

import android.app.Activity;

public class AppActivity extends Activity {
}
