/*
 * Holds a single public, reassignable int id named view_tree_lifecycle_owner.
 */
package app.res.ids;

public abstract class ViewIds {
    public static int view_tree_lifecycle_owner = 2131362437;
}
