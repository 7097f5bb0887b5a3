package com.fenralor.andrey.owlsight.utils;

/**
 * Developer switches. All stay false in every build.
 */
public final class TestUtils {

    /**
     * true: an UpdatableObject updates only while observed, not also while it has no data.
     */
    public static final boolean AUTO_UPDATE = false;
    /**
     * true: each getDataObservableWithUpdate call fetches at once.
     */
    public static final boolean UPDATE_EACH_START = false;
    /**
     * true: a saved session without a PIN goes straight to the main screen.
     */
    public static final boolean FORCE_login = false;
    /**
     * true: logging out skips the confirmation dialog.
     */
    public static final boolean FORCE_exit = false;

    /**
     * The flags are compile-time constants, so callers inline them and drop code guarded by false.
     * Changing one needs a rebuild of every caller.
     */
    private TestUtils() {
    }
}
