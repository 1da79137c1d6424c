/*
 * Tells BlockCanary to store its block logs in a block folder of the external cache directory and
 * to report main-thread stalls longer than 500 ms.
 */
package com.xp.hsteam.app;

import com.github.moduth.blockcanary.BlockCanaryContext;

import java.io.File;

class AppBlockCannaryContext extends BlockCanaryContext {

    @Override
    public String providePath() {
        return this.provideContext().getExternalCacheDir()+File.separator+"block";
    }

    @Override
    public int provideBlockThreshold() {
        return 500;
    }
}
