/*
 * One integer constant; callers copy its value when compiled.
 */
package app.ui.res;

public final class ResourceIdsGroupB {

    public static final int RESOURCE_A = 2131689474;
}
