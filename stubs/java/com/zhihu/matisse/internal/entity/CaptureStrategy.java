// Stand-in for Matisse's CaptureStrategy: where a photo taken in the picker would be stored (public
// or not, FileProvider authority). The system chooser takes no photos, so it is only held.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
