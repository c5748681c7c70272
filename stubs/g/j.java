package g;

/** Shrunk name of kotlin.NoWhenBranchMatchedException, as the recovered code calls it. */
public class j extends kotlin.NoWhenBranchMatchedException {
}
