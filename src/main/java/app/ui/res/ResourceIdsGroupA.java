/*
 * Two integer constants; callers copy their values when compiled.
 */
package app.ui.res;

public final class ResourceIdsGroupA {

    public static final int RESOURCE_A = 2131296258;
    public static final int RESOURCE_B = 2131296279;
}
