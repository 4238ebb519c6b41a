/* Stand-in for Kotlin's Ref.ObjectRef<String> under a decompiled name. */
package holders;

public final class StringHolder {
    public String value;
}
