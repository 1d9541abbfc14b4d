// Stand-in for LitePal (org.litepal.LitePal): opens the app's SQLite database "litepal.db" in which
// the DataSupport models are kept (see org.litepal.crud.LitePalStore).
package org.litepal;

import android.content.Context;

import org.litepal.crud.LitePalStore;

public class LitePal {

    /** Opens litepal.db of this Application; every DataSupport call uses it from now on. */
    public static void initialize(Context context) {
        LitePalStore.open(context);
    }
}
