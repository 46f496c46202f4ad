// Stand-in for the keep-alive library's dispatch screen (com.application.functions, not served): a plain
// Activity, so the app's instanceof checks have a class to test against.
package com.application.functions.ui;

import android.app.Activity;

public class DispatchActivity extends Activity {
}
