// Stand-in for the security library android.com.ali (not served): encrypt() returns its input unchanged,
// the nonce is random, and the keys are fixed placeholders. Nothing of the original is decoded.
package android.com.ali;

import android.app.Application;

import java.util.UUID;

public class AliServiceManager {
    private static final AliServiceManager INSTANCE = new AliServiceManager();

    public static AliServiceManager getInstance() {
        return INSTANCE;
    }

    public String encrypt(String value) {
        return value;
    }

    public String getNoInfo() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public String getSmOrganization(Application application) {
        return "SM_ORGANIZATION";
    }

    public String getSmPbKey(Application application) {
        return "SM_PB_KEY";
    }

    public String getSmInfoKey(Application application) {
        return "SM_INFO_KEY";
    }
}
