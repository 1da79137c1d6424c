// Stand-in for Matisse's CaptureStrategy: where a photo taken in the picker would be stored (public
// or not, FileProvider authority). The system chooser takes no photos, so it is only accepted.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
