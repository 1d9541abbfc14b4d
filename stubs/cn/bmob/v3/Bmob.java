// Stand-in for the Bmob Android SDK (cn.bmob.v3.Bmob). No Bmob server is reached: the app's tables
// are kept in memory for the running Application (see BmobStore).
package cn.bmob.v3;

import android.content.Context;

public class Bmob {

    /**
     * Binds the tables to this Application and empties them. The app key names the cloud
     * application; the in-memory tables need none.
     */
    public static void initialize(Context context, String appKey) {
        BmobStore.reset(context);
    }
}
