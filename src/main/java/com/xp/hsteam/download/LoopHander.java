/*
 * Repeating 1.5-second tick. benginLoop posts message 1002, and each isRun call that sees that
 * message while running queues the next one. endLoop clears the flag and drops any pending ticks.
 */
package com.xp.hsteam.download;

import android.os.Message;

public class LoopHander<T> extends WeakHandler<T> {
    private static  final int REFRESH_SIGNAL=1002;
    private boolean run=true;
    public LoopHander(T ref) {
        super(ref);
    }

    protected boolean isRun(Message message){
        boolean b = run&&message.what==REFRESH_SIGNAL;
        if (b) benginLoop();
        return b;
    }
    public void benginLoop(){
        sendEmptyMessageDelayed(REFRESH_SIGNAL,1500);
    }
    public void endLoop(){
        run =false;
        removeCallbacksAndMessages(null);
    }
}
