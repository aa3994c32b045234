package common;

/**
 * Marker that selects CursorHolder's token constructor.
 */
public final class HolderToken {
}
