/*
 * Empty Binder subclass with no members of its own.
 */
package com.xp.hsteam.download;

import android.os.Binder;

class PlayBind extends Binder{
}
