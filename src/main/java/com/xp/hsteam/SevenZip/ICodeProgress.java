/*
 * Callback reporting progress as input and output sizes.
 */
package com.xp.hsteam.SevenZip;

public interface ICodeProgress {
    void SetProgress(long inSize, long outSize);
}
