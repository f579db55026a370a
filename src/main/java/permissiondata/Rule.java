/*
 * Immutable holder of one rule; each value is a public final field with a matching getter.
 */
package permissiondata;

/**
 * 权限规则：由哪个包、以什么名称向谁申请，附带规格和标志
 */
public class Rule {
    /**
     * Holds the source package, labels, specs and flags that the long Permission constructor also
     * takes, but no package or permission name.
     */
    public final String sourcePackage;
    public final String sourceLabel;
    public final String targetLabel;
    public final String[] specs;
    public final int flags;

    public Rule(String sourcePackage, String sourceLabel, String targetLabel, String[] specs,
            int flags) {
        this.sourcePackage = sourcePackage;
        this.sourceLabel = sourceLabel;
        this.targetLabel = targetLabel;
        this.specs = specs;
        this.flags = flags;
    }

    public String getSourcePackage() {
        return sourcePackage;
    }

    public String getSourceLabel() {
        return sourceLabel;
    }

    public String getTargetLabel() {
        return targetLabel;
    }

    public String[] getSpecs() {
        return specs;
    }

    public int getFlags() {
        return flags;
    }
}
