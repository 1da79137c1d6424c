/*
 * A single callback that asks the implementing class to refresh its content.
 */
package com.xp.hsteam.interfaced;

public interface RefreshInterface {
    void onRefresh();
}
