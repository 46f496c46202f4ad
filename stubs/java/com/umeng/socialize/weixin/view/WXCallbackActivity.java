// Stand-in for UMeng Share's WeChat callback screen (sign-in; not served): a plain Activity. Sign-in never
// happens here, so it receives nothing.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
