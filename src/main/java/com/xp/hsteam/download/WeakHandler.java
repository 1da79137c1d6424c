/*
 * Handler that keeps its target only through a weak reference, so getRef returns null once the
 * target is collected.
 */
package com.xp.hsteam.download;

import android.os.Handler;

import java.lang.ref.WeakReference;

public class WeakHandler<T> extends Handler {

    //持有弱引用,GC回收时会被回收掉.
    private WeakReference<T> weakRef;

    public WeakHandler(T ref) {
        weakRef = new WeakReference<T>(ref);
    }

    protected T getRef(){
        return weakRef!=null?weakRef.get():null;
    }
}
