/* Stand-in for Nuwa (cn.jiajixin.nuwa), the hot-fix library: no patch is ever loaded here. */
package cn.jiajixin.nuwa;

import android.content.Context;

public class Nuwa {

    public static void init(Context context) {
    }

    /** Leaves the patch at dexPath unloaded: the app runs its own classes. */
    public static void loadPatch(Context context, String dexPath) {
    }
}
