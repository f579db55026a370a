/*
 * An immutable record: every field is final and set once by the full constructor.
 */
package permissiondata;

/**
 * 一个包的一项权限；按规则构造时还带着规则的来源包、两端名称、规格和标志
 */
public class Permission {
    public final String sourcePackage;
    public final String packageName;
    public final String sourceLabel;
    public final String targetLabel;
    /**
     * The permission name that PermissionRequester checks against packageName.
     */
    public final String permission;
    public final String reason;
    public final String[] specs;
    public final int flags;

    public Permission(String packageName, String permission) {
        // The short form is a bare package and permission pair: source package, labels, reason and
        // specs are null, and flags is 0.
        this(null, packageName, null, null, permission, null, null, 0);
    }

    public Permission(String sourcePackage, String packageName, String sourceLabel,
            String targetLabel, String permission, String reason, String[] specs, int flags) {
        this.sourcePackage = sourcePackage;
        this.packageName = packageName;
        this.sourceLabel = sourceLabel;
        this.targetLabel = targetLabel;
        this.permission = permission;
        this.reason = reason;
        this.specs = specs;
        this.flags = flags;
    }
}
