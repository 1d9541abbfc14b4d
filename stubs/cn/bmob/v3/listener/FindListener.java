// Stand-in for the Bmob Android SDK (cn.bmob.v3): answer of BmobQuery.findObjects, on the main thread.
// The row type is read from the listener's type argument, so callers pass an anonymous subclass
// such as new FindListener<Post>() {...}.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

import java.util.List;

public abstract class FindListener<T> {

    /**
     * @param list the matching rows (empty when nothing matches), or null when e is set
     * @param e    null on success
     */
    public abstract void done(List<T> list, BmobException e);
}
