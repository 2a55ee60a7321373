// Stand-in for Bmob's CloudCodeListener (cn.bmob.v3.listener.CloudCodeListener), written from this app's calls.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

/** Told on the main thread: the cloud function's reply text and null, or null and the error. */
public interface CloudCodeListener {
    void done(Object result, BmobException e);
}
