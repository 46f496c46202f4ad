// Bridge for the Support Library (com.android.support:support-v4, not served) that ARouter 1.5.2 calls to
// start the activity a route names: passed on to the framework.
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
