// Bridge for the Support Library (com.android.support:support-v4, not served): the fragment type ARouter's
// route compiler and router test routes against. No route of the app names one.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    public void setArguments(Bundle arguments) {
    }
}
