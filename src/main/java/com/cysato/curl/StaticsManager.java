/*
 * Process-wide singleton holding one error listener that callers set and read back; each set
 * replaces the previous listener.
 */
package com.cysato.curl;

import com.cysato.curl.listener.OnErrorListener;

public class StaticsManager  {
    /**
     * The instance is created once, when getInstance first touches this holder class.
     */
    private static class Holder {
        private static StaticsManager instance = new StaticsManager();
    }

    private StaticsManager() {
    }

    public static StaticsManager getInstance() {
        return Holder.instance;
    }


    OnErrorListener onErrorListener;

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }


    public OnErrorListener getOnErrorListener() {
        return onErrorListener;
    }
}
