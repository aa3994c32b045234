/*
 * Mutable holder for a single Cursor; the constructor that takes a token ignores its argument.
 */
package dynamite.loader;

import android.database.Cursor;

import common.HolderToken;

public final class CursorHolder {

    public Cursor cursor;

    public CursorHolder() {}

    public CursorHolder(HolderToken token) {}
}
